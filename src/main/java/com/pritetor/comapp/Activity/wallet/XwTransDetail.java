/*
 * Shows a page-by-page list of orders in a pull-to-refresh expandable list, and a tap on a child
 * row opens that order's detail. The "status" intent extra picks the title and an order-status
 * value. getData() builds a one-shot response callback and hands it, with pageNum and pageSize, to
 * post(). The callback merges the parsed page into mList, the list the adapter was built with.
 * pageNum, isClearList and isPageUp are shared by the pull listeners, onActivityResult and that
 * callback, and they decide whether a response replaces or appends rows and how a failure is
 * shown.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.Activity.OrderDetailActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.AllOrderELVAdapter;
import com.pritetor.comapp.bean.AllOrder;
import com.pritetor.comapp.url.xwbank.XwbankUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class XwTransDetail extends BaseActivity {
    private PullToRefreshExpandableListView elv_allOrder;
    private AllOrderELVAdapter elvAdapter;
    /**
     * Backing list handed to the adapter in init(). It is only changed in place with clear() and
     * addAll() and is never reassigned, so notifyDataSetChanged() in finished() shows each change.
     */
    private List<AllOrder> mList = new ArrayList<AllOrder>();
    private CustomProgress customProgress;
    /**
     * Set by onActivityResult before a reload. The next successful response clears mList once and
     * resets this flag to false. While it is true, a failed load closes the dialog instead of
     * showing the failure view.
     */
    private boolean isClearList; // 是否清空数据源
    /**
     * pageNum starts at 1 and moves with the pull gestures; pageSize stays at 10. Both are passed
     * to post() on every request.
     */
    private int pageNum = 1, pageSize = 10;
    private ImageView left_icon;
    private View emptyView;
    private ComAppApplication comAppApplication;
    private String orderId, _sort, orderStatus, orderState, code = "2004";
    private int status; // 1 全部订单 2 待付款 3 成功订单
    private final int LIST_DETAIL = 2; // 订单列表跳转订单详情
    /**
     * Set to true by both pull gestures, so a failed refresh closes the dialog rather than showing
     * the full-screen failure view.
     */
    private boolean isPageUp = false; // 是否上下拉刷新
    @Override
    public void truckFailedClick() {
        // Retry from the failure view: it restarts the waiting animation and asks for the current
        // pageNum again, leaving the flags as they are.
        startAmin();
        getData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_all_order);
        comAppApplication = (ComAppApplication) getApplication();
        // A missing extra reads as 0, which matches no branch below. No title is then set, and
        // orderStatus stays null, the same value that status 1 leaves it at.
        status = getIntent().getIntExtra("status", 0);
        if(status == 1){
            setTitleBar("全部订单");
        } else if (status == 2){
            setTitleBar("待付款");
            orderStatus = "1";

        } else if (status == 3){
            setTitleBar("成功订单");
            orderStatus = "0";
        }

        // getData() only starts the request. Its callbacks use elv_allOrder and elvAdapter, which
        // init() assigns on the next line, so they rely on init() having run before a response is
        // handled.
        getData();
        init();
        click();
        XwTransDetail.this.startAmin();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                // Result code 22 is the same one the back key returns, so the caller gets one code
                // whichever way the screen is left.
                setResult(22);
                finish();
                break;

            default:
                break;
        }
    }

    public void init() {
        left_icon = (ImageView) findViewById(R.id.left_icon);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        elv_allOrder = (PullToRefreshExpandableListView) findViewById(R.id.elv_allOrder);
        // Returning true consumes the group tap, so the user cannot collapse the groups that the
        // response callback expands.
        elv_allOrder.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // Removes the expand arrow, since groups cannot be toggled.
        elv_allOrder.getRefreshableView().setGroupIndicator(null);
        elvAdapter = new AllOrderELVAdapter(this, mList);
        elv_allOrder.getRefreshableView().setAdapter(elvAdapter);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page;
        // click() handles both.
        elv_allOrder.setMode(PullToRefreshBase.Mode.BOTH);
    }

    public void click() {
        elv_allOrder
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ExpandableListView> refreshView) {
                        // 下拉刷新
                        pageNum = 1;
                        // With pageNum at 1, the response clears mList before adding rows, so a
                        // pull-down replaces the list instead of appending to it.
                        customProgress = CustomProgress.show(XwTransDetail.this, "", true);
                        isPageUp = true;
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ExpandableListView> refreshView) {
                        // 上拉加载
                        pageNum++;
                        // pageNum has already moved on: after page 2 this asks for page 3, whose
                        // rows are appended. A failure steps it back in failureInitViews.
                        customProgress = CustomProgress.show(XwTransDetail.this, "", true);
                        isPageUp = true;
                        getData();
                    }
                });
        left_icon.setOnClickListener(this);

        elv_allOrder.getRefreshableView().setOnChildClickListener(
                new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent,
                                                View v, int groupPosition, int childPosition, long id) {
                        Intent intent = new Intent(XwTransDetail.this,
                                OrderDetailActivity.class);
                        // The order is taken from the group position and childPosition is ignored,
                        // so every child row of a group opens the same order.
                        intent.putExtra("orderId", mList.get(groupPosition)
                                .getOrderId());
                        // LIST_DETAIL lets onActivityResult recognise a return from the detail
                        // screen; result code 2 from there reloads the list from page 1.
                        startActivityForResult(intent, LIST_DETAIL);
                        return true;
                    }
                });
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(22);
            finish();
            // finish() is called directly here, so the default back handling in super is never
            // reached for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            // 返回刷新标记
            isClearList = true;
            customProgress = CustomProgress.show(this, "", true);
            getData();
        } else if(requestCode == LIST_DETAIL && resultCode == 2){
            isClearList = true;
            customProgress = CustomProgress.show(this, "", true);
            // Unlike the other branches, this one resets to page 1, rebuilding the list from its
            // first page after the detail screen reports a change.
            pageNum = 1;
            getData();
        } else if (requestCode == NumberUtil.TO_LOGIN && resultCode == 1) {
            isClearList = true;
            customProgress = CustomProgress.show(this, "", true);
            getData();
        } else if (requestCode == 13 && resultCode == RESULT_OK) {
            customProgress = CustomProgress.show(this, "", true);
            isClearList = true;
            getData();
        } else if (requestCode == 13 && resultCode == 1) {
            customProgress = CustomProgress.show(this, "", true);
            isClearList = true;
            getData();
        }
    }

    public void getData() {
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The dialog exists only when a gesture or onActivityResult opened it; on the
                // first load customProgress is still null, which is why it is checked.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String object = JsonUtils.getJsonParam(result, "obj");
                List<AllOrder> _list = new ArrayList<AllOrder>();
                // The parsed list replaces the empty one above and may be null, which the size
                // check below guards against.
                _list = JsonUtils.parseList(object,AllOrder.class);
                // Only status "1" changes mList. With any other status the old rows stay, and the
                // loop below still runs over them.
                if(status.equals("1")){
                    if (isClearList) {
                        mList.clear();
                        isClearList = false;
                    }
                    // A page-1 response clears the list even when isClearList is false, so
                    // pull-down never duplicates rows. At pageNum 2 with isClearList false, the
                    // new page is simply appended.
                    if(pageNum == 1){
                        mList.clear();
                    }
                    if(_list != null && _list.size() != 0){
                        mList.addAll(_list);
                    }
                }

                // Runs over every row, including those from earlier pages, expanding each group.
                // It sets the success flag to true only for "success" and to false for "notpay",
                // "close", "pay" and "reject"; any other status leaves the flag as it was.
                if(mList != null && mList.size() != 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        elv_allOrder.getRefreshableView().expandGroup(i);
                        AllOrder order = mList.get(i);
                        if(order.getOrderStatus().equals("notpay")){
                            order.setSuccess(false);
                        } else if(order.getOrderStatus().equals("success")){
                            order.setSuccess(true);
                        } else if(order.getOrderStatus().equals("close")){
                            order.setSuccess(false);
                        } else if(order.getOrderStatus().equals("pay")){
                            order.setSuccess(false);
                        } else if(order.getOrderStatus().equals("reject")){
                            order.setSuccess(false);
                        }
                    }
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean on) {
                // The first load and tap-to-retry (neither flag set) show the failure view, whose
                // tap calls truckFailedClick. Refresh-triggered loads close the dialog, and a
                // failed pull-up steps the page back.
                if (!isClearList && !isPageUp) {
                    setTruckWaitting(View.GONE);
                    setTruckFailed(View.VISIBLE);
                } else {
                    // For example, a pull-up from page 2 to 3 that fails puts pageNum back to 2,
                    // so the next pull-up asks for page 3 again. A failed pull-down stays at 1
                    // because of the > 1 guard.
                    if (!isClearList && pageNum > 1) {
                        pageNum--;
                    }
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // Redraws from mList, attaches the empty view shown when mList has no rows, and
                // ends the pull indicator a gesture started.
                elvAdapter.notifyDataSetChanged();
                elv_allOrder.setEmptyView(emptyView);
                elv_allOrder.onRefreshComplete();
            }
        };

        post(xHttpuTools, pageNum, pageSize, orderStatus);
    }

    /** Sends the list request for the page; AllOrderActivity asks the order list instead. */
    protected void post(XHttpuTools xHttpuTools, int pageNum, int pageSize, String orderStatus) {
        String url = "https://www.tradeportal.example/index.php?mod=apipay&act=apiQuerySingleTransStatus";
        // The base params come from XwbankUrl.transactionSingleStatus for the stored user id. The
        // page arguments are added as decimal strings, so pageNum 2 is sent as "2".
        RequestParams params = XwbankUrl.transactionSingleStatus(DefineUtil.USERID);
        params.addBodyParameter("pageNumber", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        // The activity is passed along with the callback, which runs the response through
        // initViews, failureInitViews and finished.
        xHttpuTools.datePost(url, params,this);
    }

}
