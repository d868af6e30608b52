/*
 * Connects the views of the new-progress layout to the fields of NewProjectActivity, following the
 * pattern that Butter Knife's ViewBinder interface expects. bind looks up each required view by
 * its resource id in the source, casts it to the field's declared type and stores it on the
 * target. unbind later sets the same eleven fields back to null. bind must run after the layout is
 * inflated, which is why the activity's initView calls it right after setContentView.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.view.MyGridView;

/**
 * The type bound T lets the same binder serve NewProjectActivity or any subclass of it, because
 * only fields declared on NewProjectActivity are touched.
 */
public class NewProjectActivity$$ViewBinder<T extends NewProjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a view missing from the layout makes findRequiredView throw at
   * bind time, with the quoted field description in the message, instead of leaving a null field
   * that fails later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the field's type. The layout must therefore hold
    // EditText-compatible widgets under these ids, even where the id says textView, or binding
    // fails here.
    target.textViewNameNewProject = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.textView_name_newProject, "field 'textViewNameNewProject'"), R.id.textView_name_newProject, "field 'textViewNameNewProject'");
    target.edittextContentNewProject = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edittext_content_newProject, "field 'edittextContentNewProject'"), R.id.edittext_content_newProject, "field 'edittextContentNewProject'");
    target.gridviewImageVideoView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.gridview_image_videoView, "field 'gridviewImageVideoView'"), R.id.gridview_image_videoView, "field 'gridviewImageVideoView'");
    target.videoViewNewProject = (VideoView) finder.castView((View) finder.findRequiredView(source, R.id.videoView_newProject, "field 'videoViewNewProject'"), R.id.videoView_newProject, "field 'videoViewNewProject'");
    target.imageViewVideoNewProject = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_video_newProject, "field 'imageViewVideoNewProject'"), R.id.imageView_video_newProject, "field 'imageViewVideoNewProject'");
    target.textViewTimeNewProject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_time_newProject, "field 'textViewTimeNewProject'"), R.id.textView_time_newProject, "field 'textViewTimeNewProject'");
    target.textViewManNewProject = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.textView_man_newProject, "field 'textViewManNewProject'"), R.id.textView_man_newProject, "field 'textViewManNewProject'");
    target.buttonSendNewProject = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button_send_newProject, "field 'buttonSendNewProject'"), R.id.button_send_newProject, "field 'buttonSendNewProject'");
    target.textView_imageNum_newProject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_imageNum_newProject, "field 'textView_imageNum_newProject'"), R.id.textView_imageNum_newProject, "field 'textView_imageNum_newProject'");
    target.textView_video_newProject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView_video_newProject, "field 'textView_video_newProject'"), R.id.textView_video_newProject, "field 'textView_video_newProject'");
    target.imageView2VideoNewProject = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView2_video_newProject, "field 'imageView2VideoNewProject'"), R.id.imageView2_video_newProject, "field 'imageView2VideoNewProject'");
  }

  /**
   * Only the references held by the target are dropped; the views themselves are not touched, and
   * the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.textViewNameNewProject = null;
    target.edittextContentNewProject = null;
    target.gridviewImageVideoView = null;
    target.videoViewNewProject = null;
    target.imageViewVideoNewProject = null;
    target.textViewTimeNewProject = null;
    target.textViewManNewProject = null;
    target.buttonSendNewProject = null;
    target.textView_imageNum_newProject = null;
    target.textView_video_newProject = null;
    target.imageView2VideoNewProject = null;
  }
}
