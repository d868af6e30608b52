/*
 * Drives a two-level expandable list of Classify groups, each with ClassifyGV children taken from
 * getContent. The selection lives in three fields set by the caller: groupIndex, childIndex and
 * childChecked. A group row is red only when childChecked is false and its position equals
 * groupIndex. A child row is red only when childChecked is true and both of its indexes match. For
 * any given state, at most one row is highlighted.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Classify;
import com.pritetor.comapp.bean.ClassifyGV;

import java.util.List;

public class StoreBrandPopupELVAdapter extends BaseExpandableListAdapter {
    private List<Classify> list;
    private Context context;
    /**
     * Used by both group rows and child rows. It starts at 0, so while childChecked is false,
     * group 0 is highlighted until another index is set.
     */
    private int groupIndex;
    private int childIndex;
    private boolean childChecked;//子分类是否选中

    /**
     * Unlike setGroupIndex and setChildIndex, this does not call notifyDataSetChanged. The
     * highlight changes only on the next redraw, for example the one that a following call to
     * either index setter triggers.
     */
    public void setChildChecked(boolean childChecked) {
        this.childChecked = childChecked;
    }

    public StoreBrandPopupELVAdapter(List<Classify> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setGroupIndex(int index) {
        this.groupIndex = index;
        notifyDataSetChanged();
    }

    public void setChildIndex(int index) {
        this.childIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose content is null reports zero children, so getChildView is not asked for
        // any of its rows.
        List<ClassifyGV> child = list.get(groupPosition).getContent();
        return child != null ? child.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Every id above is 0, so returning false keeps the list from relying on ids to track
        // rows.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_form_kind_dialog_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        Classify c = list.get(groupPosition);
        // A group with id -1 is centered on white, and every other group is vertically centered on
        // light gray. Both branches set gravity and background, so a reused row drops the other
        // style.
        if (c.getId() == -1) {
            holder.tvNameGroupDialog.setGravity(Gravity.CENTER);
            holder.tvNameGroupDialog.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvNameGroupDialog.setGravity(Gravity.CENTER_VERTICAL);
            holder.tvNameGroupDialog.setBackgroundColor(context.getResources().getColor(R.color.gray_eeeeee));
        }

        // Only the first group shows the top divider. The else branch hides it again on reused
        // rows.
        if (groupPosition == 0) {
            holder.lineAdapterTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineAdapterTop.setVisibility(View.GONE);
        }
        // A group is only highlighted while no child is selected.
        if (!childChecked) {
            if (groupPosition == groupIndex) {
                holder.tvNameGroupDialog.setTextColor(context.getResources().getColor(R.color.red_c81214));
            } else {
                holder.tvNameGroupDialog.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
            }
        } else {
            holder.tvNameGroupDialog.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
        }
        holder.tvNameGroupDialog.setText(c.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_form_kind_dialog_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Indexes straight into the content list. getChildrenCount keeps childPosition within that
        // list's size.
        ClassifyGV cc = list.get(groupPosition).getContent().get(childPosition);
        holder.tvNameChildDialog.setText(cc.getCategoryName());
        // A child is only highlighted while a child is selected. The match needs both indexes, so the
        // same child position in another group stays plain.
        if (childChecked) {
            if (groupPosition == groupIndex && childPosition == childIndex) {
                holder.tvNameChildDialog.setTextColor(context.getResources().getColor(R.color.red_c81214));
            } else {
                holder.tvNameChildDialog.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
            }
        } else {
            holder.tvNameChildDialog.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list delivers child clicks for all of them.
        return true;
    }

    /**
     * Only the top line's visibility changes, so it is held as a plain View.
     */
    static class GroupViewHolder {
        @Bind(R.id.tv_name_group_dialog)
        TextView tvNameGroupDialog;
        @Bind(R.id.lineAdapterTop)
        View lineAdapterTop;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @Bind(R.id.tv_name_child_dialog)
        TextView tvNameChildDialog;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
