package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView's dismiss callback (com.bigkoo.pickerview); it is not that
 * library. o is the picker that closed.
 */
public interface OnDismissListener {

    void onDismiss(Object o);
}
