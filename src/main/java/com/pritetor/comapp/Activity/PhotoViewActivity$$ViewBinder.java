/*
 * Binds PhotoViewActivity's ivPhotoView to iv_photo_view in source, failing if that id is absent.
 * unbind clears the field so the activity no longer holds the view.
 */
package com.pritetor.comapp.Activity;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PhotoViewActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.PhotoViewActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.ivPhotoView = finder.castView(finder.findRequiredView(source, R.id.iv_photo_view, "field 'ivPhotoView'"), R.id.iv_photo_view, "field 'ivPhotoView'");
	}

	@Override
	public void unbind(T target) {
		target.ivPhotoView = null;
	}
}
