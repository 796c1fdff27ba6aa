/*
 * Connects a MainSearchActivity to its layout: the constructor looks up each required view by id
 * in the given root, casts it into the activity's field, sets click listeners on the cancel,
 * clear-history and clear-input views, and reads two dimension sizes. unbind reverses this,
 * nulling the fields and removing the listeners, and may run only once.
 */
package com.renverio.renverio.module.main.ui;

import butterknife.internal.Utils;

import app.main.listeners.MainSearchCancelClickListener;
import app.main.listeners.MainSearchCleanHistoryClickListener;
import app.main.listeners.MainSearchCleanInputClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.MyFlowLayout;

public class MainSearchActivity_ViewBinding implements Unbinder {
  public MainSearchActivity target;

  /**
   * Clickable views kept here so unbind can still remove their listeners after the activity fields
   * are nulled.
   */
  public View viewTvCancel;
  public View viewIvClean;
  public View viewIvCleanInput;

  public MainSearchActivity_ViewBinding(MainSearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description when the id is missing or of the wrong
    // type, instead of leaving a null field.
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // Cancel, clear-history and clear-input each get their own listener object built from this
    // binding and the target.
    view.setOnClickListener(new MainSearchCancelClickListener(this, target));
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'mIvClean' and method 'onViewClicked'");
    target.mIvClean = Utils.castView(view, R.id.iv_clean, "field 'mIvClean'", ImageView.class);
    viewIvClean = view;
    view.setOnClickListener(new MainSearchCleanHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
    target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
    viewIvCleanInput = view;
    view.setOnClickListener(new MainSearchCleanInputClickListener(this, target));
    target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    target.mFlowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'mFlowHistory'", MyFlowLayout.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);

    // Dimensions come from the root view's context and are converted to whole pixels.
    Resources res = source.getContext().getResources();
    target.mDp52 = res.getDimensionPixelSize(R.dimen.dp_52);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    MainSearchActivity target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSearch = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mLayoutEmpty = null;
    target.mIvClean = null;
    target.mIvCleanInput = null;
    target.mLayoutHistory = null;
    target.mFlowHistory = null;
    target.mRvResult = null;

    // Listeners are removed through the saved views because the activity's own fields were just
    // cleared.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewIvCleanInput.setOnClickListener(null);
    viewIvCleanInput = null;
  }
}
