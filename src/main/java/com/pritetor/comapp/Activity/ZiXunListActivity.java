/*
 * Pages one list from one of two sources, chosen once from the isMessage extra: a channel's
 * articles or the user's messages. The same flag picks the adapter, the request built by
 * listParams and the row class parsed in load, so the three always agree. load(page) posts the
 * request and, on status "1", replaces the rows for page 1 or appends later pages, keeping
 * pageNumber as the last page that brought rows. Taps go through open, which marks a message read
 * before opening its detail.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.NotiMessageAdapter;
import com.pritetor.comapp.adapter.ZiXunListAdapter;
import com.pritetor.comapp.bean.NotiMessage;
import com.pritetor.comapp.bean.ZiXunList;
import com.pritetor.comapp.url.NotiMessageUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯: one channel's articles (classId, from the home channel strip), or with isMessage the user's
 * notification messages (the mine tab's 消息). className is the title. A tapped article opens as a
 * page; a tapped message opens in MessageDetailActivity, which reports it read. Pulling down
 * reloads the list, pulling up adds the next page.
 */
public class ZiXunListActivity extends BaseActivity {
    /**
     * Used for both kinds of request, so messages and articles both arrive ten to a page.
     */
    protected static final int PAGE_SIZE = 10;
    private boolean isMessage;
    /**
     * Starts at 0 and becomes 1 only when the first load succeeds. If that load fails, a load-more
     * asks for page 1 again.
     */
    private int pageNumber;
    private BaseRecyclerViewAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_zi_xun_list);
        setTitleBar(getIntent().getStringExtra("className"));
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        // Declared with the raw adapter type so rows of either class fit. isMessage is set only
        // here, so the adapter and the parsed row class cannot drift apart.
        adapter = isMessage ? new NotiMessageAdapter() : new ZiXunListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                open(position, object);
            }
        });
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_ziXunList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_ziXunList);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(pageNumber + 1);
            }
        });
        load(1);
    }

    /**
     * The request for one page: the channel's articles, or the user's messages.
     */
    protected RequestParams listParams(int page) {
        // Protected so a subclass can supply a different request. The article request sends
        // classId, the page number and PAGE_SIZE as body parameters.
        if (isMessage) {
            return NotiMessageUrl.jpushList(page, PAGE_SIZE);
        }
        RequestParams params = new RequestParams(DefineUtil.ZIXUN_LIST);
        params.addBodyParameter("classId", getIntent().getStringExtra("classId"));
        params.addBodyParameter("pageNumber", String.valueOf(page));
        params.addBodyParameter("pageSize", String.valueOf(PAGE_SIZE));
        return params;
    }

    private void open(int position, Object item) {
        if (isMessage) {
            NotiMessage message = (NotiMessage) item;
            // The message is marked read and its row redrawn before the detail opens, so the list
            // already shows it as read on return without a reload.
            message.setRead(1);
            adapter.notifyItemChanged(position);
            startActivity(new Intent(this, MessageDetailActivity.class).putExtra("message", message));
        } else {
            ZiXunList article = (ZiXunList) item;
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("url", article.getArticleUrl());
            intent.putExtra("title", article.getArticleName());
            startActivity(intent);
        }
    }

    private void load(final int page) {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Any status other than "1", like a network failure, changes neither the rows nor
                // pageNumber.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    Class<?> row = isMessage ? NotiMessage.class : ZiXunList.class;
                    List list = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), row);
                    // A missing or unparsable obj becomes an empty list, so a page-1 refresh still
                    // clears the old rows.
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (page == 1) {
                        adapter.refresh(list);
                    } else {
                        adapter.addList(list);
                    }
                    // an empty next page leaves the page number, so a later pull asks for it again
                    if (page == 1 || !list.isEmpty()) {
                        pageNumber = page;
                    }
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                // Stops both indicators, since either pull may have started this load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }.datePostCheck("", listParams(page), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
