/*
 * Lists the progress entries of one item, identified by the list_id, title and time intent extras.
 * initView binds the views, sends a request whose response is ignored, fills the header texts and
 * attaches a PlanAdapter over mList. getData reloads mList on every onResume, so entries added in
 * NewProjectActivity appear on return. Tapping a row opens WebviewActivity on that row's URL, and
 * the right title-bar text opens NewProjectActivity for the same list_id.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PlanAdapter;
import com.pritetor.comapp.bean.Plan;
import com.pritetor.comapp.url.FlyBookUrl;
import com.pritetor.comapp.url.NewProjectUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;

import java.util.ArrayList;
import java.util.List;

public class PlanActivity extends BaseActivity {
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.textView_title_plan)
    TextView textViewTitlePlan;
    @Bind(R.id.textView_time_plan)
    TextView textViewTimePlan;
    @Bind(R.id.listView_plan)
    ListView listViewPlan;
    /**
     * Backing list for the adapter; getData clears and refills this same object, then notifies the
     * adapter.
     */
    private List<Plan> mList = new ArrayList<>();
    private PlanAdapter adapter;
    private String list_id;
    private String title;
    private String time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_plan);
        // Must follow setContentView, because binding looks up the four views in the layout just
        // set.
        ButterKnife.bind(this);
        setTitleBar("追溯管理");
        rightText.setText("新建进度");
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(getResources().getColor(R.color.white));
        // A missing extra yields null; list_id is used by read(), getData and the
        // NewProjectActivity intent.
        list_id = getIntent().getStringExtra("list_id");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");

        // Sends a request built from user id, token and list_id; every callback is empty, so its
        // result does not change this screen.
        read();
        textViewTimePlan.setText(time);
        textViewTitlePlan.setText(title);

        adapter = new PlanAdapter(this,mList);
        listViewPlan.setAdapter(adapter);
        click();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on each return from NewProjectActivity or WebviewActivity, so
        // the list is refetched every time.
        getData();
    }
    public void click(){
        rightText.setOnClickListener(this);
        listViewPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PlanActivity.this, WebviewActivity.class);
                // The URL is the row's url followed by "/" and the token, then "/" and the user
                // id; for example, url "a" becomes "a/<token>/<userId>".
                intent.putExtra("url", mList.get(position).getUrl()+"/"+DefineUtil.TOKEN+"/"+DefineUtil.USERID);
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });
    }
    @Override
    public void widgetClick(View v) {
        Intent intent = new Intent();

        // Only right_text is handled; any other view id does nothing.
        switch (v.getId()){
            case R.id.right_text:
            intent.setClass(this,NewProjectActivity.class);
            intent.putExtra("list_id",list_id);
            startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getData() {
        new XHttpUtilTool() {

            @Override
            public void success(int status, String message, String content) {
                // Only status 1 replaces the rows; any other status keeps the old rows and shows
                // the message. notifyDataSetChanged runs in both cases.
                if (status == 1) {
                    mList.clear();
                    List<Plan> list = JsonUtils.parseList(content, Plan.class);
                    // A null parse result leaves the list empty, because it was already cleared.
                    if (list != null) {
                        mList.addAll(list);
                    }
                } else {
                    AppUtils.toastText(PlanActivity.this, message);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }
        }.addPostToast(NewProjectUrl.getList(list_id, DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    private void read() {
        new XHttpUtilTool() {

            @Override
            public void success(int status, String message, String content) {
            }

            @Override
            public void finished() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }
        }.datePostNoToast(FlyBookUrl.read(DefineUtil.USERID,DefineUtil.TOKEN,list_id));
    }
    @Override
    public void truckFailedClick() {

    }
}
