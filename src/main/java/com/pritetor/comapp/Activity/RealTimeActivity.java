/*
 * Shows a list of real-time trades fetched once from DefineUtil.REAL_TIME_TRADE, with
 * pull-to-refresh turned off. initView binds the views, builds the adapter over
 * homePageRealTimeTradeList and starts the request. A response appends the parsed trades to that
 * same list and notifies the adapter. A network failure shows the BaseActivity failed view, whose
 * retry click runs the request again.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.RealTimeAdapter;
import com.pritetor.comapp.bean.HomePageRealTimeTrade;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时交易
 */

public class RealTimeActivity extends BaseActivity {

    /**
     * Package-private so the generated ViewBinder can assign it.
     */
    PullToRefreshListView lvRealTime;
    private RealTimeAdapter adapter;
    /**
     * The same list instance is given to the adapter and is only appended to, never replaced.
     */
    private List<HomePageRealTimeTrade> homePageRealTimeTradeList = new ArrayList<>();
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void truckFailedClick() {
        //点击重新加载
        startAmin();
        getRealTimeTrade();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_real_time);
        // Must follow setContentView so lv_realTime exists; until then lvRealTime is null.
        ButterKnife.bind(this);
        setTitleBar("实时交易");
        adapter = new RealTimeAdapter(this, homePageRealTimeTradeList);

        lvRealTime.setAdapter(adapter);
        // Inflated now but attached only once a response arrives, so the empty layout does not
        // appear while loading.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);

        getRealTimeTrade();
        startAmin();




        // Pull gestures are disabled, so the list is never reloaded by the user.
        lvRealTime.setMode(PullToRefreshBase.Mode.DISABLED);
    }


    private void getRealTimeTrade() {

        new XHttpuTools(){

            @Override
            public void initViews(String result) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // Only status "1" adds trades; any other status leaves the list unchanged but
                // still refreshes it and attaches the empty view.
                if (status.equals("1")) {//查询成功
                    List<HomePageRealTimeTrade> homePageRealTimeTrades = JsonUtils.parseList(obj, HomePageRealTimeTrade.class);
                    if (homePageRealTimeTrades != null && !homePageRealTimeTrades.isEmpty()) {
                        homePageRealTimeTradeList.addAll(homePageRealTimeTrades);
                    }
                }
                adapter.notifyDataSetChanged();
                lvRealTime.setEmptyView(emptyView);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                setTruckWaitting(View.GONE);
                // On failure the empty view is not attached; the failed view replaces it and
                // offers a retry through truckFailedClick.
                setTruckFailed(View.VISIBLE);

            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.REAL_TIME_TRADE,RealTimeActivity.this);

    }
}
