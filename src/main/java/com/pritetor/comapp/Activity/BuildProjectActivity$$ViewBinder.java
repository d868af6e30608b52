/*
 * Binds BuildProjectActivity's confirm Button and ListView from source by resource id, failing
 * with the quoted field name when an id is missing or the view has another type, and sets both
 * fields back to null on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class BuildProjectActivity$$ViewBinder<T extends BuildProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.btnConfirmBuildProject = (Button) finder.castView((View) finder.findRequiredView(source,R.id.btnConfirm_buildProject,"field 'btnConfirmBuildProject'"), R.id.btnConfirm_buildProject, "field 'btnConfirmBuildProject'");
    target.lvBuildProject = (ListView) finder.castView((View) finder.findRequiredView(source,R.id.lv_buildProject,"field 'lvBuildProject'"), R.id.lv_buildProject, "field 'lvBuildProject'");
  }

  @Override
  public void unbind(T target) {
    target.btnConfirmBuildProject = null;
    target.lvBuildProject = null;
  }
}
