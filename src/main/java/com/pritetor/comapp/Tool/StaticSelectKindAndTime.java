/*
 * Lets a screen pick a start date and an end date. The caller calls setBeginTime to choose which
 * end is being edited, then showTimeDialog, and the picker's callback writes the choice into the
 * matching text view and fields. One Calendar is shared by the picker and the callback, so each
 * picker opens on the last date chosen for either end. Both ends keep the time of day from when
 * this object was built. Results are read back in milliseconds through getBegin and getEnd, or as
 * formatted text through getBeginTime and getEndTime. getKindData posts a request for category
 * data through XHttpuTools.
 */
package com.pritetor.comapp.Tool;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ClassifyGroup;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttpuTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class StaticSelectKindAndTime {

    private Activity context;
    private String catId = "";
    public DatePickerDialog.OnDateSetListener listener;
    private Calendar calendar;
    private long begin;
    private long end;
    private Dialog dialog;
    private DatePickerDialog datePickerDialog;
    private ExpandableListView exlv_formKindDialog;
    private ExpandableListView.OnGroupClickListener onGroupClickListener;
    private ExpandableListView.OnChildClickListener onChildClickListener;
    /**
     * The pattern shows hours and minutes, which the picker never changes.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private String beginTime = "";
    private String endTime = "";
    private List<ClassifyGroup> classifyList = new ArrayList<>();

    /**
     * Read when a date is set, so setBeginTime must be called before showTimeDialog; false, the
     * starting value, means the end time.
     */
    private boolean isBeginTime;//判断开始时间还是结束时间

    private final int CHOOSE_GOODS_KIND = 111;
    private TextView tvBeginTimeForm;
    private TextView tvEndTimeForm;
    private TextView tv_all_formKindDialog;


    public StaticSelectKindAndTime(Activity context, TextView tvBeginTimeForm, TextView tvEndTimeForm) {
        calendar = Calendar.getInstance();
        //选择日期后更新开始或结束时间
        listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker counts months from 0, as Calendar.MONTH does, so the value is stored
                // unchanged: month 0 is January.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                if (isBeginTime) {
                    // The millisecond value and the text come from the same Calendar state, so
                    // they always agree.
                    begin = date.getTime();
                    beginTime = simpleDateFormat.format(calendar.getTime());
                    StaticSelectKindAndTime.this.tvBeginTimeForm.setText(simpleDateFormat.format(calendar.getTime()));
                    // After a pick the text turns red.
                    StaticSelectKindAndTime.this.tvBeginTimeForm.setTextColor(StaticSelectKindAndTime.this.context.getResources().getColor(R.color.red_c81214));
                } else {
                    end = date.getTime();
                    endTime = simpleDateFormat.format(calendar.getTime());
                    StaticSelectKindAndTime.this.tvEndTimeForm.setText(simpleDateFormat.format(calendar.getTime()));
                    StaticSelectKindAndTime.this.tvEndTimeForm.setTextColor(StaticSelectKindAndTime.this.context.getResources().getColor(R.color.red_c81214));
                }
            }
        };
        this.context = context;
        this.tvBeginTimeForm = tvBeginTimeForm;
        this.tvEndTimeForm = tvEndTimeForm;
    }

    public String getCatId() {
        return this.catId;
    }

    public void setBeginTime(boolean beginTime) {
        isBeginTime = beginTime;
    }

    public long getBegin() {
        return begin;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEnd() {
        return end;
    }

    public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnGroupClickListener(ExpandableListView.OnGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    /**
     * 获取类别信息
     */
    public void getKindData() {
        new XHttpuTools() {//网络请求
            @Override
            public void finished() {
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void initViews(String result) {

            }
        }.datePostCheck(DefineUtil.CATEGORY, new RequestParams(DefineUtil.CATEGORY), context);
    }

    public void showTimeDialog() {
        // Seeds the picker from the shared Calendar, so it opens on today at first and on the last
        // picked date afterwards; each call builds a new dialog.
        datePickerDialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void showKindDialog() {
    }

    public void pickKind() {
    }
}
