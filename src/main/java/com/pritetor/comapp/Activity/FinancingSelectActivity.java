/*
 * Lets the user pick a financing company for a product and sends the choice back to the calling
 * screen. initView reads productId from the launching intent, binds the pull-to-refresh list to
 * mList through the adapter, and loads the companies. Each pull-down reloads the whole list.
 * finacingList posts the request with the DefineUtil credentials and replaces mList on success.
 * Tapping a row returns that company's seat, its user id and one minus its rate, then closes the
 * screen.
 */
package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.FinancingSelectAdapter;
import com.pritetor.comapp.bean.FinacingCompany;
import com.pritetor.comapp.url.FinancingUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FinancingSelectActivity extends BaseActivity {
    PullToRefreshListView lvFinacingSelect;
    private List<FinacingCompany> mList = new ArrayList<>();
    private FinancingSelectAdapter adapter;
    private String productId;
    private CustomProgress customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_financing_select);
        ButterKnife.bind(this);
        // productId comes from the launching intent unchecked and goes straight into each request,
        // so the caller must supply it.
        productId = getIntent().getStringExtra("productId");
        setTitleBar("融资");
        // Only pull-down is enabled because every load replaces the full list; this screen has no
        // paging.
        lvFinacingSelect.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new FinancingSelectAdapter(mList, this);
        lvFinacingSelect.setAdapter(adapter);
        finacingList();
        lvFinacingSelect.setEmptyView(emptyView);
        lvFinacingSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Click positions are offset by one against mList because of the list's header
                // row, so position 1 selects the first company.
                FinacingCompany finacingCompany = mList.get(position - 1);
                data.putExtra("seat", finacingCompany.getUserSeat());
                data.putExtra("userId", finacingCompany.getUserId());
                // The caller receives 1 minus the company's rate, not the rate itself.
                data.putExtra("rate", 1-finacingCompany.getRate());
                // RESULT_OK with these extras is what the caller's onActivityResult reads; after
                // finish the user is back on that screen.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        lvFinacingSelect.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                finacingList();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }

    private void finacingList() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttp() {
            @Override
            public void success(int code, String message, String jsonString) {
                if (code == 1) {
                    List<FinacingCompany> lists = JsonUtils.parseList(jsonString, FinacingCompany.class);
                    if (lists != null) {
                        // The whole list is replaced on each successful load, so repeated pulls
                        // never duplicate companies; a null parse keeps the previous list.
                        mList.clear();
                        mList.addAll(lists);
                    }

                } else {
                    AppUtils.toastText(FinancingSelectActivity.this, message);
                }
            }

            @Override
            public void successNull(String message, String jsonString) {
                AppUtils.toastText(FinancingSelectActivity.this, message);
            }

            @Override
            public void failed(Throwable throwable, boolean b) {
                AppUtils.toastText(FinancingSelectActivity.this, "加载失败");
            }

            @Override
            public void finished() {
                // The adapter is notified here rather than in success, so the rows and the pull
                // indicator reset after every outcome, including failures.
                adapter.notifyDataSetChanged();
                lvFinacingSelect.onRefreshComplete();
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePostNoToast(FinancingUrl.finacingSelect(DefineUtil.USERID, DefineUtil.TOKEN, productId));
    }
}
