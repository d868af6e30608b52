/*
 * Shows the user's lottery ticket or result for a meeting and asks the server for the current draw
 * state. initView binds views, picks the ticket layout or the result layout from the "isTwo"
 * extra, then calls lotterState. That request posts the user's seat, and its callback switches
 * panels from the returned "name" and "reword" flags. It also shows a prize image and label, or a
 * status message, and toggles the base class's waiting and failed overlays.
 */
package com.pritetor.comapp.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.githang.statusbar.StatusBarCompat;

import org.xutils.http.RequestParams;

public class LotteryActivity extends BaseActivity {
    ImageView ivHeadLotter;
    TextView tvCodeLotter;
    TextView tvStateLotter;
    ImageView ivBack;
    TextView tvTitleLotter;
    ImageView iv1;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tvKai;
    ImageView ivJiangLotter;
    TextView tvJiangLotter;
    LinearLayout llJinag;
    LinearLayout llNormal;
    ImageView iv2;
    RelativeLayout rl2;
    /**
     * Set only from the launching intent's "isTwo" extra (default false); true opens directly on
     * the result panel instead of the ticket.
     */
    private boolean isTwo;
    private String url = "http://www.nexa-market.example/api.php?mod=metting&act=check";
    private ComAppApplication comAppApplication;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ottery);
        ButterKnife.bind(this);
        isTwo = getIntent().getBooleanExtra("isTwo", false);
        startAmin();

        // Status bar tinting is applied only above API level 19; older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.lotter));
        }
        comAppApplication = (ComAppApplication) getApplication();
        // Taken from the application's stored login; the seat it holds is shown here and is also
        // the key sent by lotterState.
        LoginPshUser pshUser = comAppApplication.getLogin().getPshUser();

        if (isTwo) {
            tvTitleLotter.setText("抽奖结果");
            rl2.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
        } else {
            tvTitleLotter.setText("抽奖券");
            rl2.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
            // The ticket panel shows the seat number prefixed with "NO.:"; the avatar loads only
            // when a head URL is present.
            tvStateLotter.setText("NO.:" + pshUser.getUserSeat());
            if (!TextUtils.isEmpty(pshUser.getHead())) {
                XBitmap.displayHead(ivHeadLotter, pshUser.getHead());
            }
        }
        // Runs in both modes, so the ticket view can still be switched to the result panel when
        // the reply says the user is not registered.
        lotterState();


    }

    private void lotterState() {
        RequestParams params = new RequestParams(url);
        // The seat is re-read from the application login rather than reused from initView's local.
        params.addBodyParameter("seat", comAppApplication.getLogin().getPshUser().getUserSeat());
        new XHttpUtilTool() {
            @Override
            public void success(int what, String message, String data) {
                // Both overlays are cleared on any reply that reaches success, including a what
                // other than 1, where only a toast is shown.
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                if (what == 1) {
                    int name = JsonUtils.getJsonParamInt(data, "name");
                    int reword = JsonUtils.getJsonParamInt(data, "reword");
                    String pic = JsonUtils.getJsonParam(data, "pic");
                    String rewordname = JsonUtils.getJsonParam(data, "rewordname");
                    // name 0 means not registered: the result panel is forced visible with a
                    // message to scan and register at the venue, whatever isTwo was.
                    if (name == 0) {
                        rl2.setVisibility(View.VISIBLE);
                        llNormal.setVisibility(View.GONE);
                        tvKai.setVisibility(View.VISIBLE);
                        tvKai.setText("您还未报名参与抽奖，请到会议现场扫码报名！");
                        llJinag.setVisibility(View.GONE);
                    } else {
                        // reword picks the outcome: 0 is pending, 1 and 2 show the prize picture
                        // with a first- or second-prize label, and any other value, for example 3,
                        // shows the "not won" message.
                        if (reword == 0) {
                            tvKai.setVisibility(View.VISIBLE);
                            tvKai.setText("待开奖，请您持续关注会议！");
                            llJinag.setVisibility(View.GONE);
                        } else if (reword == 1) {//一等奖
                            tvKai.setVisibility(View.GONE);
                            XBitmap.displayImage(ivJiangLotter, pic, LotteryActivity.this);
                            tvJiangLotter.setText("一等奖：" + rewordname);
                        } else if (reword == 2) {//二等奖
                            tvKai.setVisibility(View.GONE);
                            XBitmap.displayImage(ivJiangLotter, pic, LotteryActivity.this);
                            tvJiangLotter.setText("二等奖：" + rewordname);
                        } else {
                            tvKai.setVisibility(View.VISIBLE);
                            tvKai.setText("很遗憾，您未中奖！谢谢参与！");
                            llJinag.setVisibility(View.GONE);
                        }
                    }
                } else {
                    AppUtils.toastTextNew(LotteryActivity.this, message);
                }

            }

            @Override
            public void failed(Throwable throwable, boolean b) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
            }

            @Override
            public void successNull() {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
            }

            @Override
            public void finished() {

            }
        }.datePostNoToast(params);
    }




    /**
     * Wired to the back arrow by the view binder and simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
