/*
 * Lists forward-to-spot records in a pull-to-refresh list, filtered by goods category and a
 * begin/end time range and fetched 15 per page. onCreate binds the list, inflates a header holding
 * the filter controls, attaches the adapter over mList, wires listeners and loads page 1. Header
 * clicks arrive in widgetClick, which opens the category picker, the time dialogs, or restarts the
 * query at page 1. getData posts the current filters and page, then on the response either
 * replaces mList (page 1) or appends to it, and notifies the adapter.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.StaticSelectKindAndTime;
import com.pritetor.comapp.adapter.FarToNowAdapter;
import com.pritetor.comapp.bean.FarToNow;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：远期转现货
 */
public class FarToNowActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binder, which is why it is
     * package-visible rather than private.
     */
    @Bind(R.id.lv_store_store)
    PullToRefreshListView lvStoreStore;

    private TextView tvKindStatisticReport;
    private TextView tvBeginTimeForm;
    private LinearLayout llBeginTimeForm;
    private TextView tvEndTimeForm;
    private LinearLayout llEndTimeForm;
    private Button btnForm;
    private StaticSelectKindAndTime staticSelectKindAndTime;
    private View emptyView;
    /**
     * The filters start empty and are sent as they are until the user picks a category or presses
     * the filter button.
     */
    private String catId = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Page numbers are 1-based: pull-down resets to 1, pull-up adds one, and a failed request
     * takes the increment back.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    private List<FarToNow> mList = new ArrayList<>();
    private FarToNowAdapter adapter;
    private CustomProgress customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_far_to_now);
        ButterKnife.bind(this);
        setTitleBar("远期转现货");

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        adapter = new FarToNowAdapter(mList, this);
        // The header must be built before click() and StaticSelectKindAndTime use its views, and
        // it is added before setAdapter as older ListView versions require.
        addHeadView();
        lvStoreStore.setAdapter(adapter);

        staticSelectKindAndTime = new StaticSelectKindAndTime(this, tvBeginTimeForm, tvEndTimeForm);
        click();
        getData();

        // BOTH enables pull-down and pull-up, matching the two callbacks of the OnRefreshListener2
        // set in click().
        lvStoreStore.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initView() {

    }

    /*
   设置头部
     */
    private void addHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_far_to_now_headview, null);
        //商品品种
        tvKindStatisticReport = (TextView) headView.findViewById(R.id.tv_kind_statisticReport);
        //开始时间
        tvBeginTimeForm = (TextView) headView.findViewById(R.id.tv_beginTime_Form);
        llBeginTimeForm = (LinearLayout) headView.findViewById(R.id.ll_beginTime_Form);
        //结束时间
        tvEndTimeForm = (TextView) headView.findViewById(R.id.tv_endTime_form);
        llEndTimeForm = (LinearLayout) headView.findViewById(R.id.ll_endTime_form);
        //筛选列表
        btnForm = (Button) headView.findViewById(R.id.btn_form);
        lvStoreStore.getRefreshableView().addHeaderView(headView);
    }

    private void click() {
        tvKindStatisticReport.setOnClickListener(this);
        llBeginTimeForm.setOnClickListener(this);
        llEndTimeForm.setOnClickListener(this);
        btnForm.setOnClickListener(this);
        lvStoreStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refreshing restarts at page 1 so initViews clears the old rows.
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, with page 2 shown, pulling up requests page 3, whose rows are
                // appended.
                pageNumber++;
                getData();
            }
        });
    }

    /**
     * Request code sent with the category picker and matched again in onActivityResult.
     */
    private final int CHOOSE_GOODS_KIND = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick changes the category, and the new catId is used on the next fetch
        // rather than straight away.
        if (requestCode == CHOOSE_GOODS_KIND && resultCode == RESULT_OK) {
            catId = data.getStringExtra("catId");
            tvKindStatisticReport.setText(data.getStringExtra("catName"));
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            //选择商品品种
            case R.id.tv_kind_statisticReport:
                Intent intentKind = new Intent(this, ClassifyActivity.class);
                intentKind.putExtra("isClassify", true);
                startActivityForResult(intentKind, CHOOSE_GOODS_KIND);
                break;
            //开始时间
            case R.id.ll_beginTime_Form:
                // The same dialog serves both ends; this flag tells it which text view and value
                // to set.
                staticSelectKindAndTime.setBeginTime(true);//是起始时间
                staticSelectKindAndTime.showTimeDialog();
                break;
            //结束时间
            case R.id.ll_endTime_form:
                staticSelectKindAndTime.setBeginTime(false);//是结束时间
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.btn_form:
                long begin = staticSelectKindAndTime.getBegin();//起始时间
                long end = staticSelectKindAndTime.getEnd();//结束时间
                beginTime = staticSelectKindAndTime.getBeginTime();
                endTime = staticSelectKindAndTime.getEndTime();
                // The range is checked only when both values are non-zero; for example begin 200
                // and end 100 shows the error toast and no request is made.
                if (begin != 0 && end != 0 && begin > end) {
                    AppUtils.toastText(this, "时间范围错误");
                    return;
                }


                // A new filter starts from page 1 so the result replaces the list instead of being
                // appended.
                pageNumber = 1;
                getData();

                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }

    private void getData() {
        // The progress dialog appears on every fetch, including those started by pulling the list.
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Cancelled in initViews, failureInitViews and finished; the isShowing check keeps
                // it from being cancelled twice.
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                }
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // The list is cleared before the status is checked, so a page-1 response with a
                // status other than "1" leaves the list empty.
                if (pageNumber == 1) {
                    mList.clear();
                }
                if (status.equals("1")) {
                    // A null parse result adds nothing, so the list keeps its earlier pages.
                    List<FarToNow> farToNowList = JsonUtils.parseList(obj, FarToNow.class);
                    if (farToNowList != null) {
                        mList.addAll(farToNowList);
                    }
                }

                // Ends the pull indicator whatever the status was.
                lvStoreStore.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                lvStoreStore.onRefreshComplete();
                // Undoes the pull-up increment so the next pull-up asks for the same page again;
                // page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                }
            }

            @Override
            public void finished() {
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                }
            }
        }.datePost(DefineUtil.FAR_TO_NOW, StatisticaleRportsUrl.farToNow(catId, beginTime, endTime, pageNumber, pageSize), this);
    }
}
