/*
 * Generic RecyclerView adapter that lays out rows as an optional header, then the items of
 * baseList, then an optional footer. When the list is empty and there is neither header nor
 * footer, it shows a single empty placeholder instead. getItemCount, getItemViewType,
 * isHeadPostion and isFootPosition must agree on this layout. onCreateViewHolder builds a holder
 * for each view type, and onBindViewHolder passes item rows to the subclass with the header offset
 * removed by getRealPosition. The list mutators change baseList and then rebind everything with
 * notifyDataSetChanged; addFootView is the exception.
 */
package com.pritetor.comapp.Application;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritetor.comapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerViewAdapter
 *      RecyclerView的适配器
 */
public abstract class BaseRecyclerViewAdapter<M, H extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int EMPTYVIEW = 10;
    private final int SHOW_VIEW = 11;
    private final int HEAD_VIEW = 12;
    private final int FOOT_VIEW = 13;
    /**
     * A non-null headView or footView adds one row each, and every position calculation below
     * checks these two fields.
     */
    public View headView;
    public View footView;
    /**
     * Replaced by setBaseList with the caller's own list object. A null list is tolerated by
     * getItemCount, getItemViewType and isFootPosition, which then treat it as empty.
     */
    public List<M> baseList;
    /**
     * Assigned from the parent's context whenever a holder is created; the cast throws
     * ClassCastException if the RecyclerView's context is not an Activity.
     */
    public Activity activity;

    public BaseRecyclerViewAdapter() {
        baseList = new ArrayList<M>();
    }

    public void addHeadView(View headView) {
        this.headView = headView;
        notifyDataSetChanged();
    }

    public boolean isListEmpty() {
        return baseList.isEmpty();
    }

    //设置尾部View
    public void addFootView(View footView) {
        // Unlike addHeadView, this does not call notifyDataSetChanged, so the footer appears only
        // at the next data change or notify.
        this.footView = footView;
    }

    //item长按点击类
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    //item点击类
    public interface OnItemClickListener {
        void onClick(int position, Object object);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //布局id(abstract)
    public abstract int showLayoutId();

    //设置显示Holder
    public abstract H showHolder(View view);

    //子类的绑定ViewHolder
    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder,
                                               int currentPostion);

    //添加一整条List的数据
    public void addList(List<M> dataList) {
        // Appends after the existing items and rebinds every row, not just the new ones.
        baseList.addAll(dataList);
        notifyDataSetChanged();
    }

    //对原有的数据进行修改
    public void modifyItem(int position, M m) {
        // position is an index into baseList, not an adapter position, so there is no header
        // offset. It must be in 0..size-1 or set throws IndexOutOfBoundsException.
        baseList.set(position, m);
        notifyDataSetChanged();
    }

    //刷新，清除并添加新数据
    public void refresh(List<M> dataList) {
        // Clears before adding, so the adapter ends up holding exactly dataList's items in order.
        baseList.clear();
        baseList.addAll(dataList);
        notifyDataSetChanged();
    }

    //List是否为空
    public boolean isEmpty() {
        return baseList.isEmpty();
    }

    //获取List中的数据个数
    public int listCount() {
        return baseList.size();
    }

    //清空List
    public void clearList() {
        baseList.clear();
        notifyDataSetChanged();
    }

    //直接给定一个List进数据
    public void setBaseList(List<M> baseList) {
        // No copy is made: later changes to the caller's list show up only after a notify call.
        this.baseList = baseList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        activity = (Activity) parent.getContext();
        RecyclerView.ViewHolder holder = null;
        // Only the four codes from getItemViewType reach here; any other value leaves holder null.
        switch (viewType) {
            case EMPTYVIEW:
                View emptyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.empty_view_layout, parent, false);
                holder = new EmptyViewHolder(emptyView);
                break;
            case SHOW_VIEW:
                View showView = LayoutInflater.from(parent.getContext()).inflate(showLayoutId(), parent, false);
                holder = showHolder(showView);
                break;
            case HEAD_VIEW:
                // Forces full width and wrap-content height on the header, replacing any params it
                // already had.
                ViewGroup.LayoutParams headParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                headView.setLayoutParams(headParams);
                // Every header holder wraps the same headView instance that was passed to
                // addHeadView.
                holder = new ViewHolderHead(headView);
                break;
            case FOOT_VIEW:
                ViewGroup.LayoutParams footParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Same treatment as the header: full width, wrap-content height, one shared view
                // instance.
                footView.setLayoutParams(footParams);
                holder = new ViewHolderFoot(footView);
                break;
        }
        return holder;
    }

    //获取真正的布局position
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Uses the holder's layout position. For example, with a header, layout position 3 maps to
        // baseList index 2; without a header it maps to index 3.
        int position = holder.getLayoutPosition();
        return headView == null ? position : position - 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only item rows are bound; the header, footer and empty rows need no data.
        if (getItemViewType(position) == SHOW_VIEW) {
            onBindChildViewHolder(holder, getRealPosition(holder));
            if (onItemClickListener != null) {
                // Listeners are attached again on every bind, replacing whatever a recycled view
                // carried before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is recomputed when the click happens, so it matches the
                        // holder's current place and not the position it had at bind time.
                        onItemClickListener.onClick(getRealPosition(holder), baseList.get(getRealPosition(holder)));
                    }
                });
            }
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long-click listener gets only the index, not the item.
                        onItemLongClickListener.onClick(getRealPosition(holder));
                        // Returning true consumes the long click, so the normal click is not
                        // delivered for the same gesture.
                        return true;
                    }
                });
            }
        }
    }

    //设置itemViewType
    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header, then footer, then item or empty. For example, with a
        // header, 3 items and a footer, position 0 is HEAD_VIEW, positions 1 to 3 are SHOW_VIEW
        // and position 4 is FOOT_VIEW.
        if (isHeadPostion(position)) {
            return HEAD_VIEW;
        } else if (isFootPosition(position)) {
            return FOOT_VIEW;
        } else if (baseList != null && !baseList.isEmpty()) {
            //不为空时返回显示View
            return SHOW_VIEW;
        } else {
            return EMPTYVIEW;
        }
    }

    public boolean isHeadPostion(int position) {
        // Only position 0 can be the header, and only while a headView is set.
        return headView != null && position < 1;
    }

    public boolean isFootPosition(int position) {
        // The footer sits right after the items. With 3 items it is at 4 when there is a header
        // and at 3 without one. With an empty list it is at 1 or 0, so it takes the row the empty
        // placeholder would otherwise use.
        int count = baseList == null ? 0 : baseList.size();
        if (headView != null) {
            return footView != null && position == count + 1;    //头部和尾都存在
        } else {
            return footView != null && position == count;
        }
    }

    //数据为空时保留一个空View的位置
    @Override
    public int getItemCount() {
        // With an empty or null list, the placeholder row appears only when there is neither
        // header nor footer. Otherwise the header and footer rows take up the whole count.
        if (baseList == null || baseList.isEmpty()) {
            if (headView == null && footView == null) {
                return 1;
            }
            if (headView == null && footView != null) {
                // With a footer only, the single row is the footer at position 0.
                return 1;
            }
            if (headView != null && footView == null) {
                // With a header only, the single row is the header at position 0.
                return 1;
            }
            if (headView != null && footView != null) {
                // Header at 0 and footer at 1, with no empty placeholder between them.
                return 2;
            }
        } else {
            // With items, each of the header and footer adds 1 to the item count. For example, 5
            // items with both give 7 rows.
            int number = baseList.size();
            if (headView == null && footView == null) {
                return number;
            }
            if (headView == null && footView != null) {
                return number + 1;
            }
            if (headView != null && footView == null) {
                return number + 1;
            }
            if (headView != null && footView != null) {
                return number + 2;
            }
        }
        return 0;
    }

    /**
     * Plain holders that only wrap the shared header and footer views.
     */
    class ViewHolderHead extends RecyclerView.ViewHolder {

        public ViewHolderHead(View itemView) {
            super(itemView);

        }
    }

    class ViewHolderFoot extends RecyclerView.ViewHolder {

        public ViewHolderFoot(View itemView) {
            super(itemView);

        }
    }

    //基本结构ViewHolder
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View v) {
            super(v);
        }
    }

    //网格布局时头部View占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only at attach time, so a GridLayoutManager set after the
        // adapter is attached gets no span lookup.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                //头部占满整行，其余占1
                @Override
                public int getSpanSize(int position) {
                    // The header spans every column; items, the footer and the empty row take one
                    // span each.
                    return getItemViewType(position) == HEAD_VIEW ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
