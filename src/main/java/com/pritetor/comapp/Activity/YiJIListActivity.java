/*
 * Shows a server-fetched list and reloads it every time the activity resumes, with a check box
 * that toggles an edit mode. The isEdit flag is shared by the check box listener, the adapter and
 * the item click guard. initView binds the views, adds one header and wires the listeners. getList
 * posts the request and refills mList in place before notifying the adapter. When the adapter
 * reports a default change, edit mode is switched off and the list is emptied and fetched again.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.YiJIListAdapter;
import com.pritetor.comapp.bean.YiJIList;
import com.pritetor.comapp.url.YiJiListUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the YIJI_LIST entries for the current user. Tapping an entry opens the pay page with that
 * entry's url, but only outside edit mode, when the url is non-empty and getIsDefault() is 1.
 */
public class YiJIListActivity extends BaseActivity {

    PullToRefreshListView lvYijiList;
    CheckBox tv_edit_YijiList;
    /**
     * Mirrors the check box; while true, item clicks never open the pay page.
     */
    private boolean isEdit;
    private YiJIListAdapter adapter;

    /**
     * getList clears and refills this same object rather than replacing it, and item clicks index
     * into it with an offset of two.
     */
    private List<YiJIList> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_yi_jilist);
        ButterKnife.bind(this);

        adapter = new YiJIListAdapter(mList, this);
        // The header is added before setAdapter, which older ListView versions require.
        addHeadView();
        lvYijiList.setAdapter(adapter);

        // DISABLED turns off both pull-down and pull-up, so new data arrives only through getList.
        lvYijiList.setMode(PullToRefreshBase.Mode.DISABLED);
        lvYijiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two rows are list headers
                if (!isEdit && position >= 2) {
                    // Example: list position 2 maps to mList index 0, and position 5 maps to index
                    // 3.
                    if (!TextUtils.isEmpty(mList.get(position - 2).getUrl()) &&
                            mList.get(position - 2).getIsDefault() == 1) {
                        Intent intent = new Intent(YiJIListActivity.this, WalletWebActivity.class);
                        intent.putExtra("isPay", false);
                        intent.putExtra("url", mList.get(position - 2).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
        tv_edit_YijiList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_edit_YijiList.setText("完成");
                } else {
                    tv_edit_YijiList.setText("编辑");
                }
                // The flag and the adapter are updated from the same isChecked value, so the click
                // guard and the adapter rows agree on edit mode.
                isEdit = isChecked;
                adapter.setEdit(isChecked);
            }
        });
        adapter.setSetDefaultListener(new YiJIListAdapter.SetDefaultListener() {
            @Override
            public void defaultListener() {
                // If the box is checked, this fires the listener above, which leaves edit mode in
                // the adapter too; if it is already unchecked, nothing fires.
                tv_edit_YijiList.setChecked(false);
                // Emptying and notifying first removes the old rows before the reload's result
                // arrives.
                mList.clear();
                adapter.notifyDataSetChanged();
                getList();
            }
        });
        startAmin();
    }

    private void addHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_pay_new_head, null);
        lvYijiList.getRefreshableView().addHeaderView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads the list on first display and again each time the user comes back,
        // for example from the pay page.
        getList();
    }

    private void getList() {
        new XHttpuTools() {


            @Override
            public void initViews(String result) {
                // Both a good response and a server-side error hide the waiting and failure views.
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // The list is cleared before the status check, so a status other than "1" leaves
                // it empty and only shows the message.
                mList.clear();
                if (status.equals("1")) {
                    List<YiJIList> list = JsonUtils.parseList(obj, YiJIList.class);
                    // A null parse result also leaves the list empty.
                    if (list != null) {
                        mList.addAll(list);
                    }
                } else {
                    AppUtils.toastText(YiJIListActivity.this, message);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                setTruckWaitting(View.GONE);
                // A network failure leaves mList as it was and shows the failure view instead.
                setTruckFailed(View.VISIBLE);
            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.YIJI_LIST, YiJiListUrl.yijiList(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void truckFailedClick() {
        // Restarts the same animation that initView starts, then repeats the request.
        startAmin();
        getList();
    }
}
