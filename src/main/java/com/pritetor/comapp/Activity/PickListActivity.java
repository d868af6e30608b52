/*
 * Shows a paged list of pick-ups, filtered by goods category and a date range. initView sets the
 * layout, binds the list, adds a header holding the filter controls and wires the adapter to
 * mList, then loads page 1. getData posts a query built from catId, beginTime, endTime, pageNumber
 * and pageSize. Its callback clears mList for page 1, appends the rows it parsed and refreshes the
 * adapter. Pulling down reloads page 1, pulling up requests the next page, and a failed request
 * moves the page number back.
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

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.StaticSelectKindAndTime;
import com.pritetor.comapp.adapter.PickListAdapter;
import com.pritetor.comapp.bean.PickList;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 提货清单
 */
public class PickListActivity extends BaseActivity {

    /**
     * Set by the generated binder during ButterKnife.bind in initView, so it is null until
     * initView runs.
     */
    PullToRefreshListView lvStoreStore;

    /**
     * These filters go into every request; catId changes only through the category result, and the
     * two times change only when the query button is pressed.
     */
    private String catId = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * One-based page index, read by getData at the moment it builds the request URL.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * The adapter holds this same instance, so it is cleared and filled in place and never
     * reassigned.
     */
    private List<PickList> mList = new ArrayList<>();


    private TextView tvKindStatisticReport;
    private TextView tvBeginTimeForm;
    private LinearLayout llBeginTimeForm;
    private TextView tvEndTimeForm;
    private LinearLayout llEndTimeForm;
    private Button btnForm;
    private LinearLayout ll_bottom_farToNowHead;
    /**
     * Request code that onActivityResult checks to recognise the category picker's reply.
     */
    private final int CHOOSE_GOODS_KIND = 111;

    private StaticSelectKindAndTime staticSelectKindAndTime;

    private PickListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pick_list);
        // Must run before addHeadView, which adds its header to lvStoreStore.
        ButterKnife.bind(this);

        setTitleBar("提货列表");

        // The header is added to the inner ListView before the adapter is attached.
        addHeadView();

        adapter = new PickListAdapter(mList, this);
        lvStoreStore.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which drive the two callbacks registered in
        // click().
        lvStoreStore.setMode(PullToRefreshBase.Mode.BOTH);
        // Needs the header's two time text views, so it must come after addHeadView.
        staticSelectKindAndTime = new StaticSelectKindAndTime(this, tvBeginTimeForm, tvEndTimeForm);

        // First load: page 1 with all filters still empty.
        getData();
        click();
    }

    private void addHeadView() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_far_to_now_headview, null);

        tvKindStatisticReport = (TextView) view.findViewById(R.id.tv_kind_statisticReport);
        tvBeginTimeForm = (TextView) view.findViewById(R.id.tv_beginTime_Form);
        llBeginTimeForm = (LinearLayout) view.findViewById(R.id.ll_beginTime_Form);
        tvEndTimeForm = (TextView) view.findViewById(R.id.tv_endTime_form);
        llEndTimeForm = (LinearLayout) view.findViewById(R.id.ll_endTime_form);
        btnForm = (Button) view.findViewById(R.id.btn_form);
        ll_bottom_farToNowHead = (LinearLayout) view.findViewById(R.id.ll_bottom_farToNowHead);
        ll_bottom_farToNowHead.setVisibility(View.VISIBLE);

        lvStoreStore.getRefreshableView().addHeaderView(view);

    }

    private void click() {
        tvKindStatisticReport.setOnClickListener(this);
        llBeginTimeForm.setOnClickListener(this);
        llEndTimeForm.setOnClickListener(this);
        btnForm.setOnClickListener(this);

        lvStoreStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = pageNumber + 1;
                getData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the chosen category for later requests and shows its name; it does not reload the
        // list by itself.
        if (requestCode == CHOOSE_GOODS_KIND && resultCode == RESULT_OK) {
            catId = data.getStringExtra("catId");
            tvKindStatisticReport.setText(data.getStringExtra("catName"));
        }
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            //公用按钮接口
            case R.id.tv_kind_statisticReport:
                Intent intent = new Intent(this, ClassifyActivity.class);
                intent.putExtra("isClassify", true);
                startActivityForResult(intent, CHOOSE_GOODS_KIND);
                break;
            case R.id.ll_beginTime_Form:
                // The flag tells the helper which of the two time fields the dialog will fill.
                staticSelectKindAndTime.setBeginTime(true);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.ll_endTime_form:
                staticSelectKindAndTime.setBeginTime(false);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.btn_form:
                long beginTimeLong = staticSelectKindAndTime.getBegin();
                long endTimeLong = staticSelectKindAndTime.getEnd();
                // The strings are copied before the range check, so they are stored even when the
                // range is rejected.
                beginTime = staticSelectKindAndTime.getBeginTime();
                endTime = staticSelectKindAndTime.getEndTime();
                // A zero on either side skips the check; for example, begin 2000 and end 1000
                // shows the error toast and fetches nothing.
                if (beginTimeLong != 0 && endTimeLong != 0 && beginTimeLong > endTimeLong) {
                    AppUtils.toastText(PickListActivity.this, "时间范围错误");
                } else {
                    // A new query restarts at page 1, so the response replaces the old rows
                    // instead of appending to them.
                    pageNumber = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }

    private CustomProgress customProgress;

    private void getData() {
        customProgress = CustomProgress.show(this, "", true);
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String content) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }

                String status = JsonUtils.getJsonParam(content, "status");
                String message = JsonUtils.getJsonParam(content, "message");
                String obj = JsonUtils.getJsonParam(content, "obj");

                // The list is cleared only when the response arrives, so old rows stay visible
                // while loading; on page 1 a non-"1" status leaves the list empty.
                if (pageNumber == 1) {
                    mList.clear();
                }

                if (status.equals("1")) {
                    List<PickList> pickLists = JsonUtils.parseList(obj, PickList.class);
                    if (pickLists != null) {
                        mList.addAll(pickLists);
                    }
                }

                adapter.notifyDataSetChanged();
                // Stops the pull indicator; the failure callback also calls this.
                lvStoreStore.onRefreshComplete();
            }

            @Override
            public void finished() {
                // Closes the progress dialog if a result callback did not already close it.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Moves back to the page that last loaded, so the next pull-up asks for the failed
                // page again; for example, a failure on page 3 sets 2, and pulling up requests 3
                // again.
                if (pageNumber > 1) {
                    pageNumber = pageNumber - 1;
                }
                lvStoreStore.onRefreshComplete();
            }

        };
        xHttpuTools.datePost("",
                StatisticaleRportsUrl.pickList(catId, beginTime, endTime, pageNumber, pageSize), this);
    }


}
