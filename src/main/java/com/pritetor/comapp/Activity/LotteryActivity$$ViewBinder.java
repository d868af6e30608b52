/*
 * Binds LotteryActivity's view fields to the views in its layout, and makes the back arrow's click
 * call the activity's onViewClicked. bind must run after the content view exists, because every
 * lookup is required. unbind clears the same fields in reverse, so the activity stops holding view
 * references once they are released.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * One binder instance serves any LotteryActivity subclass through T, so the field names here must
 * stay in step with the activity's package-visible fields.
 */
public class LotteryActivity$$ViewBinder<T extends LotteryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field text given, if the id is absent from the
        // layout; a layout edit that drops any of these ids therefore breaks the screen at
        // startup, not later.
        view = finder.findRequiredView(source, R.id.iv_head_lotter, "field 'ivHeadLotter'");
        // castView converts the found View to the field's declared type, so a widget type change
        // in XML must be mirrored in the field type.
        target.ivHeadLotter = finder.castView(view, R.id.iv_head_lotter, "field 'ivHeadLotter'");
        view = finder.findRequiredView(source, R.id.tv_code_lotter, "field 'tvCodeLotter'");
        target.tvCodeLotter = finder.castView(view, R.id.tv_code_lotter, "field 'tvCodeLotter'");
        view = finder.findRequiredView(source, R.id.tv_state_lotter, "field 'tvStateLotter'");
        target.tvStateLotter = finder.castView(view, R.id.tv_state_lotter, "field 'tvStateLotter'");
        // The description mentions both the field and the click method, so a missing iv_back
        // reports both bindings that depend on it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_lotter, "field 'tvTitleLotter'");
        target.tvTitleLotter = finder.castView(view, R.id.tv_title_lotter, "field 'tvTitleLotter'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.ll_2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll_2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.tv_kai, "field 'tvKai'");
        target.tvKai = finder.castView(view, R.id.tv_kai, "field 'tvKai'");
        view = finder.findRequiredView(source, R.id.iv_jiang_lotter, "field 'ivJiangLotter'");
        target.ivJiangLotter = finder.castView(view, R.id.iv_jiang_lotter, "field 'ivJiangLotter'");
        view = finder.findRequiredView(source, R.id.tv_jiang_lotter, "field 'tvJiangLotter'");
        target.tvJiangLotter = finder.castView(view, R.id.tv_jiang_lotter, "field 'tvJiangLotter'");
        view = finder.findRequiredView(source, R.id.ll_jinag, "field 'llJinag'");
        target.llJinag = finder.castView(view, R.id.ll_jinag, "field 'llJinag'");
        view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'");
        target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'");
    }

    /**
     * Nulls exactly the fifteen fields set in bind; the click listener on ivBack is left attached
     * to the view.
     */
    @Override
    public void unbind(T target) {
        target.ivHeadLotter = null;
        target.tvCodeLotter = null;
        target.tvStateLotter = null;
        target.ivBack = null;
        target.tvTitleLotter = null;
        target.iv1 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.tvKai = null;
        target.ivJiangLotter = null;
        target.tvJiangLotter = null;
        target.llJinag = null;
        target.llNormal = null;
        target.iv2 = null;
        target.rl2 = null;
    }
}
