/*
 * Lists an account's transactions for a date range chosen with two date buttons; on opening, the
 * range runs from one month ago to today. One date picker serves both buttons. It writes startDate
 * or endDate according to timeType after checking range limits, and only a valid end date triggers
 * getData(). getData() posts the user id and both yyyyMMdd dates, and its callback replaces the
 * contents of mList, which the adapter renders. Pull gestures and the failure view's retry also
 * call getData().
 */
package com.pritetor.comapp.Activity.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.eaccount.TransHistory;
import com.pritetor.comapp.bean.eaccount.TransHistoryDetail;
import com.pritetor.comapp.url.xwbank.XwbankUrl;
import com.pritetor.comapp.util.DateUtil;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class XwTransList extends BaseActivity{
    private PullToRefreshListView elvTransHis;
    private Button startTimeBtn, endTimeBtn;
    private TransHisAdapter hisAdapter;
    private List<TransHistoryDetail> mList = new ArrayList<TransHistoryDetail>();
    private CustomProgress customProgress;
    private boolean isClearList; // 是否清空数据源
    private int pageNum = 1, pageSize = 10;
    private ImageView left_icon;
    private View emptyView;
    private ComAppApplication comAppApplication;
    private String orderId, _sort, orderStatus, orderState, code = "2004";
    private final int LIST_DETAIL = 2; // 订单列表跳转订单详情
    /**
     * All three are yyyyMMdd strings. startDate and endDate go out with each request; nowDate is
     * today, set in init(), and is the reference for the one-year limit.
     */
    private String startDate, endDate, nowDate;
    /**
     * Set to true by both pull gestures, so a failed refresh only closes the dialog instead of
     * showing the failure view.
     */
    private boolean isPageUp = false; // 是否上下拉刷新

    @Override
    public void truckFailedClick() {
        // Retry from the failure view: it restarts the waiting animation and requests the same
        // date range again.
        startAmin();
        getData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_trans_history);
        comAppApplication = (ComAppApplication) getApplication();
        Calendar calendar = Calendar.getInstance();
        endDate = getTime(calendar.getTime());
        // Calendar.add moves back one calendar month and clamps the day, so the 31st of a month
        // becomes the last day of a shorter previous month.
        calendar.add(Calendar.MONTH, -1);
        startDate = getTime(calendar.getTime());
        // The request reads startDate and endDate, so both must be assigned above before this
        // call.
        getData();
        init();
        click();
        XwTransList.this.startAmin();
        // The picker is built last; the buttons wired in init() only touch pvTime when tapped,
        // after initView has finished.
        setTimePickerView();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                break;

            default:
                break;
        }
    }

    /**
     * One picker serves both buttons. Each tap handler sets timeType just before show(), so
     * onTimeSelect knows which date to write.
     */
    private TimePickerView pvTime;
    // 0 开始时间； 1 结束时间
    private int timeType = 0;
    public void init() {
        Date date = new Date(System.currentTimeMillis());
        nowDate = getTime(date);

        startTimeBtn = (Button) findViewById(R.id.btn_trans_startdate);
        startTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = 0;
                pvTime.show(); //弹出时间选择器
            }
        });

        endTimeBtn = (Button) findViewById(R.id.btn_trans_enddate);
        endTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = 1;
                pvTime.show(); //弹出时间选择器
            }
        });

        left_icon = (ImageView) findViewById(R.id.left_icon);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        elvTransHis = (PullToRefreshListView) findViewById(R.id.elv_trans_his);
        hisAdapter = new TransHisAdapter(mList, this);
        elvTransHis.getRefreshableView().setAdapter(hisAdapter);
        elvTransHis.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void setTimePickerView(){
        // Day-level picker starting at today, with non-cyclic wheels, and it can be cancelled.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("日期选择");
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The pick is formatted as yyyyMMdd so it matches the stored date strings and the
                // DateUtil checks below.
                String str = getTime(date);

                switch (timeType) {
                    case 0:
                        // A start whose day difference from nowDate, as DateUtil.dateDiff counts
                        // it, exceeds 365 is rejected and nothing changes. A valid start only
                        // updates the button; the list reloads on the next valid end date.
                        int days = DateUtil.dateDiff(str, nowDate, "yyyyMMdd");
                        if(days > 365){
                            Toast.makeText(XwTransList.this, "只能查询最近一年的交易记录", Toast.LENGTH_LONG).show();
                            return;
                        }
                        startDate = str;
                        startTimeBtn.setText(str);
                        break;
                    case 1:
                        // The check uses the startDate currently stored, so the start date should
                        // be chosen before the end. When isDate2Bigger returns true, the pick is
                        // rejected before the span check.
                        boolean flag = DateUtil.isDate2Bigger(str, startDate);
                        if(flag){
                            Toast.makeText(XwTransList.this, "请选择正确的起始时间", Toast.LENGTH_LONG).show();
                            return;
                        }

                        int days1 = DateUtil.dateDiff(startDate, str, "yyyyMMdd");
                        // Spans above 31 days are rejected, for example a 40-day gap; exactly 31
                        // days passes.
                        if(days1 > 31){
                            Toast.makeText(XwTransList.this, "交易起止日期最多一个月", Toast.LENGTH_LONG).show();
                            return;
                        }

                        endDate = str;
                        endTimeBtn.setText(str);
                        // Only a valid end date sends a new request, using the startDate already
                        // stored.
                        getData();
                        break;
                }
            }
        });
    }

    public static String getTime(Date date) {
        // Uses the default locale and time zone, and a new formatter is made on each call. A day
        // becomes eight digits: year, then month, then day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    public void click() {
        elvTransHis
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 下拉刷新
                        pageNum = 1;
                        // Both gestures show the blocking dialog and request the stored date range
                        // again; the response replaces the list as a whole.
                        customProgress = CustomProgress.show(XwTransList.this, "", true);
                        isPageUp = true;
                        getData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 上拉加载
                        pageNum++;
                        customProgress = CustomProgress.show(XwTransList.this, "", true);
                        isPageUp = true;
                        getData();
                    }
                });
    }

    public void getData() {
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The dialog exists only after a pull gesture; on the first load customProgress is
                // still null.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                setTruckWaitting(View.GONE);
                setTruckFailed(View.GONE);
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String object = JsonUtils.getJsonParam(result, "obj");

                // "obj" is parsed as one TransHistory. When it or its detail list is null, the
                // server message is shown and mList keeps its previous rows.
                TransHistory transHistory = JsonUtils.parse(object, TransHistory.class);
                if (transHistory == null || transHistory.getTranHistDetail() == null) {
                    Toast.makeText(XwTransList.this, message, Toast.LENGTH_LONG).show();
                    return;
                }

                // The adapter holds mList itself, so the rows are replaced in it
                mList.clear();
                mList.addAll(transHistory.getTranHistDetail());
            }

            @Override
            public void failureInitViews(Throwable ex, boolean on) {
                // While neither flag is set, as on the first load, a failure shows the full
                // failure view; otherwise only the dialog is closed.
                if (!isClearList && !isPageUp) {
                    setTruckWaitting(View.GONE);
                    setTruckFailed(View.VISIBLE);
                } else {
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // Redraws from mList, attaches the empty view shown when there are no rows, and
                // ends the pull indicator.
                hisAdapter.notifyDataSetChanged();
                elvTransHis.setEmptyView(emptyView);
                elvTransHis.onRefreshComplete();
            }
        };

        String url = "https://www.tradeportal.example/index.php?mod=apipay&act=apiQueryTransactionDetailInfo";
        // XwbankUrl.transactionDetailInfo builds the params from the user id and the current
        // yyyyMMdd start and end dates.
        RequestParams params = XwbankUrl.transactionDetailInfo(DefineUtil.USERID, startDate, endDate);
        xHttpuTools.datePost(url, params,this);
    }

}
