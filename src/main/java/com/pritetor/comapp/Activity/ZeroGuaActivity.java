/*
 * Lists the user's retail listings in pages of 10, with pull-to-refresh and load-more. onCreate
 * builds the list and asks for page 1. Each pull changes pageNumber and calls zeroGua, which posts
 * ZERO_GUA and either replaces the rows for page 1 or appends them. The inherited loadService
 * switches between the list, an error layout and a loading layout, and its reload repeats the
 * current page.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ZeroGua;
import com.pritetor.comapp.url.ZeroUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSON;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 零售挂单 (the mine tab's entry): the user's retail listings made from scanned lots
 * (ZeroScanDetailActivity), ZERO_GUA paged as ZeroScanActivity pages its lots.
 */
public class ZeroGuaActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    /**
     * The page last asked for. Load-more raises it before the request, and zeroGua lowers it again
     * when that page brings no list.
     */
    private int pageNumber = 1;
    private final ZeroGuaAdapter adapter = new ZeroGuaAdapter();

    /**
     * Setup happens here rather than in initView, which is empty, so the list and listeners exist
     * before the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_gua);
        baseStatusBarColor();
        setBaseTitleBar("零售挂单");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadService = LoadSir.getDefault().register(refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload keeps pageNumber, so it repeats whatever page was last asked for.
                loadService.showCallback(LoadingCallback.class);
                zeroGua();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                zeroGua();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                zeroGua();
            }
        });
        zeroGua();
    }

    private void zeroGua() {
        new XHttp() {
            @Override
            public void success(int status, String message, String content) {
                loadService.showSuccess();
                // Any status other than 1 still shows the content layout and counts as no list.
                // Example: on page 3 with no list, pageNumber drops to 2, so the next pull asks
                // for page 3 again; on page 1 the rows are left as they were.
                List<ZeroGua> list = status == 1 ? JSON.parseArray(content, ZeroGua.class) : null;
                if (list != null) {
                    if (pageNumber == 1) {
                        adapter.setBaseList(list);
                    } else {
                        adapter.addList(list);
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void successNull(String message, String errCode) {
                // These paths show the error layout and leave pageNumber as it is.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Stops both indicators, since either pull may have started this request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }.datePostNoToast(ZeroUrl.zeroGua(DefineUtil.USERID, DefineUtil.TOKEN, pageNumber, 10));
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

    /**
     * Binds each ZeroGua to four text lines. The base class supplies baseList and creates the
     * holders through showLayoutId and showHolder.
     */
    static class ZeroGuaAdapter extends BaseRecyclerViewAdapter<ZeroGua, ZeroGuaAdapter.Holder> {

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name, price, weight, time;

            Holder(View view) {
                super(view);
                name = (TextView) view.findViewById(R.id.tv_name_zeroGua);
                price = (TextView) view.findViewById(R.id.tv_price_zeroGua);
                weight = (TextView) view.findViewById(R.id.tv_weight_zeroGua);
                time = (TextView) view.findViewById(R.id.tv_time_zeroGua);
            }
        }

        @Override
        public int showLayoutId() {
            return R.layout.adapter_zero_gua;
        }

        @Override
        public Holder showHolder(View view) {
            return new Holder(view);
        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
            ZeroGua gua = baseList.get(position);
            Holder row = (Holder) holder;
            // "wait".equals also copes with a null status: "wait" shows 挂牌中, and any other value,
            // null included, shows 已下架.
            row.name.setText(gua.getProductName() + "（" + ("wait".equals(gua.getProductStatus()) ? "挂牌中" : "已下架") + "）");
            row.price.setText("挂牌价格：" + gua.getProductMoney() + " 元/吨");
            // Weights and price are inserted in their plain string form, with no number
            // formatting.
            row.weight.setText("挂牌重量：" + gua.getProductNum() + " 吨  已售：" + gua.getProductSellnum() + " 吨");
            row.time.setText("挂牌时间：" + Timestamp.getDateTo(gua.getProductAtime()));
        }
    }
}
