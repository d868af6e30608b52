/*
 * Contact picker that loads the user's friends list from the server and returns the tapped contact
 * to the calling screen. initView reads the intent extras, binds views through ButterKnife,
 * attaches the adapter to mList and starts the first request. getData's callback refills mList and
 * refreshes the adapter that shares it. The 添加 button opens the add-friend screen, and a result
 * from it reloads the list. The retry callback restarts the waiting animation and the request, and
 * the isBuyer extra only changes the title.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PledgeListAdapter;
import com.pritetor.comapp.bean.LinkMan;
import com.pritetor.comapp.url.FriendsUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 质押列表
 */
public class PledgeListActivity extends BaseActivity {
    PullToRefreshListView lvBuyerList;
    private PledgeListAdapter adapter;
    TextView rightText;
    // 联系人集合
    private List<LinkMan> mList = new ArrayList<LinkMan>();
    /**
     * Request code for the add-friend screen, checked again in onActivityResult.
     */
    private final int ADD_FRIEND = 1;
    private CustomProgress customProgress;
    /**
     * User id to leave out of the loaded list; it is -1 when the intent has no redeId extra, and
     * -1 turns the filtering off.
     */
    private int redeId;
    // 指定买家, 指定赎回人
    private boolean isBuyer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.activity_pledge_list);
        // Must follow setContentView, since the views are looked up in the inflated layout and
        // rightText and lvBuyerList are used just below.
        ButterKnife.bind(this);
        isBuyer = this.getIntent().getBooleanExtra("isBuyer", false);
        if (isBuyer) {
            this.setTitleBar("指定买家");
        } else
            this.setTitleBar("指定赎回人");
        redeId = this.getIntent().getIntExtra("redeId",-1);
        this.startAmin();
        rightText.setText("添加");
        rightText.setVisibility(View.VISIBLE);
        adapter = new PledgeListAdapter(this, mList);
        lvBuyerList.setAdapter(adapter);
        // Pull gestures are turned off, so the list is only filled by getData and never pages.
        lvBuyerList.setMode(PullToRefreshBase.Mode.DISABLED);
        this.getData();

        rightText.setOnClickListener(this);
        lvBuyerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list counts its header as item 0, so tapped position 1 is
                // mList index 0.
                LinkMan linkMan = mList.get(position - 1);
                Intent intent = new Intent();
                intent.putExtra("linkMan", linkMan);
                // The caller receives the chosen contact under the key "linkMan".
                PledgeListActivity.this.setResult(RESULT_OK, intent);
                PledgeListActivity.this.finish();
            }
        });
    }

    @Override
    public void widgetClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.right_text:
                intent.setClass(PledgeListActivity.this, FriendsAddActivity.class);
                startActivityForResult(intent, ADD_FRIEND);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for result code 1 from the add screen; the progress dialog shown here is
        // dismissed in finished().
        if (requestCode == ADD_FRIEND && resultCode == 1) {
            customProgress = CustomProgress.show(this, "", true);
            this.getData();
        }
    }

    @Override
    public void truckFailedClick() {
        this.startAmin();
        this.getData();
    }

    // 获取数据
    public void getData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                PledgeListActivity.this.setTruckFailed(View.GONE);
                PledgeListActivity.this.setTruckWaitting(View.GONE);
                List<LinkMan> list = new ArrayList<LinkMan>();
                // 提示信息
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                // Cleared before the status check, so a reply whose status is not "1" leaves the
                // list empty.
                mList.clear();
                if (status.equals("1")) {
                    String obj = JsonUtils.getJsonParam(result, "obj");
                    list = JsonUtils.parseList(obj, LinkMan.class);
                    if (list != null && list.size() != 0) {
                        mList.addAll(list);
                        if (PledgeListActivity.this.redeId != -1) {
                            int index = -1;
                            // Keeps the last match: with user ids [5, 7, 5] and redeId 5, index
                            // ends at 2 and the list becomes [5, 7].
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getUserId() == PledgeListActivity.this.redeId) {
                                    index = i;
                                }
                             }
                            if (index != -1) {
                                mList.remove(index);
                            }
                        }
                    }
                }
                // Runs whatever the status, so the adapter also shows a cleared list.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                PledgeListActivity.this.setTruckFailed(View.VISIBLE);
                PledgeListActivity.this.setTruckWaitting(View.GONE);
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                lvBuyerList.setEmptyView(emptyView);
            }
        }.datePost(DefineUtil.CONTACT_USER, FriendsUrl.postFriendsListUrl(DefineUtil.USERID, DefineUtil.TOKEN),
                this);
    }
}
