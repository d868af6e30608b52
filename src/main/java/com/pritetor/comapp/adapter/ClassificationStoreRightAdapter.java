/*
 * Serves an ExpandableListView with two levels of categories: each ClassifyChild is a group, and
 * its getChild() list gives that group's children. Group rows and child rows both come from
 * StoreBrandPopupLVAdapter.row, never highlighted, and child labels are indented by four spaces.
 * Only child rows get a click listener here. It passes the child's category id and name to the
 * CallBackListener, if one has been set through setCallBackListener by the time of the tap.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.pritetor.comapp.bean.ClassifyChild;
import com.pritetor.comapp.bean.ClassifyChildChild;

import java.util.List;

/**
 * The right column of the category picker: the second-level categories of the chosen group, each
 * with its third-level ones. A tap on a third-level row hands its id and name to the
 * CallBackListener; the caller handles taps on the second-level rows.
 */
public class ClassificationStoreRightAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ClassifyChild> list;
    /**
     * Null until setCallBackListener is called, so taps before then do nothing.
     */
    private CallBackListener callBackListener;

    public interface CallBackListener {
        void callBack(String id, String catName);
    }

    public ClassificationStoreRightAdapter(Context context, List<ClassifyChild> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having zero children, so it shows as a group
        // with nothing to expand.
        List<ClassifyChildChild> children = list.get(groupPosition).getChild();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so the list does not use them to match
        // rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return StoreBrandPopupLVAdapter.row(context, convertView, list.get(groupPosition).getCategoryName(), false);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final ClassifyChildChild child = list.get(groupPosition).getChild().get(childPosition);
        // The indent is made of literal spaces in the label text, not layout padding.
        View row = StoreBrandPopupLVAdapter.row(context, convertView, "    " + child.getCategoryName(), false);
        // A fresh listener is set on every bind, so a recycled row always reports the child it
        // shows now, not the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.callBack(child.getCategoryId(), child.getCategoryName());
                }
            }
        });
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take taps and selection.
        return true;
    }
}
