/*
 * Binds the single rule text view by id into the dialog's field and clears it again on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishRuleDialog_ViewBinding implements Unbinder {
  public WishRuleDialog target;

  public WishRuleDialog_ViewBinding(WishRuleDialog target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a YTTextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
  }

  @Override
  public void unbind() {
    WishRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
