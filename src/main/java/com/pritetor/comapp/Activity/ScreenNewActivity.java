/*
 * Shows a paged, sortable product list loaded from one of three POST requests, chosen by launch
 * extras, and opens a detail screen when an item is tapped. onCreate binds the views, wraps llBase
 * with LoadSir, reads the extras, sets up the list with refresh and load-more listeners, then
 * makes the first request. Tab clicks, pull to refresh, load more and the LoadSir reload all go
 * through judgeInterface. The request it picks reads the shared sort state (descFlag, clickNum,
 * productMoney) and pageNumber. On page 1 a successful response replaces the list; on later pages
 * it is appended. finished always closes the loading indicators.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.ScreenNewAdapter;
import com.pritetor.comapp.bean.Screen;
import com.pritetor.comapp.url.ScreenUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.FastJsonUtil;
import com.pritetor.comapp.util.RecycleViewDivider;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScreenNewActivity extends BaseActivity {
    ImageView leftIcon;
    ImageView rightImage;
    TextView tvAllScreen;
    TextView tvPriceScreen;
    ImageView ivPriceScreen;
    LinearLayout llPriceScreen;
    TextView tvSaleScreen;
    ImageView ivSaleScreen;
    LinearLayout llSaleScreen;
    LinearLayout llTopScreen;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout llBase;

    private String productName;
    private String productMoney;
    private String clickNum;
    /**
     * receiveParams overwrites this default with the extra, which may be null. The point and
     * screen requests turn an empty value back into "0" before sending.
     */
    private String isInvoice = "0";
    private boolean isSearch;
    /**
     * isTwo and isThree record whether the price or the sales tab is currently selected. A second
     * click on the same tab flips its direction instead of only selecting it.
     */
    private boolean isTwo;
    private boolean isThree;
    private String categoryId;
    /**
     * Indexed by tab: 0 all, 1 price, 2 sales. It is filled in onCreate after binding, and tvCheck
     * uses the same indices.
     */
    private TextView[] textViews = new TextView[3];

    /**
     * Direction sent with every request. It starts at 1, is copied from descFlagTwo or
     * descFlagThree when those tabs are chosen, and is reset to 1 by the all tab.
     */
    private int descFlag = 1;

    /**
     * Each tab keeps its own direction across tab switches. Example: click price twice and
     * descFlagTwo becomes 0. Switch to sales, then click price once, and 0 is sent again without a
     * flip, because isTwo was false.
     */
    private int descFlagTwo = 1;
    private int descFlagThree = 1;
    private int pageSize = 10;
    /**
     * Starts at 1. Load more increments it before the request; refresh and tab changes reset it to
     * 1; a response code other than 1 steps it back.
     */
    private int pageNumber = 1;

    private ScreenNewAdapter adapter;
    /**
     * Used only when isSearch is false; it picks the point request over the general screen
     * request.
     */
    private boolean isPoint;

    @Override
    public void initView() {

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_new);
        // Must come before the LoadSir registration and the textViews setup, because llBase and
        // the other view fields are null until the binder runs.
        ButterKnife.bind(this);
        // LoadSir wraps llBase. Tapping its error view shows the loading view and repeats the
        // current request with the page and sort state unchanged.
        loadService = LoadSir.getDefault().register(llBase, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                judgeInterface();
            }
        });
        textViews[0] = tvAllScreen;
        textViews[1] = tvPriceScreen;
        textViews[2] = tvSaleScreen;
        setTitleBar("筛选");
        receiveParams();
        initRecyclerView();
        // The all tab starts highlighted to match the default state: clickNum and productMoney
        // null, descFlag 1.
        tvAllScreen.setTextColor(getResources().getColor(R.color.red_c91014));
        // The first request must run after receiveParams, because the endpoint choice and its
        // parameters come from the extras.
        judgeInterface();
    }

    @Override
    public void widgetClick(View v) {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this));
        adapter = new ScreenNewAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. Only a response code other than 1
                // undoes this, inside success.
                pageNumber++;
                baseShowLoading(ScreenNewActivity.this);
                judgeInterface();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes a successful response replace the list through
                // setBaseList.
                pageNumber = 1;
                baseShowLoading(ScreenNewActivity.this);
                judgeInterface();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, Object object) {
                // The adapter passes the tapped item as Object; it is treated as a Screen, and its
                // productId is passed to the detail activity.
                Screen screen = (Screen) object;
                Intent intent = new Intent(ScreenNewActivity.this, EntrustGoodsDetailActivity.class);
                intent.putExtra("productId", screen.getProductId());
                startActivity(intent);
            }
        });
    }

    private void receiveParams() {
        // A missing string extra yields null; a missing boolean extra defaults to false.
        productName = getIntent().getStringExtra("productName");
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        categoryId = getIntent().getStringExtra("categoryId");
        isInvoice = getIntent().getStringExtra("isInvoice");
        isPoint = getIntent().getBooleanExtra("isPoint", false);
    }

    /**
     * isSearch takes priority over isPoint. Example: isSearch false and isPoint true runs
     * getPointScreenData; both false runs getScreenData.
     */
    private void judgeInterface() {
        if (isSearch) {
            getSearchData();
        } else {
            if (isPoint){
                getPointScreenData();
            }else {
                getScreenData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                // The back icon reports RESULT_OK to the caller, the same as the hardware back key
                // in onKeyDown.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_all_screen:
                tvCheck(0);
                break;
            case R.id.ll_price_screen:
                tvCheck(1);
                break;
            case R.id.ll_sale_screen:
                tvCheck(2);
                break;
        }
    }

    private int checkIndex;


    private void tvCheck(int checkIndex) {
        this.checkIndex = checkIndex;
        // Only the label at checkIndex turns red; the other two turn grey.
        for (int i = 0; i < textViews.length; i++) {
            if (i == checkIndex) {
                textViews[i].setTextColor(getResources().getColor(R.color.red_c91014));
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.textcolor_666666));
            }
        }
        switch (checkIndex) {
            case 0:
                // The all tab clears both sort keys and both selection flags, so the next price or
                // sales click selects without flipping. descFlagTwo and descFlagThree keep their
                // values.
                clickNum = null;
                productMoney = null;
                isTwo = false;
                isThree = false;
                ivPriceScreen.setColorFilter(getResources().getColor(R.color.textcolor_666666));
                ivSaleScreen.setColorFilter(getResources().getColor(R.color.textcolor_666666));
                descFlag = 1;
                break;
            case 1:
                ivPriceScreen.setColorFilter(getResources().getColor(R.color.red_c91014));
                ivSaleScreen.setColorFilter(getResources().getColor(R.color.textcolor_666666));
                // Setting productMoney to "1" and clickNum to null makes price the sort key.
                productMoney = "1";
                clickNum = null;
                // a repeated click on the same tab flips the sort direction
                if (isTwo) {
                    if (descFlagTwo == 1) {
                        // A rotation of 180 turns the arrow around. 360 gives the same orientation
                        // as 0, so the arrow looks unrotated again.
                        ivPriceScreen.setRotation(180);
                        descFlagTwo = 0;
                    } else {
                        descFlagTwo = 1;
                        ivPriceScreen.setRotation(360);
                    }
                }
                isTwo = true;
                isThree = false;
                descFlag = descFlagTwo;
                Log.d("YYY", descFlagTwo + "__" + ivPriceScreen.getRotation());
                break;
            case 2:
                // The sales tab mirrors the price tab, using clickNum as the sort key and
                // descFlagThree as its stored direction.
                clickNum = "1";
                productMoney = null;
                ivSaleScreen.setColorFilter(getResources().getColor(R.color.red_c91014));
                ivPriceScreen.setColorFilter(getResources().getColor(R.color.textcolor_666666));
                if (isThree) {
                    if (descFlagThree == 1) {
                        ivSaleScreen.setRotation(180);
                        descFlagThree = 0;
                    } else {
                        ivSaleScreen.setRotation(360);
                        descFlagThree = 1;
                    }
                }
                isTwo = false;
                isThree = true;
                descFlag = descFlagThree;
                break;
        }
        // Any tab change restarts at page 1 and shows the loading dialog, so the response replaces
        // the list.
        pageNumber = 1;
        baseShowLoading(this);
        judgeInterface();
    }

    private void getSearchData() {
        Log.d("AAAA", "333333");
        new XNewHttpUtil() {

            @Override
            public void success(int code, String message, String object) {
                loadService.showSuccess();
                if (code == 1) {
                    // The response holds two arrays. Items under pointProduct are marked isAppoint
                    // "1", items under ProductList are marked "0", and the point items come first
                    // in the merged list.
                    String pointProduct = FastJsonUtil.getJsonString(object, "pointProduct");
                    String productList = FastJsonUtil.getJsonString(object, "ProductList");
                    List<Screen> screenList = JSON.parseArray(pointProduct, Screen.class);
                    List<Screen> ProductList = JSON.parseArray(productList, Screen.class);
                    if (screenList != null) {
                        for (int i = 0; i < screenList.size(); i++) {
                            screenList.get(i).setIsAppoint("1");
                        }
                    }
                    if (ProductList != null) {
                        for (int i = 0; i < ProductList.size(); i++) {
                            ProductList.get(i).setIsAppoint("0");
                        }
                        // A list is created when only ProductList parsed, so addAll has a target.
                        if (screenList == null) {
                            screenList = new ArrayList<>();
                        }
                        screenList.addAll(ProductList);
                    }
                    if (pageNumber == 1) {
                        adapter.setBaseList(screenList);
                    } else {
                        adapter.addList(screenList);
                    }
                } else {
                    // Undoes the load-more increment so the next load more asks for the same page
                    // again. On page 1 there is nothing to undo.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    AppUtils.toastText(ScreenNewActivity.this, message);
                }
            }


            @Override
            public void successNull() {
                // Shows LoadSir's error view over llBase; tapping it retries through the reload
                // listener.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Closes the dialog from baseShowLoading and ends whichever refresh or load-more
                // animation started this request.
                baseCloseLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }.datePostNoToast(ScreenUrl.postSearchUrl(DefineUtil.USERID, String.valueOf(descFlag),
                String.valueOf(pageSize), String.valueOf(pageNumber), clickNum, productMoney, productName));
    }

    private void getPointScreenData() {
        Log.d("AAAA", "22222");
        if (TextUtils.isEmpty(isInvoice)) {
            isInvoice = "0";
        }
        new XNewHttpUtil() {


            @Override
            public void success(int code, String message, String object) {
                loadService.showSuccess();
                if (code == 1) {
                    // Here the response is a single array, and every item is marked isAppoint "0".
                    List<Screen> screenList = JSON.parseArray(object, Screen.class);
                    // If parsing yields null, the adapter is left unchanged, even on page 1.
                    if (screenList != null) {
                        for (int i = 0; i < screenList.size(); i++) {
                            screenList.get(i).setIsAppoint("0");
                        }
                        if (pageNumber == 1) {
                            adapter.setBaseList(screenList);
                        } else {
                            adapter.addList(screenList);
                        }
                    }
                } else {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    AppUtils.toastText(ScreenNewActivity.this, message);
                }
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                baseCloseLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }.datePostNoToast(ScreenUrl.postPointScreenUrl(DefineUtil.USERID, String.valueOf(descFlag),
                String.valueOf(pageSize), String.valueOf(pageNumber), clickNum, productMoney, isInvoice));
    }


    public void getScreenData() {
        Log.d("AAAA", "1111");
        if (TextUtils.isEmpty(isInvoice)) {
            isInvoice = "0";
        }
        new XNewHttpUtil() {

            @Override
            public void success(int code, String message, String object) {
                loadService.showSuccess();
                if (code == 1) {
                    String pointProduct = FastJsonUtil.getJsonString(object, "pointProduct");
                    String productList = FastJsonUtil.getJsonString(object, "ProductList");
                    List<Screen> list = new ArrayList<>();
                    // Same two-array shape as search, but each key is parsed only when non-empty.
                    // Results are collected into a new list, so the adapter always receives a
                    // non-null list. If both keys are empty, page 1 shows an empty list.
                    if (!TextUtils.isEmpty(pointProduct)) {
                        List<Screen> screenList = JSON.parseArray(pointProduct, Screen.class);
                        if (screenList != null) {
                            for (int i = 0; i < screenList.size(); i++) {
                                screenList.get(i).setIsAppoint("1");
                            }
                            list.addAll(screenList);
                        }
                    }
                    if (!TextUtils.isEmpty(productList)) {
                        List<Screen> ProductList = JSON.parseArray(productList, Screen.class);
                        if (ProductList != null) {
                            for (int i = 0; i < ProductList.size(); i++) {
                                ProductList.get(i).setIsAppoint("0");
                            }
                            list.addAll(ProductList);
                        }
                    }
                    if (pageNumber == 1) {
                        adapter.setBaseList(list);
                    } else {
                        adapter.addList(list);
                    }
                } else {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    AppUtils.toastText(ScreenNewActivity.this, message);
                }
            }


            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                baseCloseLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }.datePostNoToast(ScreenUrl.postScreenUrl(DefineUtil.USERID, categoryId, String.valueOf(descFlag),
                String.valueOf(pageSize), String.valueOf(pageNumber), clickNum, productMoney, productName,
                isInvoice));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here rather than passed to super, so the caller gets RESULT_OK, as with
        // the left icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
