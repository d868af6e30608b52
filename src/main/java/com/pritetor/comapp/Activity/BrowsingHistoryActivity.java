/*
 * Lists the browsing history of one product, page by page. getData posts the productId, pageNumber
 * and pageSize, and the reply handler appends the parsed entries to mList, which backs the adapter
 * of the pull-to-refresh list. Pull-down resets pageNumber to 1 so the next reply replaces the
 * list, and pull-up advances it so the reply is appended. The listeners and the reply handler
 * share pageNumber, and the handler reads it when the reply arrives.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.BrowsingHistoryAdapter;
import com.pritetor.comapp.bean.BrowsingHistory;
import com.pritetor.comapp.url.BrowsingHistoryUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源详情-浏览历史
 */
public class BrowsingHistoryActivity extends BaseActivity {


    PullToRefreshListView lvHistory;

    private String productId;

    private List<BrowsingHistory> mList = new ArrayList<>();
    private BrowsingHistoryAdapter adapter;

    /**
     * One-based page index; a value of 1 tells the reply handler to clear mList before adding
     * results.
     */
    private int pageNumber = 1;
    private int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Retry from the failure view: shows the waiting animation again and requests the current
     * pageNumber, which failures leave unchanged.
     */
    @Override
    public void truckFailedClick() {
        startAmin();
        getData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_browsing_history);
        ButterKnife.bind(this);
        setTitleBar("浏览记录");

        productId = getIntent().getStringExtra("productId");

        startAmin();
        getData();
        adapter = new BrowsingHistoryAdapter(mList, this);
        lvHistory.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up loading of the next page through the two
        // callbacks below.
        lvHistory.setMode(PullToRefreshBase.Mode.BOTH);
        lvHistory.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number goes up before the request and is lowered again if the server
                // refuses it, so the next pull-up asks for the same page. A failed request shows
                // the failure view, whose retry asks for the same page.
                pageNumber++;
                getData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    private void getData() {
        new XHttpuTools() {
            @Override
            public void initViews(String content) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);

                String status = JsonUtils.getJsonParam(content, "status");
                String message = JsonUtils.getJsonParam(content, "message");
                String obj = JsonUtils.getJsonParam(content, "obj");
                // The clear happens before the status check, so a refused first page also empties
                // the list; for example, a refresh that returns status 0 shows an empty list plus
                // the toast.
                if (pageNumber == 1) {
                    mList.clear();
                }
                if (status.equals("1")) {
                    List<BrowsingHistory> list = JsonUtils.parseList(obj, BrowsingHistory.class);
                    if (list != null) {
                        mList.addAll(list);
                    }

                } else {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    AppUtils.toastText(BrowsingHistoryActivity.this, message);
                }
                adapter.notifyDataSetChanged();
                // Called on both success and refusal to stop the refresh indicator;
                // failureInitViews does the same.
                lvHistory.onRefreshComplete();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
                lvHistory.onRefreshComplete();
            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.PRODUCT_VIEW, BrowsingHistoryUrl.getList(productId,pageNumber,pageSize),this);

    }
}
