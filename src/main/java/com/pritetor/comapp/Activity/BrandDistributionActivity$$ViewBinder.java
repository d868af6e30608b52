/*
 * Wires the activity's two views: each is looked up by id in the source with a required lookup and
 * cast into the target's field, so a layout missing either id fails during bind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class BrandDistributionActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.BrandDistributionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.iv_distry, "field 'ivDistry'");
        target.ivDistry = finder.castView(view, R.id.iv_distry, "field 'ivDistry'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears both fields so the activity no longer holds references to the views.
        target.rightText = null;
        target.ivDistry = null;
    }
}
