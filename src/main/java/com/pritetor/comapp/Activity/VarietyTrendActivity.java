/*
 * Shows a line chart of price history for a category picked through three linked drop-down
 * selectors. initView configures the chart and calls getList, which loads a three-level category
 * tree into groupList, childList and childChildList and auto-selects the first entry at each
 * level. Tapping a selector opens a popup list through showPopup. Choosing a row runs
 * selectListItem, which updates the saved indices, refills the lower levels and labels, then calls
 * categoryData. categoryData fetches the price series into mList, pads it, sets the left-axis
 * bounds and hands off to setData. Load failures show an error page whose reload restarts getList.
 */
package com.pritetor.comapp.Activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.VarietyTrendAdapter;
import com.pritetor.comapp.bean.ClassifyChild;
import com.pritetor.comapp.bean.ClassifyChildChild;
import com.pritetor.comapp.bean.ClassifyGroup;
import com.pritetor.comapp.bean.VarietyTrend;
import com.pritetor.comapp.url.VarietyTrendUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.pritetor.comapp.view.MyMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class VarietyTrendActivity extends BaseActivity {

    /**
     * These view fields are package-private and are filled by ButterKnife.bind in initView. They
     * are null before that call and after unbind.
     */
    ImageView rightImage;
    TextView tvLeftVarietyTrend;
    LinearLayout llLeftVarietyTrend;
    TextView tvMiddleVarietyTrend;
    LinearLayout llMiddleVarietyTrend;
    TextView tvRightVarietyTrend;
    LinearLayout llRightVarietyTrend;
    View viewBackground;
    LineChart mChart;
    TextView tvTitleVarietyTrend;
    LinearLayout ll_base_bg;

    /**
     * Replaced with a new window on every showPopup by initLvAndElv. selectListItem dismisses
     * whichever window is current.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the three selector labels in level order, so a level number 0, 1 or 2 indexes both
     * this array and the popup choice.
     */
    private TextView[] textViewArray;

    //数据
    private List<ClassifyGroup> groupList = new ArrayList<>();
    /**
     * Second-level categories of the selected group. The list is refilled whenever the first-level
     * choice changes.
     */
    private List<ClassifyChild> childList = new ArrayList<>();
    /**
     * Third-level categories of the selected second-level item. It may be empty, in which case the
     * second-level category itself is charted.
     */
    private List<ClassifyChildChild> childChildList = new ArrayList<>();

    //记录选中位置
    private int leftIndex, middleIndex, rightIndex;

    /**
     * Price points currently charted, padded to at least seven entries. The x-axis formatter reads
     * dates from it by index.
     */
    private List<VarietyTrend> mList = new ArrayList<>();

    private LineDataSet set1;


    /**
     * One circle color per point, sized to mList in setData.
     */
    private int[] colors;
    /**
     * Left axis configured in initView. categoryData later sets its maximum and minimum for each
     * new series.
     */
    private YAxis leftAxis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // setContentView must run before ButterKnife.bind, because binding looks the views up in
        // this layout and a missing required view fails.
        setContentView(R.layout.activity_variety_trend);
        ButterKnife.bind(this);
        setTitleBar("品种走势");
        // The share icon is hidden on this screen. The image set on the next line only shows if
        // the view is made visible elsewhere.
        rightImage.setVisibility(View.GONE);
        rightImage.setImageResource(R.drawable.share);
        // LoadSir wraps ll_base_bg so the loading, error and content states swap within that area.
        // A reload from the error page shows the loading state and restarts from the category
        // tree, not from the last selected category.
        loadService = LoadSir.getDefault().register(ll_base_bg, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getList();
            }
        });
        llLeftVarietyTrend.setOnClickListener(this);
        llMiddleVarietyTrend.setOnClickListener(this);
        llRightVarietyTrend.setOnClickListener(this);

        // The order here matters: indices 0, 1 and 2 match the level numbers used by widgetClick,
        // initLvAndElv and selectListItem.
        textViewArray = new TextView[]{tvLeftVarietyTrend, tvMiddleVarietyTrend, tvRightVarietyTrend};

        // Requests the category tree. When it arrives with three non-empty first levels,
        // categoryData fills the chart.
        getList();

        mChart.setDrawGridBackground(false);
        //描述文本不显示
        Description description = mChart.getDescription();
        description.setEnabled(false);
        //设置当无数据时显示的文本
        mChart.setNoDataText("暂无相关数据");
        //设置是否可以触摸
        mChart.setTouchEnabled(true);
        //触摸移动图表
        mChart.setDragEnabled(true);
        //缩放
        mChart.setScaleEnabled(false);
        //集双指缩放 / 单指缩放于一体
        mChart.setPinchZoom(true);
        // 自定义弹窗
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mChart.setMarker(mv);
        // Right-axis labels get a 1f text size and color 0x00000000 (alpha 0), so they are
        // effectively invisible while the axis stays enabled.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setStartAtZero(false);
        rightAxis.setDrawTopYLabelEntry(true);
        rightAxis.setTextSize(1f);
        rightAxis.setTextColor(0x00000000);
        leftAxis = mChart.getAxisLeft();
        // Percent padding requested above and below the data on the left axis.
        leftAxis.setSpaceTop(40f);
        leftAxis.setSpaceBottom(20f);
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawLimitLinesBehindData(false);
        // Initial animation. categoryData replays the same animation for each new series.
        mChart.animateX(2500, Easing.EaseInOutQuart); // 绘图动画
        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Rebuilds the chart from mList: x is the list index, y is the price, and each entry carries
     * its date string as data. categoryData calls it only after making mList non-empty.
     */
    private void setData() {
        // The array length follows the current mList size, and every slot gets the same green in
        // the loop below.
        colors = new int[mList.size()];
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter casts the axis value back to an index into mList. This works because
        // entries use x = i. Padded points get the empty date string as their label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return mList.get((int) value).getDate();
            }
        });
        for (int i = 0; i < mList.size(); i++) {
            colors[i] = getResources().getColor(R.color.green_57cf6f);
        }
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            //横坐标值
            float xScale = i;
            //纵坐标值
            float xPrice = mList.get(i).getPrice();
            //横坐标标注值
            String x = mList.get(i).getDate();
            // Example: 4 real points plus 3 padding points give x = 0 to 6, with the last three at
            // price 0.
            values.add(new Entry(xScale, xPrice, x));
        }

        // A new data set replaces the previous one on each call. Its label never shows because the
        // legend is disabled in initView.
        set1 = new LineDataSet(values, "DataSet 1");
        set1.setColor(getResources().getColor(R.color.green_57cf6f)); // 折线颜色
        set1.setDrawHighlightIndicators(false);
        set1.setCircleColors(colors); // 点的颜色
        set1.setLineWidth(1f); // 线的宽度
        set1.setCircleSize(4f); // 点的圆圈半径
        set1.setDrawCircleHole(true);
        set1.setDrawValues(false);   // 点上不显示值
        set1.setValueTextSize(9f);
        set1.setFillAlpha(65);
        set1.setFillColor(Color.BLACK);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // set data
        mChart.setData(data);
        // invalidate triggers a redraw, and notifyDataSetChanged makes the chart recompute its
        // ranges for the new data.
        mChart.invalidate();//刷新
        mChart.notifyDataSetChanged();
    }

    /**
     * A selector opens its popup only when its level has items, so tapping an empty level does
     * nothing.
     */
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left_varietyTrend:
                if (groupList != null && !groupList.isEmpty()) {
                    // The second argument is the level number, which is reused as the
                    // textViewArray index.
                    showPopup(view, 0);
                }
                break;
            case R.id.ll_middle_varietyTrend:
                if (childList != null && !childList.isEmpty()) {
                    showPopup(view, 1);
                }
                break;
            case R.id.ll_right_varietyTrend:
                if (childChildList != null && !childChildList.isEmpty()) {
                    showPopup(view, 2);
                }
                break;
        }
    }

    /**
     * Loads the category tree and auto-selects the first item at each level. A chart request is
     * made only when all three levels have a first item.
     */
    private void getList() {
        new XHttpUtilTool() {
            @Override
            public void success(int code, String msg, String json) {
                // Only code 1 is handled. Other codes leave the lists, labels and load state as
                // they were.
                if (code == 1) {
                    List<ClassifyGroup> list = JsonUtils.parseList(json, ClassifyGroup.class);
                    if (list != null) {
                        // All three lists are cleared before refilling so that a reload does not
                        // append duplicates.
                        groupList.clear();
                        childList.clear();
                        childChildList.clear();
                        groupList.addAll(list);
                        if (groupList.size() != 0) {
                            tvLeftVarietyTrend.setText(groupList.get(0).getCategoryName());
                            List<ClassifyChild> middleList = groupList.get(0).getChild();
                            if (middleList != null && middleList.size() != 0) {
                                childList.addAll(middleList);
                                tvMiddleVarietyTrend.setText(middleList.get(0).getCategoryName());
                                List<ClassifyChildChild> rightList = middleList.get(0).getChild();
                                if (rightList != null && rightList.size() != 0) {
                                    childChildList.addAll(rightList);
                                    tvRightVarietyTrend.setText(rightList.get(0).getCategoryName());
                                    // The title combines the second- and third-level names. The
                                    // first-level name is not part of it.
                                    categoryData(rightList.get(0).getCategoryId(), middleList.get(0).getCategoryName() + rightList.get(0).getCategoryName());
                                }
                            }
                        }
                    }
                }
            }

            // An empty response shows the error page, from which a reload calls getList again.
            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            // A failed request likewise shows the error page with its reload action.
            @Override
            public void failed(Throwable throwable, boolean b) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
            }
        }.datePostNoToast(new RequestParams(DefineUtil.TREND_CATEGORY));
    }

    /**
     * Fetches the price series for one category id and charts it, using name as the chart title.
     */
    private void categoryData(String id, String name) {
        // The title is set before the request is sent, so it changes even when the request fails.
        tvTitleVarietyTrend.setText(name + "行情走势图");
        new XHttpUtilTool() {

            @Override
            public void success(int code, String msg, String json) {
                // The content is shown for any success callback, including an empty series, so the
                // chart's no-data text can appear.
                loadService.showSuccess();
                if (code == 1) {
                    // Old points are dropped before parsing, so a code-1 response always replaces
                    // the current series.
                    mList.clear();
                    List<VarietyTrend> mList2 = JsonUtils.parseList(json, VarietyTrend.class);
                    // With no points, the chart is cleared and the method returns early. mList
                    // stays empty and setData is skipped.
                    if (mList2 == null || mList2.size() == 0) {
                        mChart.clear();
                        mChart.invalidate();//刷新
                        return;
                    }
                    // 不足7条时补空数据
                    int padding = 7 - mList2.size();
                    // Pads the series to seven points with empty dates and price 0. When seven or
                    // more points arrive, padding is zero or negative and the loop adds nothing.
                    // Padded points also pull the minimum computed below down to 0.
                    for (int i = 0; i < padding; i++) {
                        VarietyTrend trend = new VarietyTrend();
                        trend.setDate("");
                        trend.setPrice(0);
                        mList2.add(trend);
                    }
                    mList.addAll(mList2);
                    // Max and min start at the first point and then scan every point, padding
                    // included.
                    float max = mList.get(0).getPrice();
                    float min = mList.get(0).getPrice();
                    for (int i = 0; i < mList.size(); i++) {
                        float price = mList.get(i).getPrice();
                        if (price > max) {
                            max = price;
                        }
                        if (price < min) {
                            min = price;
                        }
                    }
                    // Bounds sit 300 beyond the data, rounded outward to a multiple of 100, with
                    // the lower value clamped at 0. Example: max 2450 gives ceil(27.5) = 28, so
                    // 2800. Min 1800 gives floor(15) = 15, so 1500. Min 200 gives 0.
                    double leftMax = Math.ceil((max + 300) / 100f);
                    double leftMin = Math.floor((min - 300 < 0 ? 0 : min - 300) / 100f);
                    // The whole-hundred counts computed above are scaled back by 100 here.
                    mChart.getAxisLeft().setAxisMaximum((float) (leftMax * 100));
                    mChart.getAxisLeft().setAxisMinimum((float) (leftMin * 100));
                    mChart.animateX(2500, Easing.EaseInOutQuart); // 绘图动画
                    // Builds the chart from the refreshed mList once the axis bounds are in place.
                    setData();
                }
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable throwable, boolean b) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                // Closes the loading indicator that selectListItem shows before it requests a
                // category.
                baseCloseLoading();
            }
        }.datePostNoToast(VarietyTrendUrl.categoryData(id));
    }


    @Override
    public void truckFailedClick() {

    }

    /**
     * Builds a fresh popup for the given level (0 left, 1 middle, 2 right), highlights that
     * selector and shows the list below the tapped view.
     */
    public void showPopup(View view, final int position) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popup = layoutInflater.inflate(R.layout.activity_store_brand_window, null);

        ListView lvStoreBrand = (ListView) popup.findViewById(R.id.lv_storeBrandWindow);
        ExpandableListView elvStoreBrand = (ExpandableListView) popup.findViewById(R.id.elv_storeBrandWindow);

        // This call must come before any popupWindow use below, because it creates the window for
        // this popup view.
        initLvAndElv(position, lvStoreBrand, elvStoreBrand, popup);

        //设置可以获取焦点
        popupWindow.setFocusable(true);

        // A transparent background combined with outside-touchable lets taps outside the list
        // close the popup.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹窗的背景
        popupWindow.setBackgroundDrawable(dw);
        //设置外部可以点击
        popupWindow.setOutsideTouchable(true);
        //获得焦点
        popupWindow.setFocusable(true);

        //单条目点击弹窗收回，显示选中条目的值
        lvStoreBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                // position2 is the tapped row. position is the level captured from showPopup.
                selectListItem(position2, position);
            }
        });

        //设置背景图标消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // On any dismissal, the dim background is hidden and all three selectors return to
            // grey text with a down arrow, undoing the highlight set below.
            @Override
            public void onDismiss() {
                viewBackground.setVisibility(View.GONE);
                for (int i = 0; i < textViewArray.length; i++) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.brand_arrow_down);
                    textViewArray[i].setTextColor(getResources().getColor(R.color.textcolor_333333));
                    // setCompoundDrawables draws nothing without bounds, so each arrow is first
                    // sized to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textViewArray[i].setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

        //设置选中显示
        Drawable drawable = getResources().getDrawable(R.mipmap.brand_arrow_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the opened selector gets the up arrow and the red text.
        textViewArray[position].setCompoundDrawables(null, null, drawable, null);
        textViewArray[position].setTextColor(getResources().getColor(R.color.red_c81214));

        //背景图片显示
        Handler handler = new Handler();
        // The dim background view appears about 100 ms after the popup is requested rather than at
        // once.
        handler.postDelayed(new Runnable() {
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

        // The popup is anchored directly below the tapped selector.
        popupWindow.showAsDropDown(view);
    }

    //初始化listView，elv
    private void initLvAndElv(int position, ListView lvStoreBrand, ExpandableListView elvStoreBrand, View popup) {
        //实例化弹窗
        popupWindow = new PopupWindow(popup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // popupWindow has just been replaced by a new full-width, wrap-content window. Of the two
        // lists in this layout, only the plain ListView is shown.
        lvStoreBrand.setVisibility(View.VISIBLE);
        elvStoreBrand.setVisibility(View.GONE);

        //listView数据源
        VarietyTrendAdapter adapter = new VarietyTrendAdapter(this);

        // Each level passes its saved checked index, a level number from 1 to 3 through setIndex,
        // and its own list. Any position other than 0 or 1 falls through to the third level.
        if (position == 0) {
            adapter.setCheckedIndex(leftIndex);
            adapter.setIndex(1);
            adapter.setList(groupList);
        } else if (position == 1) {
            adapter.setCheckedIndex(middleIndex);
            adapter.setIndex(2);
            adapter.setList(childList);
        } else {
            adapter.setCheckedIndex(rightIndex);
            adapter.setIndex(3);
            adapter.setList(childChildList);
        }
        lvStoreBrand.setAdapter(adapter);
    }

    /**
     * Applies the choice of row position2 at level position, resets the lower levels to their
     * first items and requests the chart. The popup is dismissed at the end in every branch.
     */
    private void selectListItem(int position2, int position) {

        // The loading indicator shown here is closed by categoryData's finished callback, or
        // directly below when no request is sent.
        baseShowLoading(this);

        if (position == 0) {//选中左边
            leftIndex = position2;
            ClassifyGroup bean = groupList.get(position2);
            if (bean != null) {
                textViewArray[position].setText(bean.getCategoryName());
                // A new group resets both lower selections to their first rows.
                middleIndex = 0;
                rightIndex = 0;
                childList.clear();
                List<ClassifyChild> childChildList2 = bean.getChild();
                if (childChildList2 != null && childChildList2.size() != 0) {
                    childList.addAll(childChildList2);
                    ClassifyChild p = childChildList2.get(0);
                    textViewArray[1].setText(p.getCategoryName());
                    List<ClassifyChildChild> classifyChildChilds = p.getChild();
                    // childChildList is cleared here only when the group has children. The else
                    // branch clears it separately.
                    childChildList.clear();
                    //如果三级分类为空  二级分类数据处理
                    if (classifyChildChilds == null || classifyChildChilds.isEmpty()) {
                        textViewArray[2].setText("暂无");
                        // With no third level, the second-level category is charted, titled with
                        // the group name followed by the child name.
                        categoryData(p.getCategoryId(), bean.getCategoryName() + p.getCategoryName());
                    } else {
                        childChildList.addAll(classifyChildChilds);
                        textViewArray[2].setText(classifyChildChilds.get(0).getCategoryName());
                        // Otherwise the first third-level item is charted, titled with the second-
                        // and third-level names as in getList.
                        categoryData(classifyChildChilds.get(0).getCategoryId(), p.getCategoryName() + classifyChildChilds.get(0).getCategoryName());
                    }
                } else {
                    // A group with no children leaves both lower selectors on the placeholder and
                    // sends no request. Loading is therefore closed here, and the chart keeps its
                    // previous data.
                    textViewArray[1].setText("暂无");
                    childChildList.clear();
                    textViewArray[2].setText("暂无");
                    baseCloseLoading();
                }
            }
        } else if (position == 1) {//选中中间
            // Choosing a second-level item resets only the third-level selection. The first level
            // keeps its current value.
            middleIndex = position2;
            ClassifyChild child = childList.get(position2);
            if (child != null) {
                textViewArray[position].setText(child.getCategoryName());
                childChildList.clear();
                rightIndex = 0;
                List<ClassifyChildChild> classifyChildChilds = child.getChild();
                if (classifyChildChilds == null || classifyChildChilds.size() == 0) {
                    textViewArray[2].setText("暂无");
                    // Here the title is just the child's name, unlike the first-level branch,
                    // which prefixes the group name.
                    categoryData(child.getCategoryId(), child.getCategoryName());
                } else {
                    childChildList.addAll(classifyChildChilds);
                    ClassifyChildChild childChild = classifyChildChilds.get(0);
                    textViewArray[2].setText(childChild.getCategoryName());
                    categoryData(childChild.getCategoryId(), child.getCategoryName() + childChild.getCategoryName());
                }
            }
        } else if (position == 2) {
            //选中右边
            rightIndex = position2;
            // No null check is made here, unlike the two branches above.
            ClassifyChildChild bean = childChildList.get(position2);
            textViewArray[position].setText(bean.getCategoryName());
            // The title takes the second-level name from childList at middleIndex. That index must
            // still point at the item whose children fill childChildList.
            categoryData(bean.getCategoryId(), childList.get(middleIndex).getCategoryName() + bean.getCategoryName());
        }

        // Dismissal fires the listener set in showPopup, which resets every selector's color and
        // arrow.
        popupWindow.dismiss();
    }
}
