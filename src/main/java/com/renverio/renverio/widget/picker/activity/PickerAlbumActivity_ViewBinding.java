/*
 * ButterKnife binding for PickerAlbumActivity. The constructor finds each required view in source,
 * stores it in the activity's public fields, and puts click listeners on the bar title and back
 * views, which are kept here so the listeners can be removed later. unbind reverses these steps
 * and may be called only once.
 */
package com.renverio.renverio.widget.picker.activity;

import butterknife.internal.Utils;

import app.core.ui.widget.imagepicker.actions.PickerAlbumBarBackClickListener;
import app.core.ui.widget.imagepicker.actions.PickerAlbumBarTitleClickListener;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PickerAlbumActivity_ViewBinding implements Unbinder {
  public PickerAlbumActivity target;

  public View viewBarTitle;

  public View viewBarBack;

  /**
   * Each findRequired call fails with an error if the id is missing or the view has a different
   * type; the label string names the field or method in that error. The activity's initUI uses
   * these fields, so binding has to happen first.
   */
  public PickerAlbumActivity_ViewBinding(final PickerAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.pickerImageGridView = Utils.findRequiredViewAsType(source, R.id.picker_images_gridview, "field 'pickerImageGridView'", GridView.class);
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    target.mIvBarTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_bar_title_tip, "field 'mIvBarTitleTip'", ImageView.class);
    target.mTvBarSelect = Utils.findRequiredViewAsType(source, R.id.tv_bar_select, "field 'mTvBarSelect'", TextView.class);
    target.pickerBottomBar = Utils.findRequiredViewAsType(source, R.id.picker_bottombar, "field 'pickerBottomBar'", RelativeLayout.class);
    target.pickerPreview = Utils.findRequiredViewAsType(source, R.id.picker_bottombar_preview, "field 'pickerPreview'", TextView.class);
    target.pickerSend = Utils.findRequiredViewAsType(source, R.id.picker_bottombar_select, "field 'pickerSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bar_title, "method 'onViewClicked'");
    viewBarTitle = view;
    view.setOnClickListener(new PickerAlbumBarTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    view.setOnClickListener(new PickerAlbumBarBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    PickerAlbumActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBar = null;
    target.pickerImageGridView = null;
    target.mTvBarTitle = null;
    target.mIvBarTitleTip = null;
    target.mTvBarSelect = null;
    target.pickerBottomBar = null;
    target.pickerPreview = null;
    target.pickerSend = null;

    // The listeners were built with this binding and the activity, so clearing them removes those
    // references from the views.
    viewBarTitle.setOnClickListener(null);
    viewBarTitle = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
