/*
 * Shows stock details for one depot. initView reads the depot_id extra, puts an adapter over mList
 * and places a hidden empty view next to the list, then calls getData. getData posts a request,
 * and its callback appends the parsed obj array to mList, or toasts the message when status is not
 * "1", then refreshes the list.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.StoreDetailAdapter;
import com.pritetor.comapp.bean.StoreDetail;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {
    @Bind(R.id.lv_store_detail)
    ListView lvStoreDetail;
    private List<StoreDetail> mList = new ArrayList<>();
    private StoreDetailAdapter adapter;
    private String depot_id;

    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        setTitleBar("库存统计");

        depot_id = getIntent().getStringExtra("depot_id");
        adapter = new StoreDetailAdapter(mList, this);
        ViewGroup listParent = (ViewGroup) lvStoreDetail.getParent();
        // Inflating with the list's parent but without attaching gives the view the parent's
        // layout params; addView then puts it in the hierarchy, which the ListView needs before it
        // can show it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, listParent, false);
        // The view starts hidden, so the empty message does not appear while the request is still
        // loading.
        emptyView.setVisibility(View.GONE);
        listParent.addView(emptyView);
        lvStoreDetail.setAdapter(adapter);
        getData();
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void getData() {
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String result) {
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String list = JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    List<StoreDetail> mList2 = JsonUtils.parseList(list, StoreDetail.class);
                    // Rows are appended, not replaced, so calling getData again would add
                    // duplicate rows; only initView calls it here.
                    mList.addAll(mList2);
                } else {
                    AppUtils.toastText(StoreDetailActivity.this, message);
                }
                // The refresh runs on both branches, so an error reply still lets the list and its
                // empty view update.
                adapter.notifyDataSetChanged();
                // The empty view is attached only after the first reply; from then on the ListView
                // shows it whenever the adapter has no rows.
                lvStoreDetail.setEmptyView(emptyView);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
            }
        };
        xHttpuTools.datePost(DefineUtil.STORE_DETAIL, StatisticaleRportsUrl.storeDetail(depot_id), this);
    }
}
