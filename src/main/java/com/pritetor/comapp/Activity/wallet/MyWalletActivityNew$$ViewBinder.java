/*
 * Binds MyWalletActivityNew's view fields and click handlers for ButterKnife. bind looks up each
 * field's view by id in the source, casts it to the field's type and assigns it on the target. Six
 * of those views also get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind clears every field that bind set.
 * bind must run before the activity touches these fields, which is why MyWalletActivityNew calls
 * ButterKnife.bind right after setContentView.
 */
package com.pritetor.comapp.Activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class MyWalletActivityNew$$ViewBinder<T extends MyWalletActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener captures target rather than view, so reassigning view
    // later does not change listeners that were already attached.
    View view;
    // findRequiredView throws when the id is missing from the source layout, and the quoted text
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_state_wallet, "field 'tvStateWallet'");
    // castView converts the view to the field's declared type and fails with the same description
    // when the view is of another type.
    target.tvStateWallet = finder.castView(view, R.id.tv_state_wallet, "field 'tvStateWallet'");
    view = finder.findRequiredView(source, R.id.tv_date_wallet, "field 'tvDateWallet' and method 'onViewClicked'");
    target.tvDateWallet = finder.castView(view, R.id.tv_date_wallet, "field 'tvDateWallet'");
    // The debouncing base class ignores further clicks until a task it posts has run, which guards
    // against a double tap opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_wallet, "field 'tvNumWallet'");
    target.tvNumWallet = finder.castView(view, R.id.tv_num_wallet, "field 'tvNumWallet'");
    view = finder.findRequiredView(source, R.id.tv_copy_wallet, "field 'tvCopyWallet' and method 'onViewClicked'");
    target.tvCopyWallet = finder.castView(view, R.id.tv_copy_wallet, "field 'tvCopyWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_wallet, "field 'tvBankWallet'");
    target.tvBankWallet = finder.castView(view, R.id.tv_bank_wallet, "field 'tvBankWallet'");
    view = finder.findRequiredView(source, R.id.tv_yu_wallet, "field 'tvYuWallet' and method 'onViewClicked'");
    target.tvYuWallet = finder.castView(view, R.id.tv_yu_wallet, "field 'tvYuWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_wallet, "field 'tvDetailWallet' and method 'onViewClicked'");
    target.tvDetailWallet = finder.castView(view, R.id.tv_detail_wallet, "field 'tvDetailWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_base must be set here before the activity registers it with LoadSir.
    view = finder.findRequiredView(source, R.id.ll_base, "field 'll_base'");
    target.ll_base = finder.castView(view, R.id.ll_base, "field 'll_base'");
    view = finder.findRequiredView(source, R.id.ll_open_wallet, "field 'llOpenWallet'");
    target.llOpenWallet = finder.castView(view, R.id.ll_open_wallet, "field 'llOpenWallet'");
    view = finder.findRequiredView(source, R.id.rl_open_info, "field 'rlOpenInfo'");
    target.rlOpenInfo = finder.castView(view, R.id.rl_open_info, "field 'rlOpenInfo'");
    view = finder.findRequiredView(source, R.id.tv_open_wallet, "field 'tvOpenWallet' and method 'onViewClicked'");
    target.tvOpenWallet = finder.castView(view, R.id.tv_open_wallet, "field 'tvOpenWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wallet_status, "field 'rlWalletStatus'");
    target.rlWalletStatus = finder.castView(view, R.id.rl_wallet_status, "field 'rlWalletStatus'");
    view = finder.findRequiredView(source, R.id.tv_wallet_status, "field 'tvWalletStatus'");
    target.tvWalletStatus = finder.castView(view, R.id.tv_wallet_status, "field 'tvWalletStatus'");
    view = finder.findRequiredView(source, R.id.tv_wallet_status_time, "field 'tvWalletStatusTime'");
    target.tvWalletStatusTime = finder.castView(view, R.id.tv_wallet_status_time, "field 'tvWalletStatusTime'");
    // The field is declared as a Button, so castView returns that type and the layout view must be
    // one.
    view = finder.findRequiredView(source, R.id.tv_wallet_reopen, "field 'tvWalletReopen' and method 'onViewClicked'");
    target.tvWalletReopen = finder.castView(view, R.id.tv_wallet_reopen, "field 'tvWalletReopen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wallet_info, "field 'rlWalletInfo'");
    target.rlWalletInfo = finder.castView(view, R.id.rl_wallet_info, "field 'rlWalletInfo'");
  }

  /**
   * Nulls all sixteen fields bind assigned, so the target keeps no views after unbinding; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvStateWallet = null;
    target.tvDateWallet = null;
    target.tvNumWallet = null;
    target.tvCopyWallet = null;
    target.tvBankWallet = null;
    target.tvYuWallet = null;
    target.tvDetailWallet = null;
    target.ll_base = null;
    target.llOpenWallet = null;
    target.rlOpenInfo = null;
    target.tvOpenWallet = null;
    target.rlWalletStatus = null;
    target.tvWalletStatus = null;
    target.tvWalletStatusTime = null;
    target.tvWalletReopen = null;
    target.rlWalletInfo = null;
  }
}
