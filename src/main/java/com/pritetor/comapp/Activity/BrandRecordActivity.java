/*
 * Lists the transaction records of one published product. initView reads productId, name, num and
 * isExpire from the launching intent. It then starts the history request in fabu, adds a header
 * row showing the product name and sale state, and attaches an adapter over mList with
 * pull-to-refresh disabled. The request's callback appends parsed records to mList, the same list
 * the adapter reads, and then refreshes the list. Tapping a record row opens the detail screen
 * with that record's id.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.BrandRecordAdapter;
import com.pritetor.comapp.bean.BrandRecord;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 --> 品牌发布
 */

public class BrandRecordActivity extends BaseActivity {

    PullToRefreshListView lvBrandRecord;

    private List<BrandRecord> mList = new ArrayList<>();
    private BrandRecordAdapter adapter;
    private String productId;
    private String name;
    private double num;
    private int isExpire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_brand_record);
        ButterKnife.bind(this);
        setTitleBar("交易记录");
        productId = getIntent().getStringExtra("productId");
        name = getIntent().getStringExtra("name");
        // The "num" extra must be a numeric string. A missing extra makes parseDouble throw, and
        // non-numeric text throws NumberFormatException, in both cases before anything is shown.
        num = Double.parseDouble(getIntent().getStringExtra("num"));
        // A missing isExpire extra defaults to 0, which addHead treats as not expired.
        isExpire = getIntent().getIntExtra("isExpire", 0);
        fabu();
        addHead();
        adapter = new BrandRecordAdapter(this, mList);
        lvBrandRecord.setAdapter(adapter);
        lvBrandRecord.setMode(PullToRefreshBase.Mode.DISABLED);
        lvBrandRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The code treats positions 0 and 1 as header rows, so the record at position i is
                // mList entry i - 2. For example, tapping position 3 opens the detail screen for
                // mList.get(1).
                if(i>1){
                    Intent intent = new Intent(BrandRecordActivity.this, BrandRecordDetailActivity.class);
                    intent.putExtra("id",mList.get(i-2).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void addHead() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_brand_record_head, null);
        lvBrandRecord.getRefreshableView().addHeaderView(view);
        TextView orderName = (TextView) view.findViewById(R.id.tv_orderName_brandRecordHead);
        TextView orderState = (TextView) view.findViewById(R.id.tv_orderState_brandRecordHead);
        orderName.setText(name);
        // Expiry takes priority over stock. With isExpire 0, a positive num shows "on sale" and
        // num 0 or below shows "sold out". Any nonzero isExpire shows "expired", whatever num is.
        if(isExpire==0){
            if(num>0){
                orderState.setText("正在出售");
            }else{
                orderState.setText("已售完");
            }
        }else{
            orderState.setText("已过期");
        }
    }

    private void fabu() {
        new XHttpuTools() {
            @Override
            public void finished() {

            }
            @Override
            public void initViews(String result) {
                int status = JsonUtils.getJsonParamInt(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // On status 1 the "obj" array is parsed into records and appended. Otherwise the
                // server message is shown as a toast. Either way the adapter is refreshed
                // afterwards.
                if (status == 1) {
                    List<BrandRecord> myBrands = JsonUtils.parseList(obj, BrandRecord.class);
                    // A null result from parseList adds nothing, so the list stays as it was.
                    if (myBrands != null) {
                        mList.addAll(myBrands);
                    }
                } else {
                    AppUtils.toastText(BrandRecordActivity.this, message);
                }
                adapter.notifyDataSetChanged();
                // Because the empty view is attached only once a response has arrived, it does not
                // appear while the request is still pending.
                lvBrandRecord.setEmptyView(emptyView);
            }
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }
        }.datePost(DefineUtil.BRAND_FABU_HISTORY, PersonBrandUrl.fabuHistory(productId), this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
}
