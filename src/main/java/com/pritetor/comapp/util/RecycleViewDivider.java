/*
 * Draws the theme's listDivider drawable under each visible row of a vertical RecyclerView.
 * getItemOffsets reserves the divider's height below every item, and onDraw paints into that gap.
 * Both skip the work when the theme gives no divider.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表每一项下面画一条系统的分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public RecycleViewDivider(Context context) {
        // The attribute is read once here, and the TypedArray is recycled right after, as
        // TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Left and right follow the RecyclerView's padding, so the line spans the content width
        // rather than the full view.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottomMargin is added so the line sits below the child's margin, inside the space
            // getItemOffsets reserved. A child bottom of 200 with margin 8 and a 2px divider draws
            // from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
