/*
 * Lists per-store statistics in a pull-to-refresh list and opens StoreDetailActivity for a tapped
 * store. onCreateView binds the list, inflates the empty view, builds the adapter over mList,
 * calls getData and registers the click listener. getData posts through XHttpuTools. initViews
 * reads status and obj from the response, appends the parsed stores when status is 1, then
 * notifies the adapter, attaches the empty view and ends the refresh. The failure callback does
 * the last two of these steps as well.
 */
package com.pritetor.comapp.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.StoreDetailActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.StoreAdapter;
import com.pritetor.comapp.bean.StatisStore;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends Fragment {

    PullToRefreshListView lvStoreStore;
    private StoreAdapter adapter;
    /**
     * getData appends to this list without clearing it, and the adapter reads the same object.
     */
    private List<StatisStore> mList;
    /**
     * Attached only once a response or a failure has come back, so the empty message does not
     * appear while the first load is running.
     */
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, null);
        ButterKnife.bind(this,view);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_layout, null);
        mList = new ArrayList<>();
        adapter = new StoreAdapter(mList, getActivity());
        lvStoreStore.setAdapter(adapter);
        getData();
        lvStoreStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                // The pull-to-refresh list counts its header row as position 0, so subtracting 1
                // turns a tap on the first store (position 1) into mList index 0.
                intent.putExtra("depot_id", mList.get(position-1).getDepot_id());
                startActivity(intent);
            }
        });
        return view;
    }

    private void getData() {
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                // Returns when onDestroyView has already unbound the list.
                if (lvStoreStore == null) return;
                JsonUtils.getJsonParam(json, "message");
                String status = JsonUtils.getJsonParam(json, "status");
                String obj = JsonUtils.getJsonParam(json, "obj");
                // status is compared as the string "1", not as a number.
                if (status.equals("1")) {
                    List<StatisStore> orderFragmentDataList = JsonUtils.parseList(obj, StatisStore.class);
                    if (orderFragmentDataList != null) {
                        mList.addAll(orderFragmentDataList);
                    }
                }
                // Runs for every status, so a failed status still refreshes the list from its
                // existing contents.
                adapter.notifyDataSetChanged();
                lvStoreStore.setEmptyView(emptyView);
                // Ends the pull-to-refresh indicator.
                lvStoreStore.onRefreshComplete();
            }

            @Override
            public void finished() {

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (lvStoreStore == null) return;
                // Leaves mList unchanged; only the empty view and the refresh state are updated.
                lvStoreStore.setEmptyView(emptyView);
                lvStoreStore.onRefreshComplete();
            }
        }.datePost(DefineUtil.REPORT_STORE, StatisticaleRportsUrl.reportStore(), getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets lvStoreStore back to null, which is what the callbacks test for.
        ButterKnife.unbind(this);
    }
}
