/*
 * Binds the single value view of a property row into SolroMexPropertyAdapter.ViewHolder, and nulls
 * it on unbind, which may run only once.
 */
package com.renverio.renverio.module.solromex.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;

public class SolroMexPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SolroMexPropertyAdapter.ViewHolder target;

  public SolroMexPropertyAdapter$ViewHolder_ViewBinding(SolroMexPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks sound_color_value or if it is not a SolroMexValueView.
    target.mSolroMexValueView = Utils.findRequiredViewAsType(source, R.id.sound_color_value, "field 'mSolroMexValueView'", SolroMexValueView.class);
  }

  @Override
  public void unbind() {
    SolroMexPropertyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above instead of clearing
    // fields again.
    this.target = null;

    target.mSolroMexValueView = null;
  }
}
