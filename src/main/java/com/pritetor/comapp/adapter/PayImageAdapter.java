/*
 * Lists local image paths as pictures loaded by XBitmap.displayImage, each with a delete button.
 * The adapter stores the list reference it was given, so a delete removes the path from the
 * caller's list as well. After removing, it redraws and then calls the OnDeleteListener, if one is
 * set, with the deleted position.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.XBitmap;

import java.util.List;

/**
 * The remittance slips picked in PayImageActivity: each local path as a picture with a delete mark.
 * A delete takes the path out of the list the screen uploads and tells the listener its position.
 */
public class PayImageAdapter extends BaseAdapter {

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private Activity activity;
    /**
     * The same list object the caller passed in, so every removal here shows in the caller's list.
     */
    private List<String> localPaths;
    private OnDeleteListener onDeleteListener;

    public PayImageAdapter(Activity activity, List<String> localPaths) {
        this.activity = activity;
        this.localPaths = localPaths;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getCount() {
        return localPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return localPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which shift after every delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_pay_image, parent, false);
        }
        XBitmap.displayImage((ImageView) convertView.findViewById(R.id.iv_payImageAdapter), localPaths.get(position), activity);
        convertView.findViewById(R.id.iv_delete_payImageAdapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. notifyDataSetChanged rebinds the
                // rows, so each button then gets its new position. For example, deleting index 1
                // of [a, b, c] leaves [a, c] and reports 1 to the listener, an index that now
                // names c.
                localPaths.remove(position);
                notifyDataSetChanged();
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            }
        });
        return convertView;
    }
}
