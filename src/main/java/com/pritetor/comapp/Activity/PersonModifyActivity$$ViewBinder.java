/*
 * Connects PersonModifyActivity's view fields to the inflated layout and routes two clicks back to
 * it. bind finds each required view in source by id, casts it to the field's type and assigns it.
 * The confirm text (tv_right_base) and the clear icon also get a debouncing listener that forwards
 * to target.onViewClicked, which tells them apart by view id. unbind sets every field back to
 * null, so bind must run after the layout is set and before any field is used.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class PersonModifyActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.PersonModifyActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming this field and method when the id is absent
		// from the layout, rather than leaving the field null.
		view = finder.findRequiredView(source, R.id.tv_right_base, "field 'tvRightBase' and method 'onViewClicked'");
		target.tvRightBase = finder.castView(view, R.id.tv_right_base, "field 'tvRightBase'");
		// The debouncing listener drops further taps until the main thread next runs its queue, so
		// a rapid double tap is dispatched once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onViewClicked(p0);
			}
		});

		target.rbInPersonModify = finder.castView(finder.findRequiredView(source, R.id.rb_in_personModify, "field 'rbInPersonModify'"), R.id.rb_in_personModify, "field 'rbInPersonModify'");
		target.rbOutPersonModify = finder.castView(finder.findRequiredView(source, R.id.rb_out_personModify, "field 'rbOutPersonModify'"), R.id.rb_out_personModify, "field 'rbOutPersonModify'");
		target.rgTypePersonModify = finder.castView(finder.findRequiredView(source, R.id.rg_type_personModify, "field 'rgTypePersonModify'"), R.id.rg_type_personModify, "field 'rgTypePersonModify'");
		target.llIdCardPersonModify = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_personModify, "field 'llIdCardPersonModify'"), R.id.ll_idCard_personModify, "field 'llIdCardPersonModify'");
		target.etContentPersonModify = finder.castView(finder.findRequiredView(source, R.id.et_content_personModify, "field 'etContentPersonModify'"), R.id.et_content_personModify, "field 'etContentPersonModify'");
		view = finder.findRequiredView(source, R.id.iv_clear_personModify, "field 'ivClearPersonModify' and method 'onViewClicked'");
		target.ivClearPersonModify = finder.castView(view, R.id.iv_clear_personModify, "field 'ivClearPersonModify'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onViewClicked(p0);
			}
		});

		target.tvHintPersonModify = finder.castView(finder.findRequiredView(source, R.id.tv_hint_personModify, "field 'tvHintPersonModify'"), R.id.tv_hint_personModify, "field 'tvHintPersonModify'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the activity's references to the views; the click listeners
		// set in bind stay on the views.
		target.tvRightBase = null;
		target.rbInPersonModify = null;
		target.rbOutPersonModify = null;
		target.rgTypePersonModify = null;
		target.llIdCardPersonModify = null;
		target.etContentPersonModify = null;
		target.ivClearPersonModify = null;
		target.tvHintPersonModify = null;
	}
}
