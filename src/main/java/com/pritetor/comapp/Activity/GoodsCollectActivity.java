/*
 * Builds a pull-to-refresh list inside a layout wrapped by LoadSir and fills it from one request,
 * collectList. That request runs at start, on pull-down and on the error page's reload. The list
 * is fetched whole each time, so load-more has nothing to do. The inherited loadService switches
 * between the loading, error and content states. refreshLayout is closed from the request's
 * finished callback.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.ScreenNewAdapter;
import com.pritetor.comapp.bean.Screen;
import com.pritetor.comapp.url.GoodsCollectUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的收藏 (Mine tab): the products the user keeps (COLLECT_LIST); a row opens its detail.
 */
public class GoodsCollectActivity extends BaseActivity {

    private ScreenNewAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_refresh_list);
        setTitleBar("我的收藏");
        // ll_base is the wrapped view; the reload listener first shows the loading state, then
        // runs collectList again.
        loadService = LoadSir.getDefault().register(findViewById(R.id.ll_base), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                collectList();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScreenNewAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                Intent intent = new Intent(GoodsCollectActivity.this, EntrustGoodsDetailActivity.class);
                // A row holds a Screen; only its product id is passed to the detail screen.
                intent.putExtra("productId", ((Screen) object).getProductId());
                startActivity(intent);
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                collectList();
            }

            // the list comes whole, so there is no more to load
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
        collectList();
    }

    private void collectList() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The content is shown on any response, even one whose status is not "1"; in that
                // case the previous rows stay.
                loadService.showSuccess();
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    List<Screen> list = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), Screen.class);
                    // A null list leaves the old rows, so a response without a usable obj does not
                    // empty the list.
                    if (list != null) {
                        adapter.setBaseList(list);
                    }
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                // A failed request swaps the page for the error state, whose reload tap starts
                // over through onReload.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Ends the pull-down animation; finished is the only callback here that touches
                // refreshLayout.
                refreshLayout.finishRefresh();
            }
        }.datePostCheck(DefineUtil.COLLECT_LIST, GoodsCollectUrl.postGoodsCollectUrl(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
