/*
 * Connects IdentifyBirthdayActivity to its inflated layout. It fills the activity's text and image
 * fields by id, sets a click listener on the birthday row, and loads the five picker colors from
 * resources. unbind clears the view fields and removes that listener, and calling it twice throws.
 */
package com.renverio.renverio.module.identify.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.identify.ui.IdentifyBirthdayClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class IdentifyBirthdayActivity_ViewBinding implements Unbinder {
  public IdentifyBirthdayActivity target;

  /**
   * Kept so unbind can detach the click listener set here.
   */
  public View birthdayView;

  public IdentifyBirthdayActivity_ViewBinding(IdentifyBirthdayActivity target, View source) {
    this.target = target;

    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mIvConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'mIvConstellation'", ImageView.class);
    target.mTvConstellationTip = Utils.findRequiredViewAsType(source, R.id.tv_constellation_tip, "field 'mTvConstellationTip'", TextView.class);
    target.mTvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'mTvZodiac'", TextView.class);
    target.mTvZodiacTip = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_tip, "field 'mTvZodiacTip'", TextView.class);
    // This is a required lookup, so a missing view_birthday fails at once. The quoted text names
    // onClick as the method that needs it.
    View view = Utils.findRequiredView(source, R.id.view_birthday, "method 'onClick'");
    birthdayView = view;
    view.setOnClickListener(new IdentifyBirthdayClickListener(this, target));
    Context context = source.getContext();
    // These colors are stored on the activity, which passes them to the picker builder in
    // initTimePicker. They only take effect if this runs before that method.
    target.mPvCancelColor = ContextCompat.getColor(context, R.color.text_title_color_99000);
    target.mPvSubmitColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mPvCenterColor = ContextCompat.getColor(context, R.color.text_title_color);
    target.mPvTitleBgColor = ContextCompat.getColor(context, R.color.white);
    target.mPvBgColor = ContextCompat.getColor(context, R.color.color_picker_bg);
  }

  @Override
  public void unbind() {
    IdentifyBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBirthday = null;
    target.mIvConstellation = null;
    target.mTvConstellationTip = null;
    target.mTvZodiac = null;
    target.mTvZodiacTip = null;

    // Removing the listener drops the row's hold on the listener, which was built with this
    // binding and the activity.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
  }
}
