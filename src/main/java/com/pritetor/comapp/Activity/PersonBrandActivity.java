/*
 * Lists the user's contracts in one pull-to-refresh list, in either concluded-contract or
 * published-contract mode, chosen by the isBuy intent extra. Each mode has its own data list,
 * adapter and request method (brandBuy or brandSell). Tab selection, pull gestures, the retry
 * action and some returned results all go to whichever method isBuy selects. The shared
 * pageNumber, orderStatus and productState fields decide what the next request asks for. A
 * response for page 1 replaces the list and later pages are appended, while tapping a row opens
 * ModifyBrandActivity and onActivityResult patches the affected row in place.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PersonBrandBuyAdapter;
import com.pritetor.comapp.adapter.PersonBrandSellAdapter;
import com.pritetor.comapp.bean.PersonBrandBuy;
import com.pritetor.comapp.bean.PersonBrandSell;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

//已成交合约 / 已发布合约
public class PersonBrandActivity extends BaseActivity {

    //Tab选项卡
    TabLayout tabLayout;
    //已发品种合约的ListView
    PullToRefreshListView lvPersonBrand;
    //操作进度条
    private CustomProgress customProgress;

    /**
     * Only the adapter matching isBuy is created in initView; the other one stays null.
     */
    private PersonBrandBuyAdapter buyAdapter;
    private PersonBrandSellAdapter sellAdapter;
    /**
     * Read once from the intent in initView and then unchanged; false when the extra is missing,
     * which gives published-contract mode.
     */
    private boolean isBuy;

    //采购合约list
    private List<PersonBrandBuy> mList = new ArrayList<>();
    /**
     * Rows for published-contract mode, backed by sellAdapter; mList plays the same role for
     * concluded-contract mode.
     */
    private List<PersonBrandSell> sellLsist = new ArrayList<>();

    /**
     * One-based page to request next; it is set back to 1 on pull-down, tab change and payment
     * result so that the response replaces the list instead of appending to it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Status filters sent by brandSell and brandBuy respectively; both stay null until a tab is
     * selected, so the first request from initView goes out with a null filter.
     */
    private String productState;
    private String orderStatus;

    /**
     * Request codes for startActivityForResult, matched against requestCode in onActivityResult.
     */
    private final int TO_MODIFY = 10;
    private final int TO_ZHUAN = 11;
    private final int TO_PAY = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void truckFailedClick() {
        startAmin();
        if (isBuy) {
            brandBuy();
        } else {
            brandSell();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_person_brand);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isBuy = intent.getBooleanExtra("isBuy", false);
        // Both modes get the same five tabs and differ only in title; onTabSelected maps the tab
        // index to filter codes, so the tab order must stay in step with that switch.
        if (isBuy) {
            setTitleBar("已成交合约");
            tabLayout.addTab(tabLayout.newTab().setText("全部"));
            tabLayout.addTab(tabLayout.newTab().setText("待付款"));
            tabLayout.addTab(tabLayout.newTab().setText("待审核"));
            tabLayout.addTab(tabLayout.newTab().setText("出售中"));
            tabLayout.addTab(tabLayout.newTab().setText("已退款"));

        } else {
            setTitleBar("已发布合约");
            tabLayout.addTab(tabLayout.newTab().setText("全部"));
            tabLayout.addTab(tabLayout.newTab().setText("待付款"));
            tabLayout.addTab(tabLayout.newTab().setText("待审核"));
            tabLayout.addTab(tabLayout.newTab().setText("出售中"));
            tabLayout.addTab(tabLayout.newTab().setText("已退款"));

        }

        // The first page is requested and the matching adapter is bound to its list, so later
        // responses only need notifyDataSetChanged.
        if (isBuy) {
            brandBuy();
            buyAdapter = new PersonBrandBuyAdapter(this, mList);
            lvPersonBrand.setAdapter(buyAdapter);
        } else {
            brandSell();
            sellAdapter = new PersonBrandSellAdapter(this, sellLsist);
            lvPersonBrand.setAdapter(sellAdapter);
        }

        startAmin();

        lvPersonBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PersonBrandActivity.this, ModifyBrandActivity.class);
                intent.putExtra("isModify", false);
                if (isBuy) {
                    // position minus one is used as the data index and is also sent back as the
                    // position extra, so the returned result refers to the same row of the same
                    // list.
                    intent.putExtra("buy", mList.get(position - 1));
                    intent.putExtra("position", position - 1);
                } else {
                    intent.putExtra("brand", sellLsist.get(position - 1));
                    intent.putExtra("position", position - 1);
                }
                startActivityForResult(intent, TO_MODIFY);
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab index to the two filter codes; e.g. tab 2 sets both to "3", while
                // tab 4 sets productState "0" and orderStatus "2". Tab 0 uses empty strings rather
                // than null, and only one of the two codes is sent, depending on isBuy.
                switch (tab.getPosition()) {
                    case 0:
                        productState = "";
                        orderStatus = "";
                        break;
                    case 1:
                        productState = "2";
                        orderStatus = "0";
                        break;
                    case 2:
                        productState = "3";
                        orderStatus = "3";
                        break;
                    case 3:
                        productState = "1";
                        orderStatus = "1";
                        break;
                    case 4:
                        productState = "0";
                        orderStatus = "2";
                        break;
                }
                // A new filter starts again from page 1, and the progress dialog shown here is the
                // one that finished() dismisses.
                pageNumber = 1;
                customProgress = CustomProgress.show(PersonBrandActivity.this, "", true);
                if (isBuy) {
                    brandBuy();
                } else {
                    brandSell();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        lvPersonBrand.setMode(PullToRefreshBase.Mode.BOTH);
        lvPersonBrand.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber = 1;
                if (isBuy) {
                    brandBuy();
                } else {
                    brandSell();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the following page; e.g. after two pull-ups pageNumber is 3, and that
                // page's rows are appended because only a page 1 response clears the list.
                pageNumber++;
                if (isBuy)
                    brandBuy();
                else
                    brandSell();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK carries row edits returned from child screens, while result code 2 with TO_PAY
        // triggers a full reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_MODIFY:
                    if (data != null) {
                        // The returned position indexes the list the row was opened from and
                        // defaults to 0 when absent; the returned name replaces that row's product
                        // title.
                        int position = data.getIntExtra("position", 0);
                        String name = data.getStringExtra("name");
                        sellLsist.get(position).setProductTitle(name);
                        sellAdapter.notifyDataSetChanged();
                    }
                    break;
                case TO_ZHUAN:
                    if (data != null) {
                        int position = data.getIntExtra("position", 0);
                        // The returned quantity is subtracted from the row's remaining amount,
                        // which is stored as a string; e.g. remainNum "5" and num 2.0 give "3.0",
                        // since String.valueOf of a double keeps the decimal.
                        double num = data.getDoubleExtra("num", 0);
                        String remainNum = mList.get(position).getOrder().getRemainNum();
                        double v = Double.parseDouble(remainNum);
                        mList.get(position).getOrder().setRemainNum(String.valueOf(v - num));

                        buyAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                case TO_PAY:
                    // After payment the list is reloaded from page 1 with a progress dialog
                    // instead of being patched row by row.
                    customProgress = CustomProgress.show(this, "", true);
                    pageNumber = 1;
                    if (isBuy) {
                        brandBuy();
                    } else {
                        brandSell();
                    }
                    break;
            }
        }
    }

    //已成交合约列表
    private void brandBuy() {
        // Posts the current page and orderStatus and merges the reply into mList: on status 1,
        // page 1 clears the list first and a null parse result adds nothing; any other status
        // toasts the server message and leaves the list as it was.
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);

                int status = JsonUtils.getJsonParamInt(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                String data = JsonUtils.getJsonParam(json, "obj");
                if (status == 1) {
                    if (pageNumber == 1)
                        mList.clear();
                    List<PersonBrandBuy> brandBuys = JsonUtils.parseList(data, PersonBrandBuy.class);
                    if (brandBuys != null)
                        mList.addAll(brandBuys);
                } else {
                    AppUtils.toastText(PersonBrandActivity.this, message);
                }

                // The adapter is notified and the pull gesture is ended whatever the status, so
                // the refresh indicator stops after every reply; attaching the empty view here
                // shows it for an empty list from then on.
                buyAdapter.notifyDataSetChanged();
                lvPersonBrand.onRefreshComplete();
                lvPersonBrand.setEmptyView(emptyView);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                // On failure the list keeps its rows, the failure view becomes visible so
                // truckFailedClick can retry, and the pull gesture is ended.
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
                lvPersonBrand.onRefreshComplete();
            }

            @Override
            public void finished() {
                // Dismisses the progress dialog only while one is showing, since pull-to-refresh
                // requests do not open one.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.BRAND_ORDERPAGE, PersonBrandUrl.personBrandBuy(pageNumber, pageSize, orderStatus), this);
    }


    //龙头企业发品种合约
    private void brandSell() {
        // Same flow as brandBuy but for published contracts: it posts pageNumber and productState,
        // replaces sellLsist on page 1 and appends later pages.
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);

                int status = JsonUtils.getJsonParamInt(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                String data = JsonUtils.getJsonParam(json, "obj");
                if (status == 1) {
                    if (pageNumber == 1)
                        sellLsist.clear();
                    List<PersonBrandSell> brandBuys = JsonUtils.parseList(data, PersonBrandSell.class);
                    if (brandBuys != null)
                        sellLsist.addAll(brandBuys);
                } else {
                    AppUtils.toastText(PersonBrandActivity.this, message);
                }

                sellAdapter.notifyDataSetChanged();
                lvPersonBrand.onRefreshComplete();
                lvPersonBrand.setEmptyView(emptyView);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                setTruckWaitting(View.GONE);
                setTruckFailed(View.VISIBLE);
                lvPersonBrand.onRefreshComplete();
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.BRAND_PRODUCTPAGE, PersonBrandUrl.personBrandSell(pageNumber, pageSize, productState), this);
    }

    @Override
    public void widgetClick(View v) {

    }
}
