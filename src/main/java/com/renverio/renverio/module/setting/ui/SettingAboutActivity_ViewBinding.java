/*
 * Wires SettingAboutActivity to its layout. It looks up the version-update views and the hotline
 * text into the activity's fields, attaches a listener object to each of the four clickable rows,
 * and loads the not-latest-version string. The row views are also kept in this binding so unbind
 * can detach their listeners. unbind nulls the activity fields and the kept views, and throws if
 * called twice.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.SettingAboutVersionUpdateClickListener;
import app.setting.listener.SettingAboutGradeClickListener;
import app.setting.listener.SettingAboutPrivacyPolicyClickListener;
import app.setting.listener.SettingAboutUserStatementClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAboutActivity_ViewBinding implements Unbinder {
  public SettingAboutActivity target;

  /**
   * Held only so unbind can remove the listener from this row.
   */
  public View versionUpdateView;

  public View gradeView;

  public View privacyPolicyView;

  public View userStatementView;

  public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up, stored in its field, then given its
    // listener.
    View view;
    target.mViewVersionUpdate = Utils.findRequiredView(source, R.id.view_version_update, "field 'mViewVersionUpdate'");
    target.mTvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'mTvVersionUpdate'", TextView.class);
    target.mIvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.iv_version_update, "field 'mIvVersionUpdate'", ImageView.class);
    // The description names both the field and onViewClicked, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'mLlVersionUpdate' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.mLlVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'mLlVersionUpdate'", LinearLayout.class);
    versionUpdateView = view;
    // Each listener is built with both this binding and the activity.
    view.setOnClickListener(new SettingAboutVersionUpdateClickListener(this, target));
    target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'mTvHotLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
    gradeView = view;
    view.setOnClickListener(new SettingAboutGradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new SettingAboutPrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_statement, "method 'onViewClicked'");
    userStatementView = view;
    view.setOnClickListener(new SettingAboutUserStatementClickListener(this, target));

    Context context = source.getContext();
    Resources resources = context.getResources();
    // Resolved once through the source view's context and stored on the activity for later
    // formatting.
    target.mStringNoLast = resources.getString(R.string.setting_not_last_version);
  }

  @Override
  public void unbind() {
    SettingAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewVersionUpdate = null;
    target.mTvVersionUpdate = null;
    target.mIvVersionUpdate = null;
    target.mLlVersionUpdate = null;
    target.mTvHotLine = null;

    // Listeners are detached before the references are dropped, so the rows no longer hold objects
    // that point at the activity.
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userStatementView.setOnClickListener(null);
    userStatementView = null;
  }
}
