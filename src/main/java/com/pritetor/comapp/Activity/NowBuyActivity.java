/*
 * Lists NowBuy records in pages and filters them by category and date range. A header holding a
 * category label, two date rows and a query button is added above a pull-to-refresh list. Clicks
 * go through widgetClick. The category comes back in onActivityResult, and the dates come from
 * StaticSelectKindAndTime. A query, a pull-down or a pull-up each calls getData, which posts the
 * filters and the page number; its callbacks then replace or extend mList and refresh the adapter.
 * The shared pageNumber decides whether a response replaces the list or is appended to it.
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
import com.pritetor.comapp.adapter.NowBuyAdapter;
import com.pritetor.comapp.bean.NowBuy;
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
 * 现货采购
 */
public class NowBuyActivity extends BaseActivity {
    /**
     * Left package-private so NowBuyActivity$$ViewBinder can assign it in bind. It stays null
     * until ButterKnife.bind runs in initView.
     */
    PullToRefreshListView lvStoreStore;
    //listView头布局的抵押物名称
    private TextView tvKindStatisticReport;
    private TextView tvBeginTimeForm, tvEndTimeForm;
    private LinearLayout llBeginTimeForm, llEndTimeForm;
    private Button btnForm;
    //类别id
    private String catId = "";
    //开始时间
    private String beginTime = "";
    //结束时间
    private String endTime = "";
    //请求第几页
    private int pageNumber = 1;
    //请求几个数量
    private int pageSize = 15;
    /**
     * Handed to the adapter in initView. getData clears and appends to this same instance, then
     * calls notifyDataSetChanged.
     */
    private List<NowBuy> mList = new ArrayList<>();
    private NowBuyAdapter adapter;
    //加载进度圈
    private CustomProgress customProgress;
    private StaticSelectKindAndTime staticSelectKindAndTime;
    //选择抵押物分类
    private final int CHOOSE_GOODS_KIND = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_kind_statisticReport://跳转商品分类
                Intent intent = new Intent(this, ClassifyActivity.class);
                intent.putExtra("isClassify", true);
                startActivityForResult(intent, CHOOSE_GOODS_KIND);
                break;
            case R.id.ll_beginTime_Form://点击开始时间
                // Marks the next dialog as picking the start time; the end-time row passes false
                // instead.
                staticSelectKindAndTime.setBeginTime(true);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.ll_endTime_form://点击结束时间
                staticSelectKindAndTime.setBeginTime(false);
                staticSelectKindAndTime.showTimeDialog();
                break;
            case R.id.btn_form:
                // The numeric values are used only for the order check, while the strings below
                // are what the request sends.
                long beginTimeL = staticSelectKindAndTime.getBegin();
                long endTimeL = staticSelectKindAndTime.getEnd();
                // The strings are stored before the check, so even when the range is rejected
                // below, later pull refreshes send them.
                beginTime = staticSelectKindAndTime.getBeginTime();
                endTime = staticSelectKindAndTime.getEndTime();
                // A zero on either side skips the comparison, so a single chosen date still
                // queries. For example, begin 2000 and end 1000 shows the error and returns
                // without a request, leaving pageNumber unchanged.
                if (beginTimeL != 0 && endTimeL != 0) {
                    if (beginTimeL > endTimeL) {
                        AppUtils.toastText(this, "时间范围错误");
                        return;
                    }
                }
                // A new query restarts at page 1, so getData replaces the list instead of
                // appending to it.
                pageNumber = 1;
                getData();
                break;
        }
    }

    @Override
    public void initView() {
        // ButterKnife.bind must run before addHeadView, which uses the bound lvStoreStore.
        setContentView(R.layout.activity_now_buy);
        ButterKnife.bind(this);
        setTitleBar("现货买入");
        adapter = new NowBuyAdapter(mList, this);
        // The header is added before setAdapter, the order older ListView versions require for
        // addHeaderView.
        addHeadView();
        lvStoreStore.setAdapter(adapter);
        lvStoreStore.setMode(PullToRefreshBase.Mode.BOTH);
        // Built after addHeadView because it needs the header's two date labels.
        staticSelectKindAndTime = new StaticSelectKindAndTime(this, tvBeginTimeForm, tvEndTimeForm);
        // Loads page 1 with empty filters when the screen opens.
        getData();
        click();

    }

    private void addHeadView() {
        // The header's views are kept in fields for click() and for the date picker helper.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_far_to_now_headview, null);
        tvKindStatisticReport = (TextView) view.findViewById(R.id.tv_kind_statisticReport);
        tvBeginTimeForm = (TextView) view.findViewById(R.id.tv_beginTime_Form);
        llBeginTimeForm = (LinearLayout) view.findViewById(R.id.ll_beginTime_Form);
        tvEndTimeForm = (TextView) view.findViewById(R.id.tv_endTime_form);
        llEndTimeForm = (LinearLayout) view.findViewById(R.id.ll_endTime_form);
        btnForm = (Button) view.findViewById(R.id.btn_form);
        lvStoreStore.getRefreshableView().addHeaderView(view);
    }

    private void click() {
        tvKindStatisticReport.setOnClickListener(this);
        llBeginTimeForm.setOnClickListener(this);
        llEndTimeForm.setOnClickListener(this);
        btnForm.setOnClickListener(this);
        // OnRefreshListener2 gives separate callbacks for the two pull directions that Mode.BOTH
        // enables.
        lvStoreStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before requesting. failureInitViews steps it back on failure,
                // so 2 becomes 3 and then returns to 2.
                pageNumber++;
                getData();
            }
        });
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to the category request updates the filter. The new catId takes
        // effect on the next query or refresh, not at once.
        if (requestCode == CHOOSE_GOODS_KIND && resultCode == RESULT_OK) {
            catId = data.getStringExtra("catId");
            tvKindStatisticReport.setText(data.getStringExtra("catName"));
        }
    }

    private void getData() {
        // The dialog reference is kept so each callback can check it before closing it.
        customProgress = CustomProgress.show(this, "", true);
        // The URL is built from catId, the dates, pageNumber and pageSize as they are when getData
        // runs, but the callbacks read pageNumber when the response arrives.
        new XHttpuTools() {
            @Override
            public void initViews(String data) {
                // The isShowing guard lets the success, failure and finish callbacks each try to
                // close the dialog.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // The response is read as JSON with status, message and obj fields; only status
                // "1" makes obj get parsed into rows.
                String status = JsonUtils.getJsonParam(data, "status");
                String message = JsonUtils.getJsonParam(data, "message");
                String obj = JsonUtils.getJsonParam(data, "obj");
                // Page 1 is cleared before the status check, so a failed first page leaves the
                // list empty, while a failed later page keeps the earlier rows.
                if (pageNumber == 1) {
                    mList.clear();
                }
                if (status.equals("1")) {
                    List<NowBuy> tempList = JsonUtils.parseList(obj, NowBuy.class);
                    // A null parse result adds nothing, but the adapter and the refresh state are
                    // still updated below.
                    if (tempList != null) {
                        mList.addAll(tempList);
                    }
                } else {
                    // On any other status, the server's message is shown as a toast.
                    AppUtils.toastText(NowBuyActivity.this, message);
                }
                adapter.notifyDataSetChanged();
                // Ends the pull animation for either direction.
                lvStoreStore.onRefreshComplete();
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Undoes the pull-up increment so the next pull-up asks for the same page again;
                // page 1 stays at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                lvStoreStore.onRefreshComplete();
            }
        }.datePost("", StatisticaleRportsUrl.nowBuy(catId, beginTime, endTime, pageNumber, pageSize), this);
    }
}
