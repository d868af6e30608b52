/*
 * Keeps mList (the LinkMan objects) and names (their display names) aligned by index with the
 * ListView positions. The ListView's own checked state is the live selection. selected holds the
 * users to tick again after a load: at first the passed ToSelect, later the ticks saved just
 * before a reload. getData rebuilds both lists and applies the ticks again. checked reads the
 * ticks back into LinkMan objects for the result.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LinkMan;
import com.pritetor.comapp.url.FriendsUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人: the user's contacts (CONTACT_USER), 添加 opens FriendsAddActivity. With buyOrLink the
 * user ticks the designated buyers (those of ToSelect come ticked) and 确定 returns them as
 * setSelected with result code 1.
 */
public class FriendsListActivity extends BaseActivity {

    /**
     * Request code for FriendsAddActivity; its success comes back as result code 1.
     */
    private final int ADD_FRIEND = 1;
    private ListView lvFriends;
    private final List<LinkMan> mList = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Users to tick on the next load; it stays empty unless ToSelect was passed or a reload saved
     * the current ticks.
     */
    private List<LinkMan> selected = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_friends_list);
        boolean buyOrLink = getIntent().getBooleanExtra("buyOrLink", false);
        setTitleBar(buyOrLink ? "指定买家" : "联系人");
        if (getIntent().getSerializableExtra("ToSelect") != null) {
            selected = (List<LinkMan>) getIntent().getSerializableExtra("ToSelect");
        }
        TextView rightText = (TextView) findViewById(R.id.right_text);
        rightText.setText("添加");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        View confirm = findViewById(R.id.btn_confirm_friends_list);
        confirm.setVisibility(buyOrLink ? View.VISIBLE : View.GONE);
        confirm.setOnClickListener(this);
        lvFriends = (ListView) findViewById(R.id.lv_friends_list);
        // Outside buyOrLink no row can be checked, so checked() would return an empty list; the
        // confirm button is hidden there anyway.
        lvFriends.setChoiceMode(buyOrLink ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        adapter = new ArrayAdapter<>(this, buyOrLink ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names);
        lvFriends.setAdapter(adapter);
        getData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.right_text:
                startActivityForResult(new Intent(this, FriendsAddActivity.class), ADD_FRIEND);
                break;
            case R.id.btn_confirm_friends_list:
                Intent data = new Intent();
                data.putExtra("setSelected", checked());
                // Returns result code 1 with the ticked contacts as an ArrayList under
                // setSelected; with nothing ticked it still returns an empty list.
                setResult(1, data);
                finish();
                break;
        }
    }

    /** The contacts ticked now. */
    private ArrayList<LinkMan> checked() {
        ArrayList<LinkMan> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (lvFriends.isItemChecked(i)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ADD_FRIEND && resultCode == 1) {
            // The ticks are saved before the reload because getData clears all choices; for
            // example, with A and C ticked, adding B reloads and ticks A and C again, leaving B
            // unticked.
            selected = checked();
            getData();
        }
    }

    public void getData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // A status other than "1" returns early and leaves the current rows and ticks
                // untouched.
                if (!JsonUtils.getJsonParam(result, "status").equals("1")) {
                    return;
                }
                List<LinkMan> list = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), LinkMan.class);
                mList.clear();
                names.clear();
                // The old choices are cleared first, because the row positions may shift when the
                // new list arrives.
                lvFriends.clearChoices();
                if (list != null) {
                    mList.addAll(list);
                }
                for (int i = 0; i < mList.size(); i++) {
                    names.add(mList.get(i).getUserName());
                    // A row is ticked if its userId matches any entry in selected; a selected
                    // contact no longer in the list just gets no tick.
                    for (LinkMan man : selected) {
                        if (man.getUserId() == mList.get(i).getUserId()) {
                            lvFriends.setItemChecked(i, true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CONTACT_USER, FriendsUrl.postFriendsListUrl(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void truckFailedClick() {
    }
}
