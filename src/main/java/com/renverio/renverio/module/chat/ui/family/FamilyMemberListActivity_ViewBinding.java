/*
 * Butter Knife binding that finds the activity's title-bar views in the source view, stores them
 * in the activity's fields, and attaches a click listener to the manager, select-all, filter and
 * back views. Each listener is built with this binding and the activity. The four views are also
 * kept here so unbind can detach their listeners; unbind then clears the activity's fields and may
 * run only once.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyMemberListManagerClickListener;
import app.family.listener.FamilyMemberListSelectAllClickListener;
import app.family.listener.FamilyMemberListBackClickListener;
import app.family.listener.FamilyMemberListFilterClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyMemberListActivity_ViewBinding implements Unbinder {
  public FamilyMemberListActivity target;

  public View managerView;

  public View selectAllView;

  public View filterView;

  public View backView;

  public FamilyMemberListActivity_ViewBinding(FamilyMemberListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw at bind time if an id is missing from the layout; the string
    // only names the field in that error.
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'mTextViewManager' and method 'onViewClicked'");
    target.mTextViewManager = Utils.castView(view, R.id.tv_manager, "field 'mTextViewManager'", TextView.class);
    managerView = view;
    view.setOnClickListener(new FamilyMemberListManagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mSelectAll' and method 'onViewClicked'");
    target.mSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new FamilyMemberListSelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'mIvFilter' and method 'onViewClicked'");
    target.mIvFilter = Utils.castView(view, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new FamilyMemberListFilterClickListener(this, target));
    // The back view is listened to but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new FamilyMemberListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FamilyMemberListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBarTitle = null;
    target.mTextViewManager = null;
    target.mSelectAll = null;
    target.mIvFilter = null;

    // Each listener is removed before its view is dropped, so the views stop holding this binding
    // and the activity.
    managerView.setOnClickListener(null);
    managerView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
