/*
 * Paged list of 挂单记录 for one product, loaded from the server ten entries at a time into mList
 * behind a pull-to-refresh list. Pull-down reloads page 1, pull-up asks for the next page, and a
 * result from the login screen reloads with the list forced clear; each path ends in getData. The
 * success callback replaces or appends entries depending on pageNum and isClearList. The failure
 * callback either rolls a page back quietly or shows the failed screen.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PublishEntrustListAdapter;
import com.pritetor.comapp.bean.GuaDan;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单记录
 */
public class PublishEntrustListActivity extends BaseActivity {
    private String productId;

    private PublishEntrustListAdapter adapter;
    private String orderState;

    private PullToRefreshListView lv_order_state;
    private String _sort;
    /**
     * Passed as the first argument of the URL builder on every request.
     */
    private String code = "5003";

    private GuaDan guaDan;
    private int pageSize = 10;   // 每页显示
    private int pageNum = 1;    // 默认显示第一页

    private List<GuaDanList> mList = new ArrayList<>();
    private View emptyView;

    /**
     * Set only when the login screen returns; it makes the next successful reply clear mList
     * whatever pageNum is, and keeps a failed reply from stepping pageNum back.
     */
    private boolean isClearList = false;
    /**
     * Set by either pull gesture and not reset to false anywhere in this class, so after the first
     * pull every failed request takes the quiet path instead of showing the failed screen.
     */
    private boolean isPageUp = false;
    private CustomProgress customProgress;

    @Override
    public void truckFailedClick() {
        this.startAmin();
        this.getData();
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.activity_order_state);
        this.setTitleBar("挂单记录");
        init();
        click();
        getData();
        this.startAmin();
    }

    public void init() {
        productId = this.getIntent().getStringExtra("productId");
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        adapter = new PublishEntrustListAdapter(this, mList);
        lv_order_state = (PullToRefreshListView) findViewById(R.id.lv_order_state);
        lv_order_state.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, and click() handles both.
        lv_order_state.setMode(PullToRefreshBase.Mode.BOTH);
    }

    public void click() {
        lv_order_state.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes the success callback clear mList before adding, so pull-down
                // replaces the list.
                pageNum = 1;
                isPageUp = true;
                customProgress = CustomProgress.show(PublishEntrustListActivity.this,"", true);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; if the request fails, the failure callback steps it
                // back, for example from 3 to 2.
                pageNum = pageNum + 1;
                isPageUp = true;
                customProgress = CustomProgress.show(PublishEntrustListActivity.this,"", true);
                getData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // pageNum is left as it is here, so with pageNum 3 the reload clears mList and shows only
        // page 3's entries.
        if (requestCode == NumberUtil.TO_LOGIN && resultCode == 1) {
            isClearList = true;
            customProgress = CustomProgress.show(this, "", true);
            getData();
        }
    }

    // 获取数据
    public void getData() {
        XHttpuTools XHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                PublishEntrustListActivity.this.setTruckWaitting(View.GONE);
                PublishEntrustListActivity.this.setTruckFailed(View.GONE);
                // 提示信息
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    guaDan = JsonUtils.parse(obj, GuaDan.class);
                    // Page 1 replaces the list and later pages append, so with pageSize 10, page 2
                    // adds entries 11 to 20 after the first ten.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    if (isClearList) {
                        isClearList = false;
                        mList.clear();
                    }
                    // An empty or missing page adds nothing and leaves earlier pages in place.
                    if (guaDan.getList() != null && guaDan.getList().size() != 0) {
                        mList.addAll(guaDan.getList());
                    }
                }
                adapter.notifyDataSetChanged();
                // Ends the pull animation on every reply, including one whose status is not "1".
                lv_order_state.onRefreshComplete();
                lv_order_state.setEmptyView(emptyView);
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                // A failure during a pull or a login reload stays quiet: it ends the pull
                // animation and dismisses the dialog without showing the failed screen.
                if (isClearList || isPageUp) {
                    // Only a pull-up page is rolled back; a login reload keeps pageNum, and
                    // pageNum is never lowered below 1.
                    if (!isClearList && pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    lv_order_state.onRefreshComplete();
                    if (customProgress != null && customProgress.isShowing()) {
                        CustomProgress.cancle();
                    }
                    return;
                }
                PublishEntrustListActivity.this.setTruckWaitting(View.GONE);
                PublishEntrustListActivity.this.setTruckFailed(View.VISIBLE);
            }
        };
        // Page size and page number are sent as strings, together with the product id taken from
        // the intent.
        XHttpuTools.datePost(DefineUtil.CANG_DAN,
                AllGuaDanUrl.postGetPublistEntrustList(code, DefineUtil.TOKEN, DefineUtil.USERID,
                        String.valueOf(pageSize), String.valueOf(pageNum), productId),this );
    }

}
