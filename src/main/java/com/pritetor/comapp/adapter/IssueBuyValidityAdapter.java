package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The labels of a choice dialog (validity periods, regions), one row each; the caller handles the
 * taps.
 */
public class IssueBuyValidityAdapter extends ArrayAdapter<String> {

    public IssueBuyValidityAdapter(List<String> labels, Activity activity) {
        super(activity, android.R.layout.simple_list_item_1, labels);
    }
}
