// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout). It is not that library: a
// vertical layout around its content view that reports a pull down at the content's top as a
// refresh and a pull up at its bottom as a load-more, showing its header while refreshing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;

    private View header;
    private int[] primaryColors;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With no creator set, this stub has no header at all, whereas SmartRefreshLayout falls
        // back to a default header of its own.
        if (headerCreator != null) {
            RefreshHeader refreshHeader = headerCreator.createRefreshHeader(context, this);
            if (refreshHeader instanceof View) {
                // Added before the layout's own children are inflated, so it stays on top.
                header = (View) refreshHeader;
                header.setVisibility(GONE);
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                applyColors();
            }
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = getResources().getColor(primaryColorId[i]);
        }
        applyColors();
        return this;
    }

    /**
     * The first colour is the header's background, the second its text.
     */
    private void applyColors() {
        if (header == null || primaryColors == null) {
            return;
        }
        if (primaryColors.length > 0) {
            header.setBackgroundColor(primaryColors[0]);
        }
        if (primaryColors.length > 1 && header instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) header;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    ((TextView) group.getChildAt(i)).setTextColor(primaryColors[1]);
                }
            }
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child.canScrollVertically(direction);
            }
        }
        return false;
    }

    /**
     * A pull down takes the gesture only when the content is at its top, a pull up only at its bottom.
     */
    private boolean isPull(float dy) {
        return (dy > touchSlop && !contentCanScroll(-1)) || (dy < -touchSlop && !contentCanScroll(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return isPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // The gesture counts only once it is released, and only its length beyond the touch
            // slop matters; SmartRefreshLayout instead drags its header or footer with the finger
            // and triggers only past their trigger height.
            if (isPull(dy) && !refreshing && !loading && listener != null) {
                if (dy > 0) {
                    refreshing = true;
                    if (header != null) {
                        header.setVisibility(VISIBLE);
                    }
                    listener.onRefresh(this);
                } else {
                    // No footer shows while loading more, unlike SmartRefreshLayout, which shows
                    // its footer until finishLoadMore.
                    loading = true;
                    listener.onLoadMore(this);
                }
            }
        }
        return true;
    }
}
