/*
 * Shows a statistics report for a chosen goods category and time range. On view creation it binds
 * views, registers click handling, creates the time-picking helper and posts a report request
 * built from catId, beginTime and endTime. On success, the response's obj is parsed into a Form
 * and each value is formatted into a text view. Taps either change the query (category picker,
 * begin and end time dialogs, confirm button that re-requests), open detail or pie screens, or
 * notify the host activity through OnChangeFragmentListener.
 */
package com.pritetor.comapp.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.ClassifyActivity;
import com.pritetor.comapp.Activity.FarToNowActivity;
import com.pritetor.comapp.Activity.NowBuyActivity;
import com.pritetor.comapp.Activity.NowSellActivity;
import com.pritetor.comapp.Activity.PickListActivity;
import com.pritetor.comapp.Activity.PieActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.StaticSelectKindAndTime;
import com.pritetor.comapp.bean.Form;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

public class FormFragment extends Fragment implements View.OnClickListener {

    /**
     * Shown at the start of each getData call. It is cancelled in whichever callback runs first;
     * the isShowing check keeps a later callback from cancelling it again.
     */
    private CustomProgress customProgress;
    @Bind(R.id.tv_kind_statisticReport)
    TextView tvKindStatisticReport;
    @Bind(R.id.tv_beginTime_Form)
    TextView tvBeginTimeForm;
    @Bind(R.id.ll_beginTime_Form)
    LinearLayout llBeginTimeForm;
    @Bind(R.id.tv_endTime_form)
    TextView tvEndTimeForm;
    @Bind(R.id.ll_endTime_form)
    LinearLayout llEndTimeForm;
    @Bind(R.id.tv_weight_fuToNow_Form)
    TextView tvWeightFuToNowForm;
    @Bind(R.id.tv_allMoney_fuToNow_Form)
    TextView tvAllMoneyFuToNowForm;
    @Bind(R.id.iv_detail_fuToNow_Form)
    ImageView ivDetailFuToNowForm;
    @Bind(R.id.tv_weight_buy_form)
    TextView tvWeightBuyForm;
    @Bind(R.id.tv_allMoney_buy_form)
    TextView tvAllMoneyBuyForm;
    @Bind(R.id.tv_cost_buy_form)
    TextView tvCostBuyForm;
    @Bind(R.id.iv_pie_buy_form)
    ImageView ivPieBuyForm;
    @Bind(R.id.iv_detail_buy_form)
    ImageView ivDetailBuyForm;
    @Bind(R.id.tv_weight_sell_form)
    TextView tvWeightSellForm;
    @Bind(R.id.tv_allMoney_sell_form)
    TextView tvAllMoneySellForm;
    @Bind(R.id.tv_cost_sell_form)
    TextView tvCostSellForm;
    /**
     * Although it is bound from an iv_ id, this field is a TextView and shows the formatted sell
     * storage value.
     */
    @Bind(R.id.iv_store_sell_form)
    TextView ivStoreSellForm;
    @Bind(R.id.iv_pie_sell_form)
    ImageView ivPieSellForm;
    @Bind(R.id.iv_detail_sell_form)
    ImageView ivDetailSellForm;
    @Bind(R.id.tv_weight_pick_form)
    TextView tvWeightPickForm;
    @Bind(R.id.iv_detail_pick_form)
    ImageView ivDetailPickForm;
    @Bind(R.id.tv_weight_store_form)
    TextView tvWeightStoreForm;
    @Bind(R.id.iv_detail_store_form)
    ImageView ivDetailStoreForm;
    @Bind(R.id.tv_profit_form)
    TextView tvProfitForm;
    @Bind(R.id.view_top)
    View viewTop;
    @Bind(R.id.btn_form)
    Button btnForm;

    /**
     * Empty until a category is returned to onActivityResult. It is sent as-is in every report
     * request, so the first request goes out with it empty.
     */
    private String catId = "";
    //起始时间
    private String beginTime = "";
    //截止时间
    private String endTime = "";

    /**
     * Built in onCreateView around the two time text views. It holds the picked times that the
     * confirm button reads through getBegin/getEnd and getBeginTime/getEndTime.
     */
    private StaticSelectKindAndTime staticSelectKindAndTime;
    //通知Fragment改变的接口
    public OnChangeFragmentListener onChangeFragmentListener;

    /**
     * Holds the most recently parsed report. It is only replaced when a response has status "1"
     * and parses to a non-null Form.
     */
    private Form form;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is only set when the host activity implements the interface. Otherwise it
        // stays null and tapping the store detail icon does nothing.
        if (getActivity() instanceof OnChangeFragmentListener) {
            //初始化接口对象
            onChangeFragmentListener = (OnChangeFragmentListener) getActivity();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout parameters are not
        // applied to the root.
        View view = inflater.inflate(R.layout.fragment_form, null);
        // Must run before click() and the StaticSelectKindAndTime constructor, because both read
        // bound fields that are still null until now.
        ButterKnife.bind(this, view);

        click();
        //时间选择
        staticSelectKindAndTime = new StaticSelectKindAndTime(getActivity(), tvBeginTimeForm, tvEndTimeForm);
        // The first load runs with whatever catId, beginTime and endTime hold at this point, which
        // is the empty strings on first creation.
        getData();
        return view;
    }

    /**
     * 获取数据
     */
    private void getData() {
        customProgress = CustomProgress.show(getActivity(), "", true);

        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // onDestroyView's unbind nulls this field. A response arriving after the view is
                // gone therefore returns here instead of writing into null views.
                if (tvWeightFuToNowForm == null) return;
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // Only status "1" is treated as success. Any other status shows the server's
                // message as a toast and leaves the displayed values unchanged.
                if (status.equals("1")) {
                    form = JsonUtils.parse(obj, Form.class);
                    if (form != null) {
                        fillData();
                    }
                } else {
                    AppUtils.toastText(getActivity(), message);
                }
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
        }.datePost(DefineUtil.REPORT_INDEX, StatisticaleRportsUrl.reportIndex(catId,beginTime,endTime), getActivity());
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // Each number goes through the same decimalFormatDouble formatting. Every label is
        // overwritten on each successful load, so no stale value survives a refresh.
        tvWeightFuToNowForm.setText(NumFormateUtils.decimalFormatDouble( form.getFutureWeight()));
        tvAllMoneyFuToNowForm.setText(NumFormateUtils.decimalFormatDouble( form.getFuturePrice()));
        tvWeightBuyForm.setText(NumFormateUtils.decimalFormatDouble( form.getBuyInnerWeight()));
        tvAllMoneyBuyForm.setText(NumFormateUtils.decimalFormatDouble( form.getBuyTotalproductMoney()));
        tvCostBuyForm.setText(NumFormateUtils.decimalFormatDouble( form.getBuyTotalCounter()));
        tvWeightSellForm.setText(NumFormateUtils.decimalFormatDouble( form.getSellInnerWeight()));
        tvAllMoneySellForm.setText(NumFormateUtils.decimalFormatDouble( form.getSellTotalproductMoney()));
        tvCostSellForm.setText(NumFormateUtils.decimalFormatDouble( form.getSellTotalCounter()));
        ivStoreSellForm.setText(NumFormateUtils.decimalFormatDouble( form.getSellStorage()));
        tvWeightPickForm.setText(NumFormateUtils.decimalFormatDouble( form.getGetTotal()));
        tvWeightStoreForm.setText(NumFormateUtils.decimalFormatDouble( form.getStore()));
        // The profit figure is prefixed with its label text rather than shown on its own.
        tvProfitForm.setText("盈亏统计:" + "毛利润:" + NumFormateUtils.decimalFormatDouble( form.getLg()));
    }

    /**
     * Registers this fragment for exactly the 11 views that onClick switches on. A view added here
     * also needs a case there, or its tap does nothing.
     */
    private void click() {
        tvKindStatisticReport.setOnClickListener(this);
        llBeginTimeForm.setOnClickListener(this);
        llEndTimeForm.setOnClickListener(this);
        btnForm.setOnClickListener(this);
        ivDetailFuToNowForm.setOnClickListener(this);
        ivDetailBuyForm.setOnClickListener(this);
        ivDetailSellForm.setOnClickListener(this);
        ivPieBuyForm.setOnClickListener(this);
        ivPieSellForm.setOnClickListener(this);
        ivDetailStoreForm.setOnClickListener(this);
        ivDetailPickForm.setOnClickListener(this);
    }

    /**
     * Request code for the category picker. onActivityResult checks it to tell that result apart
     * from others.
     */
    private final int CHOOSE_GOODS_KIND = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the category picker is used. It updates catId and the
        // label but does not reload; the new category takes effect on the next confirm tap.
        if (requestCode == CHOOSE_GOODS_KIND && resultCode == Activity.RESULT_OK) {
            catId = data.getStringExtra("catId");
            tvKindStatisticReport.setText(data.getStringExtra("catName"));
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is created up front; only the branches that set a class start an activity
        // with it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_kind_statisticReport:
                intent.setClass(getActivity(), ClassifyActivity.class);
                intent.putExtra("isClassify", true);
                startActivityForResult(intent, CHOOSE_GOODS_KIND);
                break;
            case R.id.ll_beginTime_Form:
                // The flag tells the shared helper which of the two times the dialog edits: true
                // for the begin time, false for the end time.
                staticSelectKindAndTime.setBeginTime(true);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.ll_endTime_form:
                staticSelectKindAndTime.setBeginTime(false);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.iv_detail_store_form:
                if (onChangeFragmentListener != null) {
                    onChangeFragmentListener.onChangeListener();
                }
                break;
            case R.id.btn_form:
                //确定按钮
                long begin = staticSelectKindAndTime.getBegin();
                long end = staticSelectKindAndTime.getEnd();
                beginTime = staticSelectKindAndTime.getBeginTime();
                endTime = staticSelectKindAndTime.getEndTime();
                // The order check only applies when both begin and end are non-zero. For example,
                // begin 5 and end 3 shows the range error and sends nothing, while begin 0 skips
                // the check and loads.
                if (begin != 0 && end != 0 && begin > end) {
                    AppUtils.toastText(getActivity(), "时间范围错误");
                } else {
                    getData();
                }
                break;
            case R.id.iv_detail_fuToNow_Form:
                intent.setClass(getActivity(), FarToNowActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_detail_buy_form:
                intent.setClass(getActivity(), NowBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_detail_sell_form:
                intent.setClass(getActivity(), NowSellActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_pie_buy_form:
                intent.setClass(getActivity(), PieActivity.class);
                // The two pie icons open the same activity and differ only in the isBuy extra: the
                // buy icon passes false and the sell icon passes true.
                intent.putExtra("isBuy", false);
                startActivity(intent);
                break;
            case R.id.iv_pie_sell_form:
                intent.setClass(getActivity(), PieActivity.class);
                intent.putExtra("isBuy", true);
                startActivity(intent);
                break;
            case R.id.iv_detail_pick_form:
                intent.setClass(getActivity(), PickListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. getData's callback depends on this null state to avoid touching
        // views that no longer exist.
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host activity; onChangeListener is called when the store detail icon is
     * tapped.
     */
    public interface OnChangeFragmentListener {
        void onChangeListener();
    }
}
