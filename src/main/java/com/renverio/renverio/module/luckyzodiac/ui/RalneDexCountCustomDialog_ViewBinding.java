/*
 * Finds the dialog's count EditText by id in source and stores it in mEtCount. unbind clears it
 * and throws IllegalStateException on a second call, since the first call nulls the target
 * reference.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RalneDexCountCustomDialog_ViewBinding implements Unbinder {
  public RalneDexCountCustomDialog target;

  public RalneDexCountCustomDialog_ViewBinding(RalneDexCountCustomDialog target,
      View source) {
    this.target = target;

    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
  }

  @Override
  public void unbind() {
    RalneDexCountCustomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCount = null;
  }
}
