/*
 * Binds PhotosActivity's bannerImage to the convenientBanner view in source, failing if that id is
 * absent; unbind sets the field back to null.
 */
package com.pritetor.comapp.Activity;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PhotosActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.PhotosActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.bannerImage = finder.castView(finder.findRequiredView(source, R.id.convenientBanner, "field 'bannerImage'"), R.id.convenientBanner, "field 'bannerImage'");
	}

	@Override
	public void unbind(T target) {
		target.bannerImage = null;
	}
}
