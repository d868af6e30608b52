/*
 * Shows one month's daily sales as a bar chart, with a dialog for picking the month. initView
 * configures the chart once, then getDialogData loads the month list, shows its last entry and
 * passes that entry's key to getData. getData pads the day values to at least 25 and hands them to
 * setData, which scales the left axis and redraws the chart. Picking a month in showDialog runs
 * getData again. The month list, the two labels and the chart stay tied together through
 * mDialogList and leftAxis.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.HomeFormDateAdapter;
import com.pritetor.comapp.bean.HomeFormActivityDate;
import com.pritetor.comapp.bean.HomeFormActivityValue;
import com.pritetor.comapp.url.HomePageUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.pritetor.comapp.view.HomeMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class HomeFormActivity extends BaseActivity {
    //****************************************************成交量******************************************************//

    TextView tvDateHomeForm;
    TextView tvDataDialogHomeForm;
    BarChart mChart;
    /**
     * Kept from initChart because setData changes its maximum for each new data set, so initChart
     * must run before any data arrives.
     */
    private YAxis leftAxis;
    //月份集合
    private List<HomeFormActivityDate> mDialogList = new ArrayList<>();
    /**
     * Holds the padded values of the month loaded last.
     */
    private List<HomeFormActivityValue> valueList = new ArrayList<>();
    private ListView lv_dialog_lv;
    private Dialog dialog;
    private HomeFormDateAdapter dateAdapter;
    private HomeMarkerView homeMarkerView;
    LinearLayout ll_base;
    private String month;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_form);
        ButterKnife.bind(this);
        setTitleBar("成交量");
        loadService = LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getDialogData();
            }
        });

        initChart();
        getDialogData();
        // widgetClick routes clicks by view id; only the month text opens the picker.
        tvDataDialogHomeForm.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_data_dialog_homeForm:
                showDialog();
                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }

    private void initChart() {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        //设置自定义的maker样式
        homeMarkerView =new HomeMarkerView(this,R.layout.home_marker_view);
        mChart.setMarker(homeMarkerView);

        // 禁止绘制图表边框的背景
        mChart.setDrawGridBackground(false);

        //禁止缩放,设置false才可以拖动
        mChart.setScaleEnabled(false);

        leftAxis = mChart.getAxisLeft();
        // Forcing 11 labels splits the axis from 0 up to the maximum set in setData into 10 equal
        // steps, for example 0, 400, ..., 4000.
        leftAxis.setLabelCount(11, true);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values show with one decimal and are grouped by thousands, so 1234.5 reads as
                // 1,234.5.
                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.0");//格式化小数
                String p = decimalFormat.format(value);//返回的是String类型的
                return p;
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis carries labels, and the legend is hidden because there is a single
        // data set.
        rightAxis.setEnabled(false);
        //隐藏矩形
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

    }

    //获取月份选择数据
    private void getDialogData() {
        new XHttpUtilTool() {
            @Override
            public void success(int msgCode, String at, String response) {
                if (msgCode == 1) {
                    // The old months are cleared as soon as a success code arrives, so a null or
                    // empty list leaves the dialog empty and the chart unchanged.
                    mDialogList.clear();
                    List<HomeFormActivityDate> list = JsonUtils.parseList(response, HomeFormActivityDate.class);
                    if (list != null && !list.isEmpty()) {
                        mDialogList.addAll(list);
                        //设置默认显示数据
                        HomeFormActivityDate data = mDialogList.get(mDialogList.size() - 1);
                        // The last month in the list is the one shown by default.
                        tvDataDialogHomeForm.setText(data.getValue());
                        // The label takes the characters at index 5 and 6 of the value, so the
                        // value must be at least seven characters long or substring throws.
                        tvDateHomeForm.setText(data.getValue().substring(5, 7) + "月份销量(吨)");
                        getData(data.getKey());
                    }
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

            }
        }.datePostNoToast(new RequestParams(DefineUtil.DATE_DATA));
    }

    //dialog对话框
    public void showDialog() {
        // 把xml文件转化成view对象
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_dialog_date_lv, null);
        lv_dialog_lv = (ListView) view.findViewById(R.id.lv_dialog_lv);

        // A new adapter is built over mDialogList on every open, so the dialog lists the months
        // from the latest getDialogData response.
        dateAdapter = new HomeFormDateAdapter(mDialogList, this);
        lv_dialog_lv.setAdapter(dateAdapter);

        //dialog对话框的创建
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        //把布局文件赋值到AlertDialog.Builder上
        dialogBuilder.create();
        dialogBuilder.setView(view);
        dialog = dialogBuilder.show();

        lv_dialog_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from mDialogList by position, which matches the adapter rows
                // because both use the same list.
                dialog.dismiss();
                HomeFormActivityDate dates = mDialogList.get(position);
                tvDataDialogHomeForm.setText(dates.getValue());
                tvDateHomeForm.setText(dates.getValue().substring(5,7)+"月份销量(吨)");
                baseShowLoading(HomeFormActivity.this);
                getData(dates.getKey());

            }
        });

    }

    /**
     * describe：获取列表数据
     */
    private void getData(String date) {
        new XHttpUtilTool() {
            @Override
            public void success(int msgCode, String at, String response) {
                // The content view is shown for any success response, before msgCode is checked.
                loadService.showSuccess();
                if (msgCode == 1) {
                    valueList.clear();
                    List<HomeFormActivityValue> list = JsonUtils.parseList(response, HomeFormActivityValue.class);
                    if (list != null) {
                        //不足25条时补空数据
                        int size = list.size();
                        // Short months are padded with blank-day, zero-count entries: 18 returned
                        // days get 7 padding entries, giving 25 bars. A list of 25 or more is left
                        // as it is.
                        for (int i = size; i < 25; i++) {
                            HomeFormActivityValue homeFormActivityValue = new HomeFormActivityValue();
                            homeFormActivityValue.setDay("");
                            homeFormActivityValue.setNum(0);
                            list.add(homeFormActivityValue);
                        }
                        valueList.addAll(list);

                        setData(list);
                    }
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void successNull() {
            }
        }.datePostNoToast(HomePageUrl.dayData(date));
    }

    //数据设置
    private void setData(final List<HomeFormActivityValue> list) {
        //条件装载
        ArrayList<BarEntry> values = new ArrayList<>();

        float maxCount = 0;
        // Each value becomes a bar whose x is its index, while the largest value is tracked for
        // the axis.
        for (int i = 0; i < list.size(); i++) {
            float val = (float) (list.get(i).getNum());
            if (maxCount < val) {
                maxCount = val;
            }
            values.add(new BarEntry(i, val));
        }
        //动态设置Y轴坐标
        String s = String.valueOf((int) (maxCount));
        // The axis top is the leading digit plus one, times ten to the power of the digit count
        // minus one. A maximum of 3456 gives (3 + 1) × 1000 = 4000, and a month of all zeros gives
        // 1.
        char[] chars = s.toCharArray();
        int length = s.length();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0) {
                char c = chars[i];
                double pow = Math.pow(10, length - 1);
                leftAxis.setAxisMaximum((float) ((Float.parseFloat(String.valueOf(c)) + 1) * pow));
            }
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x values are bar indices, so the label is the day of that entry in list, and
                // padding bars get an empty label.
                return list.get((int) value).getDay();
            }
        });


        BarDataSet set1;

        set1 = new BarDataSet(values, "DataSet");

        set1.setColor(getResources().getColor(R.color.red_c81214));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        //不显示数值
        data.setDrawValues(false);
        // Each bar takes 0.7 of the unit spacing between x indices, which leaves a gap between
        // neighbouring bars.
        data.setBarWidth(0.7f);

        //制作bar动态效果
        mChart.animateXY(2000, 2000);

        // setData replaces the previous month's data set instead of adding to it, and invalidate
        // redraws the chart with it.
        mChart.setData(data);
        mChart.invalidate();
    }

}
