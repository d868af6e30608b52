/*
 * Binds HomeScroll items to banner pages for the ConvenientBanner holder contract. createView
 * inflates the page and keeps its ImageView in a field, and UpdateUI later loads the item's logo
 * into that same view and sets its click handling. So createView must run on an instance before
 * its UpdateUI.
 */
package com.pritetor.comapp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pritetor.comapp.Activity.WebviewActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeScroll;
import com.pritetor.comapp.util.XBitmap;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Banner page holder: shows the ad image and opens the ad's app URL as a page (WebviewActivity) on tap.
 */
public class HomeLocalImageHolderView implements Holder<HomeScroll> {
    /**
     * Set by createView; UpdateUI dereferences it without a check.
     */
    private ImageView iv_layoutHomeFragmentHeadBanner;

    @Override
    public View createView(Context context) {
        // With a null parent, the layout root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_fragment_head_banner, null);
        iv_layoutHomeFragmentHeadBanner = (ImageView) view.findViewById(R.id.iv_layoutHomeFragmentHeadBanner);
        return view;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final HomeScroll data) {
        XBitmap.displayImage(iv_layoutHomeFragmentHeadBanner, data.getAdLogo());
        // Replaced on every bind, so the handler always captures the latest data for this page.
        iv_layoutHomeFragmentHeadBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or empty URL makes the tap a no-op.
                if (!TextUtils.isEmpty(data.getAdAppUrl())) {
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("url", data.getAdAppUrl());
                    context.startActivity(intent);
                }

            }
        });


    }
}
