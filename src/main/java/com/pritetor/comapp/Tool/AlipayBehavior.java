/*
 * A CoordinatorLayout behavior for a LinearLayout child: whenever its dependency changes, the
 * child is resized to a quarter of the dependency's width and placed at the left edge, half its
 * own height down.
 */
package com.pritetor.comapp.Tool;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AlipayBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    private int mViewWidth;
    private int mViewHeight;

    public AlipayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        // Integer division, so a 1080 px wide dependency gives 270 px, and so does a 1082 px one.
        mViewWidth = dependency.getWidth() / 4;
        mViewHeight = child.getHeight();

        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = mViewWidth;
        }
        child.setLayoutParams(layoutParams);

        child.setX(0);
        child.setY(mViewHeight / 2);

        // Returning true tells CoordinatorLayout the child's size or position changed.
        return true;
    }
}
