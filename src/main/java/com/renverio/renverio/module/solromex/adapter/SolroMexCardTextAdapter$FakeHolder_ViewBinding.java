/*
 * Extends the base binding for FakeHolder with the content, source and character text views of the
 * fake-mode card layout. The base constructor binds the shared views first, and unbind clears the
 * extra fields before it delegates.
 */
package com.renverio.renverio.module.solromex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class SolroMexCardTextAdapter$FakeHolder_ViewBinding extends SolroMexCardTextAdapter$BaseHolder_ViewBinding {
  public SolroMexCardTextAdapter.FakeHolder target;

  public SolroMexCardTextAdapter$FakeHolder_ViewBinding(SolroMexCardTextAdapter.FakeHolder target,
      View source) {
    super(target, source);

    // This target field is separate from the one in the base binding, so each unbind checks and
    // clears its own copy.
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'mTvCharacter'", TextView.class);
  }

  @Override
  public void unbind() {
    SolroMexCardTextAdapter.FakeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvFrom = null;
    target.mTvCharacter = null;

    super.unbind();
  }
}
