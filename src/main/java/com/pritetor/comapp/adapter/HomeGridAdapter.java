/*
 * Feeds a RecyclerView with a mix of category rows and product cards drawn from one HomePageList
 * list, optionally led by a single header view. getItemViewType picks the kind for each position:
 * the header slot gives HEAD_VIEW, items whose getType() is 1 give TYPE_LIST rows, and all other
 * items give TYPE_GRID cards. onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it. While a header is set, each adapter position is one ahead of its list index, so every
 * list lookup subtracts one. Card taps go to the registered OnItemClickListener, while category
 * row taps start ScreenNewActivity directly.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.ScreenNewActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomePageList;
import com.pritetor.comapp.util.DisplayUtil;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XBitmap;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_LIST = 0;
    public static final int TYPE_GRID = 1;
    /**
     * Kept apart from the two item types 0 and 1 so the header can never be mistaken for a list or
     * grid item.
     */
    public static final int HEAD_VIEW = 12;
    private int screenWidth;
    private int screenHeight;
    private List<HomePageList> list;
    public View headView;
    private Context context;

    public HomeGridAdapter(List<HomePageList> list) {
        this.list = list;
    }

    /**
     * Passing a view shifts every item down by one slot, and passing null removes the header. Both
     * change the count and the position mapping, which is why the whole list is refreshed.
     */
    public void addHeadView(View headView) {
        this.headView = headView;
        notifyDataSetChanged();
    }

    /**
     * Uses the holder's layout position rather than the bind position. For example, with a header,
     * layout position 3 maps to list index 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headView == null ? position : position - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context and screenWidth are refreshed on every holder creation, and the bind and click
        // code read them later. If "ScreenWidth" was never stored, screenWidth stays 0.
        context = parent.getContext();
        screenWidth = SharedPreferencesUtils.getInt(parent.getContext(), "ScreenWidth", 0);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_GRID:
                View gridView = inflater.inflate(R.layout.layout_home_group_child, parent, false);
                holder = new ViewHolderGV(gridView);
                break;
            case TYPE_LIST:
                View linearView = inflater.inflate(R.layout.layout_home_group, parent, false);
                holder = new ViewHolderLV(linearView);
                break;
            case HEAD_VIEW:
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The single headView instance is reused as the header holder's item view and is
                // given full width and wrap-content height.
                headView.setLayoutParams(params);
                holder = new ViewHolderHead(headView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A HEAD_VIEW holder falls through the switch untouched, because the header view arrives
        // already built.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_GRID:
                HomePageList homePage = list.get(getRealPosition(holder));
                ViewHolderGV gvHolder = (ViewHolderGV) holder;
                if (homePage.isEmpty()) {
                    // INVISIBLE rather than GONE keeps the empty card's space in its grid cell, so
                    // neighbouring cards keep their positions.
                    gvHolder.cardview.setVisibility(View.INVISIBLE);
                } else {
                    gvHolder.cardview.setVisibility(View.VISIBLE);
                    XBitmap.displayImageRadio(gvHolder.ivProductHomeGroupChild, homePage.getProductLogo());
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gvHolder.ivProductHomeGroupChild.getLayoutParams();
                    // Each image is sized to half of the screen width minus 15dp, then made
                    // square. For example, if screenWidth is 1080 and dip2px returns 45, the width
                    // is (1080 - 45) / 2 = 517 after integer division.
                    layoutParams.width = (screenWidth - DisplayUtil.dip2px(context, 15)) / 2;
                    layoutParams.height = layoutParams.width;
                    gvHolder.ivProductHomeGroupChild.setLayoutParams(layoutParams);
                    gvHolder.tvGoodNameHomeGroupChild.setText(homePage.getProductName());
                    gvHolder.tvPriceHomeGroupChild.setText(NumFormateUtils.decimalFormatString(homePage.getProductMoney()));
                    gvHolder.tvPlaceHomeGroupChild.setText("产地：" + homePage.getGoodPlace());
                    // The two badge icons are shown or hidden on every bind, so a recycled card
                    // does not carry over a badge from the previous product.
                    if (homePage.getUserType() == 1) {
                        gvHolder.ivQiHomeGroupChild.setVisibility(View.VISIBLE);
                    } else {
                        gvHolder.ivQiHomeGroupChild.setVisibility(View.GONE);
                    }
                    if (homePage.getIsAppoint().equals("1")) {
                        gvHolder.ivDingHomeGroupChild.setVisibility(View.VISIBLE);
                    } else {
                        gvHolder.ivDingHomeGroupChild.setVisibility(View.GONE);
                    }
                    // The listener is set anew on each bind, so the product captured in the click
                    // handler is always the one currently shown.
                    gvHolder.cardview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onClick(homePage);
                        }
                    });
                }

                break;

            case TYPE_LIST:
                HomePageList homePage1 = list.get(getRealPosition(holder));
                ViewHolderLV lvHolder = (ViewHolderLV) holder;
                lvHolder.tvNameGroup.setText(homePage1.getCategoryName());
                lvHolder.tvMoreGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's category id. isPoint is added as a boolean only for the
                        // one category name that the code compares against.
                        Intent intent = new Intent(context, ScreenNewActivity.class);
                        intent.putExtra("categoryId", homePage1.getCategoryId());
                        if (homePage1.getCategoryName().equals("定向交易")) {
                            intent.putExtra("isPoint",true);
                        }
                        context.startActivity(intent);
                    }
                });
                lvHolder.tvFapiaoGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ScreenNewActivity.class);
                        intent.putExtra("categoryId", homePage1.getCategoryId());
                        // isInvoice is passed as the String "1" while isPoint is a boolean, so the
                        // receiving activity must read each extra with its matching type.
                        intent.putExtra("isInvoice", "1");
                        if (homePage1.getCategoryName().equals("定向交易")) {
                            intent.putExtra("isPoint",true);
                        }
                        context.startActivity(intent);
                    }
                });
                break;
        }

    }

    // 在 GridLayoutManager 中让 Head 占满一整行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only when the adapter is attached and only for a
        // GridLayoutManager. A layout manager set after setAdapter therefore gets no full-width
        // header or category rows.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and TYPE_LIST rows take the full row; product cards take a single span.
                    return getItemViewType(position) == HEAD_VIEW || getItemViewType(position) == TYPE_LIST ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the header slot and position n maps to list index n - 1.
        if (isHeadPosition(position)) {
            return HEAD_VIEW;
        }
        // getType() equal to 1 marks a category row; every other value is drawn as a product card.
        if (list.get(headView == null ? position : position - 1).getType() == 1) {
            return TYPE_LIST;
        }
        return TYPE_GRID;
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the header when one is set. For example, 10 items give 11 positions.
        return headView == null ? list.size() : list.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        if (getItemViewType(position) == HEAD_VIEW) {
            // The header has no list item, so it returns a fixed id. Items use getUnId instead.
            return 99999;
        }
        return list.get(headView == null ? position : position - 1).getUnId();
    }

    /**
     * Returns true for any position below 1 when headView is set.
     */
    public boolean isHeadPosition(int positon) {
        if (headView != null && positon < 1) {
            return true;
        }
        return false;
    }

    /**
     * Category row with a name label and two tappable labels. It stays non-static, unlike the card
     * holder.
     */
    class ViewHolderLV extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name_group)
        TextView tvNameGroup;
        @Bind(R.id.tv_fapiao_group)
        TextView tvFapiaoGroup;
        @Bind(R.id.tv_more_group)
        TextView tvMoreGroup;

        public ViewHolderLV(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderGV extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_product_homeGroupChild)
        ImageView ivProductHomeGroupChild;
        @Bind(R.id.iv_qi_homeGroupChild)
        ImageView ivQiHomeGroupChild;
        @Bind(R.id.iv_ding_homeGroupChild)
        ImageView ivDingHomeGroupChild;
        @Bind(R.id.rl_homeGroupChild)
        RelativeLayout rlHomeGroupChild;
        @Bind(R.id.tv_goodName_homeGroupChild)
        TextView tvGoodNameHomeGroupChild;
        @Bind(R.id.tv_price_homeGroupChild)
        TextView tvPriceHomeGroupChild;
        @Bind(R.id.ll_left_homeGroupChild)
        LinearLayout llLeftHomeGroupChild;
        @Bind(R.id.tv_place_homeGroupChild)
        TextView tvPlaceHomeGroupChild;
        @Bind(R.id.cardview)
        CardView cardview;

        ViewHolderGV(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the shared headView and binds no child views.
     */
    class ViewHolderHead extends RecyclerView.ViewHolder {
        public ViewHolderHead(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the product shown on a card when that card is tapped. It should be set before cards
     * can be clicked.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(HomePageList homePageList);
    }
}
