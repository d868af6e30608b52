/*
 * Lists zero-scan records page by page, filtered by a depot chosen from a picker, and opens a
 * detail screen when a row is tapped. onCreate wraps the refresh layout in a LoadSir service,
 * starts the depot request and the first-page request, and wires refresh to page 1 and load-more
 * to the next page. pageNumber and depotId are shared state that scan reads each time it builds
 * its request. On page 1 scan replaces the adapter's rows, and on later pages it appends them.
 * depotList fills mList and the picker from the same response, so a picker index is also an index
 * into mList.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.ZeroScanAdapter;
import com.pritetor.comapp.bean.ReleaseContractDepot;
import com.pritetor.comapp.bean.ZeroScan;
import com.pritetor.comapp.url.ZeroUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttp;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ZeroScanActivity extends BaseActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvDepotZeroScan;
    LinearLayout llDepotZeroScan;
    TextView tvManageZeroScan;
    LinearLayout llManageZeroScan;
    ImageView ivDepotZeroScan;
    /**
     * Pages start at 1. Refresh and a depot choice reset it to 1, load-more increments it, and an
     * empty later page steps it back.
     */
    private int pageNumber = 1;
    /**
     * Number of rows requested per page.
     */
    private int pageSize = 10;
    private ZeroScanAdapter adapter;
    private OptionsPickerView depotPickerView, managerPickerView;
    /**
     * Depots in the same order as the picker's names, so the picker's selected index also indexes
     * this list.
     */
    private List<ReleaseContractDepot> mList = new ArrayList<>();
    /**
     * depotId stays null until a depot is picked, and scan passes it to ZeroUrl as it is.
     */
    private String depotId, adminId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_scan);
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("000扫库单");
        // loadService wraps refreshLayout so the loading and error pages replace it in place;
        // reload shows loading and fetches the current page again.
        loadService = LoadSir.getDefault().register(refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                scan();
            }
        });
        depotList();
        scan();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ZeroScanAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 to 3 loaded, load-more asks for page 4; if that page is
                // empty, successNull sets pageNumber back to 3, so the next load-more asks for 4
                // again.
                pageNumber++;
                scan();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes success replace the adapter's rows instead of appending to
                // them.
                pageNumber = 1;
                scan();
            }

        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                // Rows hold ZeroScan objects, and putExtra requires ZeroScan to be Serializable or
                // Parcelable.
                ZeroScan zeroScan = (ZeroScan) object;
                Intent intent = new Intent(ZeroScanActivity.this, ZeroScanDetailActivity.class);
                intent.putExtra("zeroScan", zeroScan);
                startActivity(intent);
            }
        });
        initDepot();
    }

    private void initDepot() {
        depotPickerView = new OptionsPickerView(this);
        depotPickerView.setTitle("选择仓库");
        depotPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the names list given to setPicker, which depotList builds in
                // mList order.
                ReleaseContractDepot depot = mList.get(options1);
                tvDepotZeroScan.setText(depot.getDepotName());
                depotId = depot.getId();
                // A new depot restarts at page 1, so the filtered results replace the list instead
                // of extending it.
                pageNumber = 1;
                baseShowLoading(ZeroScanActivity.this);
                scan();
            }
        });
        depotPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Undoes the 180-degree arrow rotation that onViewClicked applies when it opens
                // the picker.
                ivDepotZeroScan.setRotation(0f);
            }
        });
    }

    private void initManage() {
        managerPickerView = new OptionsPickerView(this);
        managerPickerView.setTitle("选择扫单人员");
        managerPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

            }
        });
    }

    private void scan() {
        new XHttp() {
            @Override
            public void success(int status, String message, String content) {
                // Any response, even one whose status is not 1, swaps the loading or error page
                // back to the list.
                loadService.showSuccess();
                if (status == 1) {
                    List<ZeroScan> zeroScanList = JSON.parseArray(content, ZeroScan.class);
                    if (zeroScanList != null) {
                        // Example: with pageSize 10, page 1 replaces the rows with its 10 items,
                        // while page 3 appends its items after the first 20.
                        if (pageNumber == 1) {
                            adapter.setBaseList(zeroScanList);
                        } else {
                            adapter.addList(zeroScanList);
                        }
                    }
                }
            }

            @Override
            public void successNull(String message, String content) {
                // An empty first page shows the error page, whose reload retries scan(). An empty
                // later page keeps the list and steps back to the last page that had results.
                if (pageNumber > 1) {
                    pageNumber--;
                    loadService.showSuccess();
                    return;
                }
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                // Any failure, on any page, shows the error page; its reload calls scan with the
                // current pageNumber.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Both finish calls run after every outcome, so whichever of refresh or load-more
                // started the request stops its animation; baseCloseLoading closes the dialog
                // shown when a depot is picked.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                baseCloseLoading();
            }
        }.datePostNoToast(ZeroUrl.zeroScan(DefineUtil.USERID, DefineUtil.TOKEN, pageNumber, pageSize, depotId));
    }

    private void depotList() {
        new XHttp() {
            @Override
            public void success(int status, String message, String content) {
                if (status == 1) {
                    List<ReleaseContractDepot> depotList = JSON.parseArray(content, ReleaseContractDepot.class);
                    if (depotList != null) {
                        // mList is cleared only after a non-null parse, so an unparseable response
                        // keeps the old depots.
                        mList.clear();
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < depotList.size(); i++) {
                            list.add(depotList.get(i).getDepotName());
                        }
                        // The picker receives the names in mList order, which keeps its indexes
                        // aligned with onOptionsSelect.
                        depotPickerView.setPicker(list);
                        depotPickerView.setCyclic(false);
                        mList.addAll(depotList);
                    }
                }
            }

            @Override
            public void finished() {
                // Closes the dialog that onViewClicked shows when the depots have to be loaded on
                // demand.
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull(String message, String content) {

            }
        }.datePostNoToast(new RequestParams(DefineUtil.BRAND_DEPOTLIST));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_depot_zeroScan:
                // Load the depots first if they are not there yet
                if (!mList.isEmpty()) {
                    ivDepotZeroScan.setRotation(180f);
                    depotPickerView.show();
                } else {
                    // The picker is not opened when this load finishes; the user taps the row
                    // again once the depots have arrived.
                    baseShowLoading(this);
                    depotList();
                }
                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever picker is open and consumes the key, and it reaches the
        // default handling only when no picker is showing. managerPickerView stays null unless
        // initManage runs, which is why it is checked for null.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (depotPickerView != null && depotPickerView.isShowing()) {
                depotPickerView.dismiss();
                return true;
            }
            if (managerPickerView != null && managerPickerView.isShowing()) {
                managerPickerView.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
