/*
 * Binds SpyRecordDialog's single record list view by id; unbind clears that field and may run only
 * once.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpyRecordDialog_ViewBinding implements Unbinder {
  public SpyRecordDialog target;

  public SpyRecordDialog_ViewBinding(SpyRecordDialog target, View source) {
    this.target = target;

    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpyRecordDialog target = this.target;
    // After the first unbind target is null, so calling it again throws instead of clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecord = null;
  }
}
