/*
 * Connects a TrendCommentPopupWindow to its inflated layout. It looks up the copy, report and
 * delete text views and the two companion views by id, and gives each of the three action views
 * its own click listener built from this binding and the popup. It also reads the dp_80 and dp_20
 * dimensions into the popup's pixel fields. unbind reverses the view fields and listeners.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendCommentPopupBindingListener;
import app.trend.listener.TrendCommentPopupClickListener;
import app.trend.listener.TrendPopupClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendCommentPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public TrendCommentPopupWindow target;

  /**
   * The three action views are kept so unbind can remove their click listeners.
   */
  public View copyView;

  public View reportView;

  public View deleteView;

  public TrendCommentPopupWindow_ViewBinding(TrendCommentPopupWindow target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    copyView = view;
    // Each action gets a separate listener class, all constructed with this binding and the popup.
    view.setOnClickListener(new TrendCommentPopupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onViewClicked'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new TrendPopupClickListener(this, target));
    target.mViewDelete = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete'");
    target.mViewReport = Utils.findRequiredView(source, R.id.view_report, "field 'mViewReport'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new TrendCommentPopupBindingListener(this, target));

    // getDimensionPixelSize converts each dimension to whole pixels for the current display
    // density.
    Resources res = source.getContext().getResources();
    target.mDp80 = res.getDimensionPixelSize(R.dimen.dp_80);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  public void unbind() {
    TrendCommentPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that a repeated call fails on the check above.
    this.target = null;

    target.mTvCopy = null;
    target.mTvReport = null;
    target.mViewDelete = null;
    target.mViewReport = null;
    target.mTvDelete = null;

    // These views are never null here, because the constructor assigns all three before unbind can
    // run.
    copyView.setOnClickListener(null);
    copyView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
