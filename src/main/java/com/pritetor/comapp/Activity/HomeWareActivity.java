/*
 * Loads the warehouse ranking twenty rows a page into a RecyclerView inside a SmartRefreshLayout.
 * The first load, a pull-down, a pull-up and a reload from the LoadSir error page all go through
 * wareList. wareList reads the shared page counter both when it builds the request and when the
 * answer arrives. Page 1 replaces the adapter's rows and later pages are appended. Whatever the
 * outcome, finished closes both the refresh and the load-more indicators.
 */
package com.pritetor.comapp.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.HomeWareAdapter;
import com.pritetor.comapp.bean.HomeWareRank;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 仓库排行, the whole list behind the home page's rank card (WAREHOUST_RANK), paged.
 */
public class HomeWareActivity extends BaseActivity {

    private HomeWareAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page to request next, starting at 1. It is moved forward before a load-more, reset to 1 on
     * refresh, and stepped back when a later page brings nothing.
     */
    private int page = 1;
    private final int num = 20;

    @Override
    public void initView() {
        setContentView(R.layout.activity_refresh_list);
        setTitleBar("仓库排行");
        // loadService is inherited. Registering the ll_base container lets the whole list area be
        // swapped for the loading or error page. Tapping the error page shows loading and asks
        // again for the same page.
        loadService = LoadSir.getDefault().register(findViewById(R.id.ll_base), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                wareList();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeWareAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Bumped before the request so wareList sends the next page. For example, from
                // page 2 it asks for page 3 and drops back to 2 if that answer's status is not 1
                // or its list is null.
                page++;
                wareList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                wareList();
            }
        });
        wareList();
    }

    private void wareList() {
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String json) {
                // Shown before the status is checked, so an answer of any status removes the
                // loading or error page.
                loadService.showSuccess();
                List<HomeWareRank> list = JsonUtils.parseList(json, HomeWareRank.class);
                if (status == 1 && list != null) {
                    if (page == 1) {
                        adapter.setBaseList(list);
                    } else {
                        adapter.addList(list);
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Both are called because the same request serves refresh and load-more, and only
                // one of them is running at a time.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }.datePostNoToast(HomePageUrl.wareList(page, num));
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
