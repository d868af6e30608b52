/*
 * Copies four views from the source into the matching fields of a PlanActivity target, and clears
 * them again. bind looks up each id with findRequiredView, whose last argument names the field for
 * the error raised when the view is absent. castView then converts each view to the field's type.
 */
package com.pritetor.comapp.Activity;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PlanActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.PlanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rightText = finder.castView((android.view.View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
        target.textViewTitlePlan = finder.castView((android.view.View) finder.findRequiredView(source, R.id.textView_title_plan, "field 'textViewTitlePlan'"), R.id.textView_title_plan, "field 'textViewTitlePlan'");
        target.textViewTimePlan = finder.castView((android.view.View) finder.findRequiredView(source, R.id.textView_time_plan, "field 'textViewTimePlan'"), R.id.textView_time_plan, "field 'textViewTimePlan'");
        target.listViewPlan = finder.castView((android.view.View) finder.findRequiredView(source, R.id.listView_plan, "field 'listViewPlan'"), R.id.listView_plan, "field 'listViewPlan'");
    }

    /**
     * Sets each of the four fields bound above back to null.
     */
    @Override
    public void unbind(T target) {
        target.rightText = null;
        target.textViewTitlePlan = null;
        target.textViewTimePlan = null;
        target.listViewPlan = null;
    }
}
