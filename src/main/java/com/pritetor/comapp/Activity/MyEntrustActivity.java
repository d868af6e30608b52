/*
 * Pages through the listings with a PullToRefreshListView that pulls in both directions. A
 * pull-down or a returned edit resets pageNum to 1, and a pull-up advances it. getData builds the
 * request from the current code and pageNum; on reply it clears mList for page 1, appends any
 * returned rows and notifies the adapter, which shares mList. BaseActivity's waiting and failed
 * overlays are hidden on any reply, and the failed one is shown when the request fails. Tapping it
 * starts the waiting animation and asks again.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.MyEntrustAdapter;
import com.pritetor.comapp.bean.GuaDan;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的委托 of a user who lists for others (isEntrust "2"): the listings the user made from what
 * sellers entrusted (CANG_DAN code 5005), ten a page; the rows (MyEntrustAdapter) cancel and open
 * the records. The list reloads when ModifyGuaDanActivity (request 12) returns RESULT_OK.
 */
public class MyEntrustActivity extends BaseActivity {

    /**
     * Package-private, like mList and newAdapter, so another class in this package can change the
     * request code and the adapter.
     */
    String code = "5005";
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * The same list object is handed to the adapter, so it is cleared and filled in place and
     * never replaced.
     */
    final List<GuaDanList> mList = new ArrayList<>();
    private BaseAdapter adapter;
    private PullToRefreshListView lvEntrust;

    BaseAdapter newAdapter() {
        return new MyEntrustAdapter(this, mList);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_all_entrust);
        setTitleBar("我的委托");
        lvEntrust = (PullToRefreshListView) findViewById(R.id.lv_all_order);
        adapter = newAdapter();
        lvEntrust.setAdapter(adapter);
        lvEntrust.setMode(PullToRefreshBase.Mode.BOTH);
        lvEntrust.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                getData();
            }
        });
        startAmin();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 12 with RESULT_OK reloads. The reload goes back to the first page so the
        // changed rows show in order.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            pageNum = 1;
            getData();
        }
    }

    public void getData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    GuaDan guaDan = JsonUtils.parse(JsonUtils.getJsonParam(result, "obj"), GuaDan.class);
                    // Cleared only after the reply arrives, so the old rows stay visible while the
                    // first page loads.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    if (guaDan.getList() != null && !guaDan.getList().isEmpty()) {
                        mList.addAll(guaDan.getList());
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                }
                adapter.notifyDataSetChanged();
                // Called on every reply, so the pull indicator stops even when the status is not
                // 1.
                lvEntrust.onRefreshComplete();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
                lvEntrust.onRefreshComplete();
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CANG_DAN, AllGuaDanUrl.postGetEntrustList(code, DefineUtil.TOKEN, DefineUtil.USERID,
                String.valueOf(pageSize), String.valueOf(pageNum)), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
        startAmin();
        getData();
    }
}
