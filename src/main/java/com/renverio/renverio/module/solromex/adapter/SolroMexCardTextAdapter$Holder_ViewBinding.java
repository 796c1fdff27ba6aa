/*
 * Extends the base binding for Holder with the single content text view of the normal card layout.
 * The shared views are bound first through the base constructor and cleared last through the base
 * unbind.
 */
package com.renverio.renverio.module.solromex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class SolroMexCardTextAdapter$Holder_ViewBinding extends SolroMexCardTextAdapter$BaseHolder_ViewBinding {
  public SolroMexCardTextAdapter.Holder target;

  public SolroMexCardTextAdapter$Holder_ViewBinding(SolroMexCardTextAdapter.Holder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SolroMexCardTextAdapter.Holder target = this.target;
    // A repeated unbind throws here, before super is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
