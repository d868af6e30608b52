/*
 * Shows a monthly bar chart that fills in when a network response arrives. onCreateView inflates
 * the layout, binds the chart and the loading ring, styles the chart and its left axis, and then
 * calls getData. getData spins the ring and posts a request to DefineUtil.MONTH_DATA. On status 1
 * the parsed list is padded to twelve entries, copied into mList and passed to setData, which
 * builds one bar per entry and sets the left axis maximum. Each callback returns early once
 * onDestroyView has unbound the views and circularRing is null.
 */
package com.pritetor.comapp.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeFormFramentData;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class HomeFormFrament extends Fragment {


    BarChart mChart;
    /**
     * Both views are bound in onCreateView and are null again after onDestroyView, which is why
     * the request callbacks check circularRing before touching any view.
     */
    LVCircularRing circularRing;

    /**
     * Kept as a field so setData can set the axis maximum once data arrives.
     */
    private YAxis leftAxis;
    /**
     * Holds the latest months. It is cleared and refilled on each status 1 response, and the
     * x-axis label formatter reads from it by index.
     */
    private List<HomeFormFramentData> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewAll = inflater.inflate(R.layout.fragment_home_form, null);
        // Must run before mChart or circularRing is used, because both stay null until they are
        // bound.
        ButterKnife.bind(this, viewAll);
        circularRing.setViewColor(getResources().getColor(R.color.red));
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        leftAxis = mChart.getAxisLeft();
        // Forces six evenly spaced labels from the axis minimum up to the axis maximum.
        leftAxis.setLabelCount(6, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Groups thousands and keeps one decimal, using the default locale's symbols; for
                // example, 12345 shows as 12,345.0 and 0 shows as 0.0.
                DecimalFormat format = new DecimalFormat("###,###,###,##0.0");
                return format.format(value);
            }

        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(55f);//设置坐标轴上部的空间（柱形图充满整个MPAndroidChart图表 所留的空间）
        // The floor is fixed at zero here, and setData sets only the top of the axis.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // With an empty no-data text, the chart stays blank while the ring spins.
        mChart.setNoDataText("");
        Legend lengend = mChart.getLegend();
        lengend.setEnabled(false);
        // Runs after the axis setup, because setData relies on leftAxis already being configured.
        getData();
        return viewAll;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each entry becomes a bar whose x value is its index and whose height is getNum converted to
     * float.
     */
    private void setData(final List<HomeFormFramentData> list) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // Starts at 0, so if every count is zero the maximum stays 0.
        float maxNum = 0;
        for (int i = 0; i < list.size(); i++) {
            float val = (float) list.get(i).getNum();
            if (maxNum < val) {
                maxNum = val;
            }
            yVals1.add(new BarEntry(i, val));
        }


        //把数据保留整数 乘10的几次方
        String maxNumStr1 = String.valueOf((int) maxNum);
        // Rounds the largest value up at its leading digit. For maxNum 3472 the string is "3472"
        // with length 4 and leading digit 3, so the maximum is (3+1)*10^3 = 4000. For maxNum 0 the
        // maximum is 1. The loop acts only at index 0 and then breaks.
        char[] chars = maxNumStr1.toCharArray();
        int length = maxNumStr1.length();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0) {
                char aChar = chars[i];
                String charStr = String.valueOf(aChar);
                Float i1 = Float.parseFloat(charStr);
                double pow = Math.pow(10, length - 1);
                float pow1 = (float) ((i1 + 1) * pow);
                Log.d("VVVV", i + "__" + aChar + "__" + pow + "___" + pow1);
                // Combined with the six forced labels, a maximum of 4000 gives labels at 0, 800,
                // 1600, 2400, 3200 and 4000.
                leftAxis.setAxisMaximum(pow1);
                break;
            }
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(6);
        // One label per bar, which is twelve once the response has been padded.
        xAxis.setLabelCount(list.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is the bar's x position, which equals its index in the list. Padded
                // entries return an empty month, so they show no label.
                return list.get((int) value).getMonth();
            }
        });
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "DataSet");
        set1.setColor(getResources().getColor(R.color.red_c81214));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Each bar takes 0.40 of one x unit, which leaves gaps between the months.
        data.setBarWidth(0.40f);
        data.setDrawValues(false);
        data.setValueTextColor(getResources().getColor(R.color.red_c81214));
        //设置柱文字大小
        data.setValueTextSize(10f);
        mChart.setData(data);

        mChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mChart and circularRing through the binder, so any response that arrives later
        // hits the null check and returns.
        ButterKnife.unbind(this);
    }

    //月走势图接口
    private void getData() {
        // The ring keeps spinning until success or finished stops and hides it.
        circularRing.startAnim();
        RequestParams params = new RequestParams(DefineUtil.MONTH_DATA);
        // xUtils takes this timeout in milliseconds, so 1200000 is twenty minutes.
        params.setConnectTimeout(1200000);
        new XHttpUtilTool() {

            @Override
            public void success(int status, String message, String json) {
                // Skips all view work when the response arrives after onDestroyView.
                if (circularRing == null) return;
                circularRing.stopAnim();
                circularRing.setVisibility(View.GONE);
                if (status == 1) {
                    mList.clear();
                    List<HomeFormFramentData> list2 = JsonUtils.parseList(json, HomeFormFramentData.class);
                    // If parsing yields null, mList stays cleared and the chart keeps whatever it
                    // showed before.
                    if (list2 != null) {
                        // Pads the list to twelve months with entries that have an empty label and
                        // a count of 0. For example, 9 parsed months get 3 blanks added at the
                        // end. A list of twelve or more is kept whole.
                        if (list2.size() < 12) {
                            int missing = 12 - list2.size();
                            for (int i = 0; i < missing; i++) {
                                HomeFormFramentData data = new HomeFormFramentData();
                                data.setMonth("");
                                data.setNum(0);
                                list2.add(data);
                            }
                        }
                        mList.addAll(list2);
                        setData(mList);
                    }
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                // successNull and failed do nothing, so hiding the ring here is what removes it on
                // those paths.
                if (circularRing == null) return;
                circularRing.stopAnim();
                circularRing.setVisibility(View.GONE);
            }
        }.datePostNoToast(params);
    }

}
