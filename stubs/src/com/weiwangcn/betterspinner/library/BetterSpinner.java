package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for BetterSpinner (com.weiwangcn.betterspinner.library); it is not that library. A
 * text field that is chosen, not typed: a tap on it, while it is enabled, drops down every item
 * of its adapter, and the item picked becomes its text.
 */
public class BetterSpinner extends AutoCompleteTextView {

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setFocusable(false);
        setClickable(true);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isEnabled() && getAdapter() != null) {
            // An empty filter lists all items, not only those that match the text shown.
            performFiltering("", 0);
            showDropDown();
            return true;
        }
        return handled;
    }
}
