/*
 * Shows a paged, pull-to-refresh list of contracts fetched from the server, filtered by category,
 * price range, payment term and contract kind (sell, buy or transfer). The current filters live in
 * fields (`catId`, `priceMin`/`priceMax`, `monthMin`/`monthMax`, `orderType`, `productType`), and
 * `getBrandAllPage` reads them afresh on every request. Each filter change sets `pageNumber` back
 * to 1 before refetching, so the response replaces the list instead of appending to it. The
 * category tab first downloads the category tree in `getClassifyData` and then opens a two-pane
 * popup in `showClassify`; the other three tabs open a single-list popup through `showPopup`,
 * which relies on `initLvAndElv` to create `popupWindow`. While a popup is open, the tab shows an
 * up arrow in red and a dim overlay is visible; the dismiss listeners undo both.
 */
package com.pritetor.comapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.ClassificationLeftAdapter;
import com.pritetor.comapp.adapter.ClassificationStoreRightAdapter;
import com.pritetor.comapp.adapter.StoreBrandAdapter;
import com.pritetor.comapp.adapter.StoreBrandPopupLVAdapter;
import com.pritetor.comapp.bean.ClassifyChild;
import com.pritetor.comapp.bean.ClassifyGroup;
import com.pritetor.comapp.bean.StoreBrand;
import com.pritetor.comapp.url.StoreBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定金系统
 */

public class StoreBrandActivity extends BaseActivity {


    /**
     * Request code checked in `onActivityResult`; the returned intent is expected to carry `catId`
     * and `catName` extras.
     */
    private final int CHOOSE_GOODS_KIND = 111;
    //宝贝分类
    private List<ClassifyGroup> mClassifyGroupList;
    /**
     * Built anew on every `showClassify` call and dismissed by either kind of category selection.
     */
    private PopupWindow classifyWindow;
    private ListView mLeftList;
    private ExpandableListView exlvGoodsManage;
    private ClassificationLeftAdapter leftAdapter;
    /**
     * Children of the group currently picked in the left pane; while the popup is open it is
     * refilled in place with clear and addAll, then `rightAdapter` is notified.
     */
    private List<ClassifyChild> rightList;
    private ClassificationStoreRightAdapter rightAdapter;
    /**
     * Prefixes the tab label when a whole second-level group is picked, giving text such as
     * "groupName-childName".
     */
    private String groupName;
    /**
     * The view fields from here to `llTypeStoreBrand` are package-private so that the generated
     * ViewBinder can assign them.
     */
    LinearLayout llLeftStoreBrand;
    PullToRefreshListView lvStoreBrand;
    LinearLayout llMiddleStoreBrand;
    LinearLayout llRightStoreBrand;
    TextView tvSellStoreBrand;
    TextView tvBuyStoreBrand;
    View viewBackground;
    TextView tvLeftStoreBrand;
    TextView tvMiddleStoreBrand;
    TextView tvRightStoreBrand;
    TextView tvZhuanStoreBrand;
    TextView tvTypeStoreBrand;
    LinearLayout llTypeStoreBrand;
    private CustomProgress customProgress;
    /**
     * Created in `initLvAndElv` on each `showPopup` call; `selectListItem` dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Falls back to 1920 when no height has been stored; the category popup uses 70% of it.
     */
    private int screenHeight;//屏幕高度
    /**
     * Also sent as the `isSell` extra when an item is opened.
     */
    private int type;//0出售 1求购 2转让
    /**
     * Set together with `productType` in `switchView`: sell is productType "1"/orderType "0", buy
     * is "0"/"0", and transfer is "0"/"1".
     */
    private String orderType = "0";//是否转让合约
    private String productType = "1";
    /**
     * Starts empty and is replaced by a category selection.
     */
    private String catId = "";
    private View emptyView;

    // 选择项标识

    private int priceIndex;//价格
    private int dateIndex;//账期
    private int typeIndex;
    /**
     * Index 0 is the category tab, 1 price, 2 payment term and 3 contract kind, which matches the
     * `type` argument of `showPopup`, so `textViewArray[type]` picks the right tab.
     */
    private TextView[] textViewArray;
    /**
     * An empty string is sent for an unbounded side: both bounds at "全部", and the upper bound in
     * the last option.
     */
    private String priceMin = "";//搜索最小值
    private String priceMax = "";
    private String monthMin = "";//最小月数
    private String monthMax = "";
    private boolean childChecked = false;

    /**
     * Positions line up with the cases in `selectListItem`, e.g. 2 "10-50万" maps to
     * 100000..500000; the labels also become the tab text after a choice.
     */
    private String[] priceArray = {"全部", "10万以内", "10-50万", "50-100万", "100-200万", "200-500万", "500万以上"};
    private String[] dateArray = {"全部", "30天以内", "1-3月", "3-6月", "6-12月", "超过一年"};
    private String[] typeArray = {"出售合约", "求购合约", "转让合约"};
    /**
     * Shared with `adapter`; it is cleared only when a response arrives for page 1, otherwise the
     * new page is appended.
     */
    private List<StoreBrand> mList = new ArrayList<>();
    private StoreBrandAdapter adapter;
    /**
     * 1-based; the pull-down and pull-up listeners change it, and failures roll it back.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // `setContentView` must come before `ButterKnife.bind`, and bind must come before
        // `click()` and `setAdapter`, because those use the bound fields.
        setContentView(R.layout.activity_store_brand);
        ButterKnife.bind(this);
        setTitleBar("定金系统");
        click();
        adapter = new StoreBrandAdapter(this, mList);
        lvStoreBrand.setAdapter(adapter);
        //获取屏幕高度
        screenHeight = SharedPreferencesUtils.getInt(this, "ScreenHeight", 1920);
        textViewArray = new TextView[]{tvLeftStoreBrand, tvMiddleStoreBrand, tvRightStoreBrand, tvTypeStoreBrand};
        //空布局
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        // BOTH enables pull-down and pull-up, which trigger the two callbacks registered in
        // `click()`.
        lvStoreBrand.setMode(PullToRefreshBase.Mode.BOTH);
        // The first fetch uses the defaults: sell contracts, page 1 of size 10, and no category,
        // price or term filter.
        getBrandAllPage();
    }

    /**
     * The four tab containers use the activity itself as their listener; their ids are the cases
     * handled in `widgetClick`.
     */
    private void click() {
        llLeftStoreBrand.setOnClickListener(this);
        llMiddleStoreBrand.setOnClickListener(this);
        llRightStoreBrand.setOnClickListener(this);
        llTypeStoreBrand.setOnClickListener(this);
        //上拉刷新下载更多
        lvStoreBrand.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes the response handler clear `mList` before adding the results.
                pageNumber = 1;
                //获取数据的方法
                getBrandAllPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is appended; if it fails or returns a status other than 1,
                // `getBrandAllPage` decrements the page again.
                pageNumber++;
                //获取数据方法
                getBrandAllPage();
            }
        });
        lvStoreBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions in this list are shifted by one because the pull-to-refresh list
                // occupies position 0 with its header, so a tap at position 1 opens
                // `mList.get(0)`.
                StoreBrand brand = mList.get(position - 1);
                Intent intent = new Intent(StoreBrandActivity.this, ContractDetailActivity.class);
                // Sends the current `type` (0 sell, 1 buy, 2 transfer) as an int.
                intent.putExtra("isSell", type);
                intent.putExtra("id", brand.getPkey());
                startActivity(intent);
            }
        });

    }

    /**
     * 跳转返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for `CHOOSE_GOODS_KIND` is handled; it updates the category
        // filter and the category tab's text, then refetches.
        if (requestCode == CHOOSE_GOODS_KIND && resultCode == RESULT_OK) {
            catId = data.getStringExtra("catId");
            textViewArray[0].setText(data.getStringExtra("catName"));
            getBrandAllPage();
        }
    }


    @Override
    public void widgetClick(View v) {
        // The category tab fetches the tree before showing anything; the price, term and
        // contract-kind tabs pass 1, 2 and 3 to `showPopup`.
        switch (v.getId()) {
            case R.id.ll_left_storeBrand:
                //全部分类
                getClassifyData(v);
                break;
            case R.id.ll_middle_storeBrand:
                //价格
                showPopup(v, 1);
                break;
            case R.id.ll_right_storeBrand:
                //账期
                showPopup(v, 2);
                break;
            case R.id.ll_type_storeBrand:
                //合约 出售求购转让
                showPopup(v, 3);
                break;

        }
    }

    /**
     * 点击切换
     */
    private void switchView(int index) {
        if (index == 0) {
            //出售
            tvSellStoreBrand.setTextColor(getResources().getColor(R.color.white));
            tvSellStoreBrand.setBackgroundColor(getResources().getColor(R.color.red_c91014));
            tvBuyStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvBuyStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            tvZhuanStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvZhuanStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            productType = "1";
            orderType = "0";
            type = 0;
            adapter.setType(0);

        } else if (index == 1) {
            //求购
            tvBuyStoreBrand.setTextColor(getResources().getColor(R.color.white));
            tvBuyStoreBrand.setBackgroundColor(getResources().getColor(R.color.red_c91014));
            tvSellStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvSellStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            tvZhuanStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvZhuanStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            productType = "0";
            orderType = "0";
            type = 1;
            adapter.setType(1);
        } else {
            //转让
            tvBuyStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvBuyStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            tvSellStoreBrand.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvSellStoreBrand.setBackgroundColor(getResources().getColor(R.color.white));
            tvZhuanStoreBrand.setTextColor(getResources().getColor(R.color.white));
            tvZhuanStoreBrand.setBackgroundColor(getResources().getColor(R.color.red_c91014));
            productType = "0";
            orderType = "1";
            type = 2;
            adapter.setType(2);

        }
        // No fetch happens here; `selectListItem` calls `getBrandAllPage` after this.
        pageNumber = 1;
    }

    /**
     * 展示分类
     */
    private void showClassify(final View view) {

        View popWindow = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_classify, null);
        mLeftList = (ListView)popWindow.findViewById(R.id.lv_left);
        exlvGoodsManage = (ExpandableListView)popWindow.findViewById(R.id.exlv_goodsManage);
        leftAdapter = new ClassificationLeftAdapter(mClassifyGroupList, this);
        mLeftList.setAdapter(leftAdapter);

        rightAdapter = new ClassificationStoreRightAdapter(this, rightList);
        exlvGoodsManage.setAdapter(rightAdapter);
        // Every child group starts expanded so its leaves are visible without a tap.
        for (int i = 0; i < rightList.size(); i++) {
            exlvGoodsManage.expandGroup(i);
        }
        // For example, a stored height of 1920 gives a popup 1344 pixels tall.
        classifyWindow = new PopupWindow(popWindow,  ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7));
        classifyWindow.setFocusable(true);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // Android versions.
        classifyWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        classifyWindow.update();
        classifyWindow.setOutsideTouchable(true);//这之间的区域是否可取消
        classifyWindow.setFocusable(true);
        classifyWindow.showAsDropDown(view);
        // Hidden again by the dismiss listener registered below.
        viewBackground.setVisibility(View.VISIBLE);

        /**
         * 回调精确搜索相应类型
         */
        rightAdapter.setCallBackListener(new ClassificationStoreRightAdapter.CallBackListener() {
            @Override
            public void callBack(String Id, String catName) {
                // Picking a leaf shows only its own name on the tab, without the group prefix,
                // then reloads from page 1.
                catId = Id;
                textViewArray[0].setText( catName);
                classifyWindow.dismiss();
                pageNumber = 1;
                getBrandAllPage();
            }
        });
        mLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Switching groups refills `rightList` with the new group's children and expands
                // them all again before the adapter is notified.
                leftAdapter.setSelectItem(position);
                leftAdapter.notifyDataSetChanged();
                rightList.clear();
                rightList.addAll(mClassifyGroupList.get(position).getChild());
                groupName = mClassifyGroupList.get(position).getCategoryName();
                for (int i = 0; i < rightList.size(); i++) {
                    exlvGoodsManage.expandGroup(i);
                }
                rightAdapter.notifyDataSetChanged();

            }
        });
        // A tap on a second-level group selects that category itself. Returning true consumes the
        // tap, so the group does not collapse.
        exlvGoodsManage.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                rightList.get(i).getChild();
                // For example, group "A" with child category "B" gives the tab text "A-B".
                textViewArray[0].setText(groupName + "-" + rightList.get(i).getCategoryName());
                catId = rightList.get(i).getCategoryId();
                classifyWindow.dismiss();
                pageNumber = 1;
                getBrandAllPage();
                return true;
            }
        });
        //更改分类tab的箭头方向和文字颜色
        Drawable drawable1 = getResources().getDrawable(R.mipmap.brand_arrow_up);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        textViewArray[0].setCompoundDrawables(null, null, drawable1, null);
        textViewArray[0].setTextColor(getResources().getColor(R.color.red_c81214));
        //设置PopupWindow的OnDismissListener，在dismiss时隐藏遮罩并恢复tab样式
        classifyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewBackground.setVisibility(View.GONE);
                Drawable drawable1 = getResources().getDrawable(R.mipmap.brand_arrow_down);
                textViewArray[0].setTextColor(getResources().getColor(R.color.textcolor_333333));
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                textViewArray[0].setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    /**
     * Called from `widgetClick` with `type` 1, 2 or 3. `initLvAndElv` creates `popupWindow` only
     * when `type` is not 0, and the calls after it depend on that.
     */
    public void showPopup(View tabHost, final int type) {
        View popWindow = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_store_brand_window, null);
        ListView lv_storeBrandWindow = (ListView) popWindow.findViewById(R.id.lv_storeBrandWindow);
        ExpandableListView elv_storeBrandWindow = (ExpandableListView) popWindow.findViewById(R.id.elv_storeBrandWindow);
        initLvAndElv(type, lv_storeBrandWindow, elv_storeBrandWindow, popWindow);
        popupWindow.setFocusable(true);

        ColorDrawable drawable = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(drawable);//这里是为了使PopupWindow获取焦点

        popupWindow.setOutsideTouchable(true);//这之间的区域是否可取消
        popupWindow.setFocusable(true);

        // Binds the chosen position to this popup's `type`, so one handler serves all three lists.
        lv_storeBrandWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectListItem(position, type);
            }
        });
        //设置PopupWindow的OnDismissListener，在dismiss时隐藏遮罩并恢复tab样式
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewBackground.setVisibility(View.GONE);
                for (int i = 0; i < textViewArray.length; i++) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.brand_arrow_down);
                    textViewArray[i].setTextColor(getResources().getColor(R.color.textcolor_333333));
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textViewArray[i].setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        //tab变色
        //给tab添加向上的箭头并更改颜色
        Drawable drawable1 = getResources().getDrawable(R.mipmap.brand_arrow_up);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        textViewArray[type].setCompoundDrawables(null, null, drawable1, null);
        textViewArray[type].setTextColor(getResources().getColor(R.color.red_c81214));
        //添加遮罩
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewBackground.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 100);

        // Anchors the popup just below the tab that was tapped.
        popupWindow.showAsDropDown(tabHost);
    }

    /**
     * 点击item
     *
     * @param position
     */
    private void selectListItem(int position, int type) {
        if (type == 1) {
            //价格
            priceIndex = position;
            switch (priceIndex) {
                case 0:
                    priceMin = "";
                    priceMax = "";
                    break;
                case 1:
                    // Bounds are in the same units as the labels times 10000, so "10万以内" means
                    // 0..100000.
                    priceMin = "0";
                    priceMax = "100000";
                    break;
                case 2:
                    priceMin = "100000";
                    priceMax = "500000";
                    break;
                case 3:
                    priceMin = "500000";
                    priceMax = "1000000";
                    break;
                case 4:
                    priceMin = "1000000";
                    priceMax = "2000000";
                    break;
                case 5:
                    priceMin = "2000000";
                    priceMax = "5000000";
                    break;
                case 6:
                    priceMin = "5000000";
                    priceMax = "";
                    break;
            }
        } else if (type == 2) {
            //账期
            dateIndex = position;
            switch (dateIndex) {
                case 0:
                    monthMin = "";
                    monthMax = "";
                    break;
                case 1:
                    // Term bounds are in months; "30天以内" is sent as 0..1.
                    monthMin = "0";
                    monthMax = "1";
                    break;
                case 2:
                    monthMin = "1";
                    monthMax = "3";
                    break;
                case 3:
                    monthMin = "3";
                    monthMax = "6";
                    break;
                case 4:
                    monthMin = "6";
                    monthMax = "12";
                    break;
                case 5:
                    monthMin = "12";
                    monthMax = "";
                    break;
            }
        } else {
            // Contract-kind positions 0-2 map directly onto `switchView`, which also switches the
            // adapter's display type.
            typeIndex = position;
            switch (typeIndex) {
                case 0:
                    switchView(0);
                    break;
                case 1:
                    switchView(1);
                    break;
                case 2:
                    switchView(2);
                    break;
            }
        }
        // 按新条件从第一页重新获取数据
        pageNumber = 1;
        // Fetches before the tab label is updated and before the popup is dismissed.
        getBrandAllPage();
        // The label is taken from the same array the popup listed, at the index just stored.
        if (type == 1) {
            textViewArray[type].setText(priceArray[priceIndex]);
        } else if (type == 2) {
            textViewArray[type].setText(dateArray[dateIndex]);
        } else {
            textViewArray[type].setText(typeArray[typeIndex]);
        }
        // Dismissing fires the listener from `showPopup`, which restores every tab's arrow and
        // color.
        popupWindow.dismiss();
    }

    /**
     * For a non-zero `type`, builds a full-width popup of content height, shows the plain list,
     * hides the expandable one, and pre-checks the stored index so a reopened popup marks the
     * current choice. For `type` 0 it does nothing.
     */
    private void initLvAndElv(int type, ListView lv_storeBrandWindow, ExpandableListView elv_storeBrandWindow,
                              View popWindow) {

        if (type != 0) {
            popupWindow = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lv_storeBrandWindow.setVisibility(View.VISIBLE);
            elv_storeBrandWindow.setVisibility(View.GONE);
            StoreBrandPopupLVAdapter adapter;
            if (type == 1) {
                adapter = new StoreBrandPopupLVAdapter(priceArray, this);
                adapter.setCheckedIndex(priceIndex);
            } else if (type == 2) {
                adapter = new StoreBrandPopupLVAdapter(dateArray, this);
                adapter.setCheckedIndex(dateIndex);
            } else {
                adapter = new StoreBrandPopupLVAdapter(typeArray, this);
                adapter.setCheckedIndex(typeIndex);
            }
            lv_storeBrandWindow.setAdapter(adapter);
        }

    }

    /**
     * 获取合约市场
     */
    private void getBrandAllPage() {
        // Shows the progress dialog before the request; each of the three callbacks below cancels
        // it only if it is still showing.
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }

                int status = JsonUtils.getJsonParamInt(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");

                // This runs before the status check, so a failed page-1 response also leaves the
                // list empty.
                if (pageNumber == 1) {
                    mList.clear();
                }
                // Status 1 means success; the `obj` array is parsed into items, and a null parse
                // result adds nothing.
                if (status == 1) {
                    String obj = JsonUtils.getJsonParam(result, "obj");
                    List<StoreBrand> list = JsonUtils.parseList(obj, StoreBrand.class);
                    if (list != null) {
                        mList.addAll(list);

                    }

                } else {
                    AppUtils.toastText(StoreBrandActivity.this, message);
                    // Rolls the page back so the next pull-up asks for the same page again; e.g. a
                    // failed page 3 sets `pageNumber` to 2, and the next pull-up requests 3 again.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }

                }
                adapter.notifyDataSetChanged();
                // Set after every response, so the empty layout shows whenever `mList` ends up
                // empty.
                lvStoreBrand.getRefreshableView().setEmptyView(emptyView);
                // Stops the pull indicator whether or not the status was 1.
                lvStoreBrand.onRefreshComplete();

            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // A network failure applies the same page rollback but leaves `mList` untouched,
                // even on page 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                lvStoreBrand.onRefreshComplete();
            }
        }.datePost(DefineUtil.BRAND_ALLPAGE, StoreBrandUrl.allBrandPage(orderType,
                productType,
                catId, priceMin,
                priceMax, monthMin, monthMax, pageNumber, pageSize), this);
    }

    /**
     * 获取分类
     */
    public void getClassifyData(final View view) {
        customProgress = CustomProgress.show(this, "", true);
        mClassifyGroupList = new ArrayList<>();
        rightList = new ArrayList<>();
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);

                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                // Here the status is compared as the string "1", while `getBrandAllPage` reads it
                // as an int.
                if (status.equals("1")) {
                    String datas = JsonUtils.getJsonParam(result, "obj");
                    List<ClassifyGroup> datasList = JsonUtils.parseList(datas, ClassifyGroup.class);
                    if (datasList != null && datasList.size() != 0) {
                        for (int i = 0; i < datasList.size(); i++) {
                            mClassifyGroupList.add(datasList.get(i));
                        }
                        // Preselects the first group: its children fill the right pane and its
                        // name becomes `groupName`.
                        rightList.addAll(mClassifyGroupList.get(0).getChild());
                        groupName = mClassifyGroupList.get(0).getCategoryName();
                    }
                    // Opening the popup waits for this response; a failed request shows nothing.
                    showClassify(view);
                }

            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePost(DefineUtil.CATEGORY, this);
    }

    @Override
    public void truckFailedClick() {

    }

}
