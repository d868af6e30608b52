/*
 * Shows a paged, pull-to-refresh list of financing orders for DefineUtil.USERID and opens a detail
 * screen for the tapped order. initView binds the list to an adapter backed by mList and loads
 * page 1. Pulling down reloads from page 1, and pulling up moves pageNum forward and appends the
 * next page. getData posts the page request, and its callbacks replace or extend mList, or step
 * pageNum back when nothing arrived. The detail screen's result updates the tapped order's pay
 * type and status in place, using the position saved in index.
 */
package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FinancingAdapter;
import com.pritetor.comapp.bean.Financing;
import com.pritetor.comapp.url.FinancingUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FinancingListActivity extends BaseActivity {
    /**
     * ButterKnife.bind assigns this field in initView, and it is left package-private so the
     * binder can set it.
     */
    PullToRefreshListView lvFinacingList;
    private List<Financing> mList = new ArrayList<>();
    private FinancingAdapter adapter;
    /**
     * The 1-based page that the next getData call requests; pull-down sets it to 1, pull-up raises
     * it, and restorePageNum lowers it when a page brings nothing.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private CustomProgress customProgress;
    /**
     * Position in mList of the order last opened in the detail screen, read back in
     * onActivityResult to know which entry to update.
     */
    private int index;
    /**
     * Request code that lets onActivityResult recognise results coming from
     * FinancingDetailActivity.
     */
    private final int TO_DETAIL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_financing_list);
        ButterKnife.bind(this);
        setTitleBar("融资订单");
        adapter = new FinancingAdapter(mList, this);
        lvFinacingList.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which drive the two callbacks of the
        // OnRefreshListener2 set below.
        lvFinacingList.setMode(PullToRefreshBase.Mode.BOTH);
        getData();
        lvFinacingList.setEmptyView(emptyView);
        lvFinacingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FinancingListActivity.this, FinancingDetailActivity.class);
                // Click positions are offset by one against mList because of the list's header
                // row, so tapping position 3 opens mList.get(2).
                intent.putExtra("detail", mList.get(position - 1));
                index = position - 1;
                startActivityForResult(intent, TO_DETAIL);
            }
        });
        lvFinacingList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes the success callback clear mList before adding
                // results, so old rows are replaced rather than duplicated.
                pageNum = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, pageNum goes from 2 to 3; if page 3 comes back empty or fails,
                // restorePageNum returns it to 2.
                pageNum++;
                getData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data must be non-null when the detail screen returns RESULT_OK, and payType falls back
        // to 0 if that extra is missing.
        if (resultCode == Activity.RESULT_OK && requestCode == TO_DETAIL){
            String orderStatus = data.getStringExtra("orderStatus");
            int payType = data.getIntExtra("payType",0);
            // Edits the stored order in place, so the row shows the new status and pay type
            // without another request.
            Financing financing = mList.get(index);
            financing.setPayType(payType);
            financing.setOrderStatus(orderStatus);
            adapter.notifyDataSetChanged();
        }
    }

    private void getData() {
        // A progress dialog is shown for every request and stored, so finished can dismiss it.
        customProgress = CustomProgress.show(this, "", true);
        new XHttp() {
            @Override
            public void success(int code, String message, String jsonString) {
                if (code == 1) {
                    List<Financing> financings = JsonUtils.parseList(jsonString, Financing.class);
                    if (financings != null) {
                        // Page 1 replaces the list and any later page is appended; a null parse
                        // leaves mList unchanged.
                        if (pageNum == 1) {
                            mList.clear();
                        }
                        mList.addAll(financings);
                        adapter.notifyDataSetChanged();
                    }
                    // An unparseable or empty page means the advanced pageNum had no data, so it
                    // is stepped back; for example, pageNum 4 with no results returns to 3.
                    if (financings == null || financings.isEmpty()) {
                        restorePageNum();
                    }

                } else {
                    // Any server code other than 1 counts as a failure: the page number is undone
                    // and the server's message is shown.
                    restorePageNum();
                    AppUtils.toastText(FinancingListActivity.this, message);
                }
            }

            @Override
            public void successNull(String message, String jsonString) {
                restorePageNum();
                AppUtils.toastText(FinancingListActivity.this, message);
            }

            @Override
            public void failed(Throwable throwable, boolean b) {
                restorePageNum();
                AppUtils.toastText(FinancingListActivity.this, "加载失败，请重试");
            }

            @Override
            public void finished() {
                // Closes the dialog, redraws the rows and ends the pull animation once the request
                // is over, whatever its outcome.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                adapter.notifyDataSetChanged();
                lvFinacingList.onRefreshComplete();
            }
        }.datePostNoToast(FinancingUrl.financingList(DefineUtil.USERID, DefineUtil.TOKEN, pageNum, pageSize));
    }

    // Steps back a page that was not loaded, so the next pull-up requests it again.
    private void restorePageNum() {
        // The guard keeps pageNum at 1 or higher, so a failed first-page load or pull-down leaves
        // it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
