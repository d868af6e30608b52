/*
 * Shows a paged, pull-to-refresh list of entrusted orders for the logged-in user. getData posts a
 * fixed code, the DefineUtil token and user id, the page size and the page number. It merges the
 * reply's main list into mList and passes its original list to the adapter. Pull down restarts at
 * page 1 and pull up asks for the next page. Flags shared between the listeners and the request
 * callbacks decide whether to clear the list, roll back the page number, and how to show a
 * failure.
 */
package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.AllEntrustAdapter;
import com.pritetor.comapp.bean.CangDanList;
import com.pritetor.comapp.bean.EntrustOrder;
import com.pritetor.comapp.bean.GuaDan;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AllEntrustActivity extends BaseActivity {

    private static final String TAG = "AllEntrustActivity";

    private ComAppApplication comAppApplication;
    private AllEntrustAdapter adapter;
    private EntrustOrder entrustOrder; //代挂单类
    private GuaDan guaDan;
    private List<GuaDanList> mList = new ArrayList<GuaDanList>();
    private List<CangDanList> cangDanList = new ArrayList<CangDanList>();

    private boolean isModify;

    private PullToRefreshListView lv_all_order;
    private View emptyView;
    private CustomProgress customProgress;
    String isEntrust;

    /**
     * Fixed value sent as the first argument of the list request.
     */
    String code = "1004";
    /**
     * Page sent with each request. It steps back when a pull-up load fails or any page comes back
     * empty, so the next pull up asks for the same page again.
     */
    private int pageNum = 1; // (默认第1页)
    private int pageSize = 10; // (默认10条)
    private String _sort;
    /**
     * Set by onActivityResult so that the next successful reply replaces the list instead of
     * appending to it.
     */
    private boolean isClearList = false;
    /**
     * Marks a load started by a pull gesture, so a failure only closes the progress dialog and
     * does not show the failure view.
     */
    private boolean isPageUp = false;
    /**
     * Set by a pull up and cleared in both initViews and failureInitViews; only failure uses it to
     * undo the page step.
     */
    private boolean isPullUp = false;

    @Override
    public void truckFailedClick() {
        // Retry from the failure view: restarts the waiting animation and reloads the current
        // page.
        startAmin();
        getData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_all_entrust);
        setTitleBar("全部代挂单");
        comAppApplication = (ComAppApplication) getApplication();
        // Needs a login stored in the application; isEntrust is handed to the adapter.
        isEntrust = comAppApplication.getLogin().getPshUser().getIsEntrust();
        init();
        click();

        startAmin();
        getData();
    }

    private void init() {
        lv_all_order = (PullToRefreshListView)findViewById(R.id.lv_all_order);
        adapter = new AllEntrustAdapter(this,this.mList,isEntrust);
        lv_all_order.setAdapter(adapter);
        // BOTH turns on the pull-down and pull-up gestures handled in click.
        lv_all_order.setMode(PullToRefreshBase.Mode.BOTH);
        // Inflated without a parent and attached as the list's empty view only after a reply
        // arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // When the screen started with request code 1 returns result 1, this reloads the current
        // page and replaces the list.
        if (requestCode == 1 && resultCode == 1){
            customProgress = CustomProgress.show(AllEntrustActivity.this, "", true);
            isClearList = true;
            getData();
        }
    }

    private void click() {
        final Intent intent = new Intent();

        lv_all_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        lv_all_order.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                isPageUp = true;
                customProgress = CustomProgress.show(AllEntrustActivity.this, "", true);
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With page 2 loaded, a pull up asks for page 3; if that load fails or comes back
                // empty, pageNum drops back to 2.
                pageNum ++;
                isPageUp = true;
                isPullUp = true;
                customProgress = CustomProgress.show(AllEntrustActivity.this, "", true);
                getData();
            }
        });
    }

    public void getData(){

        new XHttpuTools() {

            @Override
            public void initViews(String result) {
                isPullUp = false;
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    // A success with an empty obj leaves the lists unchanged but still refreshes
                    // the view below.
                    if (obj != null && !"".equals(obj)){
                        entrustOrder = JsonUtils.parse(obj,EntrustOrder.class);
                        guaDan = entrustOrder.getMain();
                        // The original list is replaced only when the reply has entries, so an
                        // empty one keeps the previous entries.
                        if (entrustOrder.getOriginalList() != null && entrustOrder.getOriginalList().size() > 0){
                            cangDanList.clear();
                            cangDanList.addAll(entrustOrder.getOriginalList());
                            adapter.setCangDanList(cangDanList);
                        }

                        // Page 1 replaces the list, and later pages append to it.
                        if (pageNum == 1){
                            mList.clear();
                        }
                        if (isClearList){
                            isClearList = false;
                            mList.clear();
                        }
                        if (guaDan.getList() != null && guaDan.getList().size() != 0){
                            mList.addAll(guaDan.getList());
                        }else {
                            // An empty page undoes the page step so the next pull up retries it.
                            pageNum --;
                        }
                    }


                }
                // Runs for any status, so the adapter is refreshed and the pull indicator is reset
                // even when status is not "1".
                adapter.notifyDataSetChanged();

                lv_all_order.onRefreshComplete();
                lv_all_order.setEmptyView(emptyView);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (isPullUp) {
                    isPullUp = false;
                    pageNum --;
                }
                lv_all_order.onRefreshComplete();
                // A failure during a pull or a reload only closes the dialog and keeps the current
                // list, while any other failure shows the failure view, whose retry calls
                // truckFailedClick.
                if (isClearList || isPageUp) {
                    if (customProgress != null && customProgress.isShowing()) {
                        CustomProgress.cancle();
                    }
                }else {
                    setTruckWaitting(View.GONE);
                    setTruckFailed(View.VISIBLE);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }



        }.datePost(DefineUtil.CANG_DAN, AllGuaDanUrl.postGetEntrustList(code, DefineUtil.TOKEN,
                DefineUtil.USERID,String.valueOf(pageSize),String.valueOf(pageNum)), this);

    }

    @Override
    public void widgetClick(View v) {

    }
}
