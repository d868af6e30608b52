/*
 * Binds the wallet screen's views to the fields of a MyWalletActivity and clears those fields
 * again. bind looks up each id in the source through the finder and casts it to the field's type.
 * For the five clickable views it also installs a listener that passes the clicked view to the
 * activity's onViewClicked. unbind nulls the same fourteen fields that bind sets. MyWalletActivity
 * calls bind right after setContentView, so the ids must exist in activity_my_wallet.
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

public class MyWalletActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that needs both a field and a click listener, so one lookup serves both; it
    // is reused for each such id.
    View view;
    // A required lookup fails with the quoted description if the layout has no view with this id,
    // so a renamed id breaks the screen at bind time.
    target.tvStateWallet = finder.castView((View) finder.findRequiredView(source, R.id.tv_state_wallet, "field 'tvStateWallet'"), R.id.tv_state_wallet, "field 'tvStateWallet'");
    view = (View) finder.findRequiredView(source, R.id.tv_date_wallet, "field 'tvDateWallet' and method 'onViewClicked'");
    target.tvDateWallet = finder.castView(view, R.id.tv_date_wallet, "field 'tvDateWallet'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share onViewClicked, which switches on the view id, so the clicked
        // view itself must be passed through.
        target.onViewClicked(p0);
      }
    });
    target.tvNumWallet = finder.castView((View) finder.findRequiredView(source, R.id.tv_num_wallet, "field 'tvNumWallet'"), R.id.tv_num_wallet, "field 'tvNumWallet'");
    view = (View) finder.findRequiredView(source, R.id.tv_copy_wallet, "field 'tvCopyWallet' and method 'onViewClicked'");
    target.tvCopyWallet = finder.castView(view, R.id.tv_copy_wallet, "field 'tvCopyWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankWallet = finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_wallet, "field 'tvBankWallet'"), R.id.tv_bank_wallet, "field 'tvBankWallet'");
    target.ivHeadWallet = finder.castView((View) finder.findRequiredView(source, R.id.iv_head_wallet, "field 'ivHeadWallet'"), R.id.iv_head_wallet, "field 'ivHeadWallet'");
    target.tvNameWallet = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_wallet, "field 'tvNameWallet'"), R.id.tv_name_wallet, "field 'tvNameWallet'");
    target.tvTypeWallet = finder.castView((View) finder.findRequiredView(source, R.id.tv_type_wallet, "field 'tvTypeWallet'"), R.id.tv_type_wallet, "field 'tvTypeWallet'");
    // Tapping the balance text leads to walletMoney through onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_yu_wallet, "field 'tvYuWallet' and method 'onViewClicked'");
    target.tvYuWallet = finder.castView(view, R.id.tv_yu_wallet, "field 'tvYuWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked's switch has no branch for this id, so a click here ends there.
    view = (View) finder.findRequiredView(source, R.id.tv_detail_wallet, "field 'tvDetailWallet' and method 'onViewClicked'");
    target.tvDetailWallet = finder.castView(view, R.id.tv_detail_wallet, "field 'tvDetailWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is the area LoadSir wraps to show loading and error states.
    target.ll_base = finder.castView((View) finder.findRequiredView(source, R.id.ll_base, "field 'll_base'"), R.id.ll_base, "field 'll_base'");
    // llOpenWallet and rlNoOpen are the two alternative panels that walletDetail toggles.
    target.llOpenWallet = finder.castView((View) finder.findRequiredView(source, R.id.ll_open_wallet, "field 'llOpenWallet'"), R.id.ll_open_wallet, "field 'llOpenWallet'");
    target.rlNoOpen = finder.castView((View) finder.findRequiredView(source, R.id.rl_no_open, "field 'rlNoOpen'"), R.id.rl_no_open, "field 'rlNoOpen'");
    view = (View) finder.findRequiredView(source, R.id.tv_open_wallet, "field 'tvOpenWallet' and method 'onViewClicked'");
    target.tvOpenWallet = finder.castView(view, R.id.tv_open_wallet, "field 'tvOpenWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling lets the target drop its view references; the listeners set in bind stay on the
    // views.
    target.tvStateWallet = null;
    target.tvDateWallet = null;
    target.tvNumWallet = null;
    target.tvCopyWallet = null;
    target.tvBankWallet = null;
    target.ivHeadWallet = null;
    target.tvNameWallet = null;
    target.tvTypeWallet = null;
    target.tvYuWallet = null;
    target.tvDetailWallet = null;
    target.ll_base = null;
    target.llOpenWallet = null;
    target.rlNoOpen = null;
    target.tvOpenWallet = null;
  }
}
