/*
 * Lists payment types for an order and keeps one open type checked. On confirm it signs the amount
 * and asks the server for a payment address, which opens in WalletWebActivity. initView builds the
 * list with header and footer, loads mList through getData and wires the footer button.
 * widgetClick picks the checked open item, contentAndSign builds content and sign, and
 * checkPayInfo posts them. customProgress is replaced by each request and cancelled in that
 * request's callbacks.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PayNewAdapter;
import com.pritetor.comapp.bean.PayDaili;
import com.pritetor.comapp.encrypt.DESUtil;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class PayNewActivity extends BaseActivity {

    private ListView listView;
    private List<PayDaili> mList = new ArrayList<>();
    private PayNewAdapter adapter;
    private String money;
    private String payTypeId;
    private String orderId;
    private String content;
    private String sign;
    private CustomProgress customProgress;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_new);
        setTitleBar("代理商");
        money = getIntent().getStringExtra("money");
        orderId = getIntent().getStringExtra("orderId");
        listView = (ListView)findViewById(R.id.lv_payNew);
        adapter = new PayNewAdapter(mList,this);
        // addFootView must run before button is used, since it is what assigns button, and both
        // views are added before setAdapter.
        addHeadView();
        addFootView();
        listView.setAdapter(adapter);

        getData();
        button.setOnClickListener(this);
    }

    private void addFootView(){
        // Inflated without a parent and added as the list footer; it holds the confirm button that
        // widgetClick reacts to.
        View footView = LayoutInflater.from(this).inflate(R.layout.activity_pay_new_foot,null);
        button = (Button)footView.findViewById(R.id.btn_confirm_payNewFoot);
        listView.addFooterView(footView);
    }

    private void addHeadView(){
        View view = LayoutInflater.from(this).inflate(R.layout.activity_pay_new_head,null);
        listView.addHeaderView(view);
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        // Only the first item that is both open (isOpen == 1) and checked is used; if none match,
        // nothing is sent and no dialog appears. With isOpen values 0, 1, 1 and the second item
        // checked, that item's id becomes payTypeId.
        if(id == R.id.btn_confirm_payNewFoot){
            for(int i =0;i<mList.size();i++){
                   if(mList.get(i).getIsOpen() == 1 && mList.get(i).isChecked()){
                       payTypeId = mList.get(i).getId()+"";
                       contentAndSign();
                       break;
                   }
            }
        }
    }

    private void getData() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools(){
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // obj is parsed as a PayDaili list; a null result leaves mList unchanged, and the
                // adapter is refreshed either way.
                String obj = JsonUtils.getJsonParam(result, "obj");
                List<PayDaili> list = JsonUtils.parseList(obj, PayDaili.class);
               if(list != null){
                   mList.addAll(list);
                   if(mList.size() != 0){
                       // Checks the first item with isOpen == 1 and unchecks every other item, so
                       // at most one starts checked. For isOpen values 0, 1, 1 only the second
                       // item is checked; with no open items none are.
                       boolean isFirst = false;
                       for(int i = 0;i<mList.size();i++){
                           if(mList.get(i).getIsOpen() == 1 && !isFirst){
                               mList.get(i).setChecked(true);
                               isFirst = true;
                           }else {
                               mList.get(i).setChecked(false);
                           }
                       }
                   }
               }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

        }.datePost(DefineUtil.PAYTYPE_LIST, PayInfoUrl.payNewUrl(orderId),this);
    }

    /**
     * Unlike PayInfoActivity, the amount is DES-encoded first and the resulting text is then
     * Base64-encoded into content.
     */
    private void contentAndSign(){
        customProgress = CustomProgress.show(this, "检查支付状态···", true);
        String s = null;
        try {
            s = DESUtil.encode("12345678", money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        content = new String(Base64.encodeBase64(s.getBytes()));
        // sign covers exactly the five values later passed to payUrl, so payTypeId must already be
        // set by widgetClick when this runs.
        Map<String ,String> params = new HashMap<>();
        params.put("userId",DefineUtil.USERID);
        params.put("token",DefineUtil.TOKEN);
        params.put("orderId",orderId);
        params.put("payTypeId",payTypeId);
        params.put("content",content);
        sign = MD5.buildSignByString(params, "xxxxxxxx", "utf-8");
        checkPayInfo();
    }

    private void checkPayInfo(){
        new XHttpuTools(){
            @Override
            public void initViews(String result) {
                if(customProgress != null && customProgress.isShowing()){
                    customProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String replyObj = JsonUtils.getJsonParam(result, "obj");
                // On status "1" the obj value goes to WalletWebActivity as its url with isPay
                // true; this activity stays open underneath.
                if(status.equals("1")){
                    Intent intent = new Intent(PayNewActivity.this,WalletWebActivity.class);
                    intent.putExtra("url",replyObj);
                    intent.putExtra("isPay",true);
                    startActivity(intent);
                }else{
                    toastText(message);
                }
            }
            @Override
            public void finished() {
                if(customProgress != null && customProgress.isShowing()){
                    customProgress.cancle();
                }
            }
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if(customProgress != null && customProgress.isShowing()){
                    customProgress.cancle();
                }
                toastText("网络繁忙");
            }
        }.datePostCheck(DefineUtil.YIJI_PAY, PayInfoUrl.payUrl(payTypeId,DefineUtil.USERID,DefineUtil.TOKEN,orderId,content,sign),this);
    }

    /**
     * Unlike PayInfoActivity.toastText, confirming only dismisses the dialog, so the user stays on
     * this list and can choose again.
     */
    public void toastText(String toastString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(toastString);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void truckFailedClick() {

    }
}
