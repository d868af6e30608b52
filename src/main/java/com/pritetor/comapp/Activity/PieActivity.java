/*
 * Shows a pie chart of the user's buy or sell statistics, chosen by the boolean intent extra
 * "isBuy". initView starts one POST request for the chosen side, builds the list view and puts the
 * chart into that list as a header. When the response arrives, the callback fills pieBuyList or
 * pieSellList, writes the total tonnage into the header and calls setData, which draws one slice
 * per item. The same colors list is handed to PieColorAdapter and used for the chart's data set,
 * so the list rows can show the slice colors. The request callbacks touch views and the adapter
 * that initView creates after starting the request, so those must exist by the time the response
 * is handled.
 */
package com.pritetor.comapp.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PieColorAdapter;
import com.pritetor.comapp.bean.PieBuy;
import com.pritetor.comapp.bean.PieSell;
import com.pritetor.comapp.url.StatisticaleRportsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the chart's selection listener in addHeadView.
 */
public class PieActivity extends BaseActivity implements
        SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener {
    private PieChart mChart;
    private ListView lv_color_pie;
    private PieColorAdapter colorAdapter;
    /**
     * Filled only when isBuy is true, from the response's sellList key; only one of the two lists
     * is ever filled on a given screen.
     */
    private List<PieBuy> pieBuyList = new ArrayList<>();
    private List<PieSell> pieSellList = new ArrayList<>();
    /**
     * Read once from the intent in initView; it selects the request, the header text and the list
     * setData reads, and it is passed to the adapter.
     */
    private boolean isBuy;
    private double buyTotal;
    private double sellTotal;
    private TextView tv_buyOrSell_pieHead, tv_weight_pieHead;
    private CustomProgress customProgress;
    /**
     * Empty until setData runs; handed to colorAdapter at construction and later used as the slice
     * colors.
     */
    private ArrayList<Integer> colors = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_pie);
        setTitleBar("统计报表");
        // The assignment inside the condition stores the extra and branches on it. A missing extra
        // defaults to false, which takes the sell request.
        if (isBuy = getIntent().getBooleanExtra("isBuy", false)) {
            getBuyInfo();
        } else {
            getSellInfo();
        }

        lv_color_pie = (ListView) findViewById(R.id.lv_color_pie);

        // The adapter gets both lists and the colors list; setData later fills colors and calls
        // notifyDataSetChanged.
        colorAdapter = new PieColorAdapter(colors, pieSellList, pieBuyList, isBuy, this);

        // Runs before setAdapter, the order older Android versions require for addHeaderView.
        addHeadView();

        lv_color_pie.setAdapter(colorAdapter);
    }

    private void addHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_pie_head, null);
        mChart = (PieChart) view.findViewById(R.id.chart1);
        tv_buyOrSell_pieHead = (TextView) view.findViewById(R.id.tv_buyOrSell_pieHead);
        tv_weight_pieHead = (TextView) view.findViewById(R.id.tv_weight_pieHead);
        // The header text depends on isBuy, like the request made in initView.
        if (isBuy) {
            tv_buyOrSell_pieHead.setText("您总共卖出货物");
        } else {
            tv_buyOrSell_pieHead.setText("您总共买入货物");
        }

        lv_color_pie.addHeaderView(view);
        mChart.getDescription().setEnabled(false);
        mChart.setDescription(new Description());
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setCenterText(generateCenterSpannableText());
        mChart.setDrawHoleEnabled(true);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // The hole and the transparent ring are sized as percentages of the chart radius, leaving
        // a 3-point ring; they only show while the hole is drawn.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        // Rotation by touch is off, but a tap still highlights a slice and reports it to
        // onValueSelected.
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setOnChartValueSelectedListener(this);

        mChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(false);

        // Because the hole was enabled above, this branch always turns it off, so the chart is
        // drawn as a full pie.
        if (mChart.isDrawHoleEnabled())
            mChart.setDrawHoleEnabled(false);
        else
            mChart.setDrawHoleEnabled(true);

        mChart.invalidate();
        mChart.animateXY(1400, 1400);
    }

    /**
     * Builds entries for indices 0 through count, so callers pass size minus one; for example,
     * three parsed items give count 2 and entries 0, 1 and 2. Each slice's value is the item's
     * ratio cast to float, and its index is stored as the entry's data. It needs at least one item
     * in the active list, which both callers check first.
     */
    private void setData(int count) {
        List<PieEntry> tempList = new ArrayList<PieEntry>();
        for (int i = 0; i < count + 1; i++) {
            if (isBuy) {
                tempList.add(new PieEntry((float) pieBuyList.get(i).getRatio(), i));
            } else {
                tempList.add(new PieEntry((float) pieSellList.get(i).getRatio(), i));
            }
        }

        PieDataSet dataSet = new PieDataSet(tempList, "Election Results");
        // Slices are separated by a 2 dp gap and shift out 5 dp when highlighted; value labels on
        // the slices are turned off.
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);

        dataSet.setDrawValues(false);


        // Appends the library's preset palettes plus holo blue; the data set cycles through this
        // list when there are more slices than colors.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        // Refreshes the color rows now that colors has content.
        colorAdapter.notifyDataSetChanged();

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        data.setDrawValues(false);

        // Setting data and clearing highlights before invalidate makes the redraw show the new
        // slices with none selected.
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Builds a two-line styled string for the chart centre. The first 14 characters are drawn at
     * 1.7x size. The middle run is grey, normal style and 0.8x size; for this 42-character string
     * it covers indices 14 to 27. The last 14 characters are italic and holo blue.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    /**
     * Shows a loading dialog and posts the isBuy request. On status "1" it reads sellTotal and
     * sellList from the obj field into sellTotal and pieBuyList, then draws the chart. Any other
     * status shows the server message as a toast.
     */
    private void getBuyInfo() {
        customProgress = CustomProgress.show(this, "", true);
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String json) {
                // The dialog is cancelled in each of the three callbacks. Each cancel is guarded
                // by isShowing, so a later callback skips it once the dialog is gone.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                String obj = JsonUtils.getJsonParam(json, "obj");
                if (status.equals("1")) {
                    // parseDouble throws if the value is missing or not numeric. A value of "12.5"
                    // is shown as 12.5 followed by the ton unit.
                    sellTotal = Double.parseDouble(JsonUtils.getJsonParam(obj, "sellTotal"));
                    tv_weight_pieHead.setText(sellTotal + "吨");
                    List<PieBuy> sellList = JsonUtils.parseList(JsonUtils.getJsonParam(obj, "sellList"), PieBuy.class);
                    // A null parse result leaves the list untouched; parsed items are appended to
                    // it, not swapped in.
                    if (sellList != null)
                        pieBuyList.addAll(sellList);

                    // Skips drawing when no items came back, since setData needs at least one.
                    if (pieBuyList.size() > 0)
                        setData(pieBuyList.size() - 1);
                } else {
                    AppUtils.toastText(PieActivity.this, message);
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
        };
        xHttpuTools.datePost("", StatisticaleRportsUrl.pieBuy(), this);
    }

    /**
     * Mirrors getBuyInfo for the sell side, reading buyTotal and buyList into buyTotal and
     * pieSellList.
     */
    private void getSellInfo() {
        customProgress = CustomProgress.show(this, "", true);
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String json) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                String obj = JsonUtils.getJsonParam(json, "obj");
                if (status.equals("1")) {
                    // Throws the same way as the buy side if buyTotal is absent or not numeric.
                    buyTotal = Double.parseDouble(JsonUtils.getJsonParam(obj, "buyTotal"));
                    tv_weight_pieHead.setText(buyTotal + "吨");

                    List<PieSell> buyList = JsonUtils.parseList(JsonUtils.getJsonParam(obj, "buyList"), PieSell.class);
                    if (buyList != null)
                        pieSellList.addAll(buyList);

                    // Guards setData, which indexes pieSellList from 0 up to its size minus one.
                    if (pieSellList.size() > 0)
                        setData(pieSellList.size() - 1);
                } else {
                    AppUtils.toastText(PieActivity.this, message);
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
        };
        xHttpuTools.datePost("", StatisticaleRportsUrl.pieSell(), this);
    }

    @Override
    public void truckFailedClick() {

    }
}
