// Stand-in for SmartRefreshLayout 1.1's ClassicsHeader (com.scwang.smartrefresh.layout.header). It
// is not that library: two lines of text, "refreshing" and the time of the last finished refresh
// in the given DateFormat.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView titleText;
    private final TextView lastUpdateText;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 MM-dd HH:mm");
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleText = new TextView(context);
        titleText.setText("正在刷新...");
        addView(titleText);
        lastUpdateText = new TextView(context);
        lastUpdateText.setVisibility(GONE);
        addView(lastUpdateText);
        // Hidden until its layout refreshes.
        super.setVisibility(GONE);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        if (lastUpdate != null) {
            lastUpdateText.setText(timeFormat.format(lastUpdate));
        }
        return this;
    }

    /**
     * The layout hides the header when a refresh finishes: that moment is the last update.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility != VISIBLE && getVisibility() == VISIBLE) {
            lastUpdate = new Date();
            lastUpdateText.setText(timeFormat.format(lastUpdate));
            lastUpdateText.setVisibility(VISIBLE);
        }
        super.setVisibility(visibility);
    }
}
