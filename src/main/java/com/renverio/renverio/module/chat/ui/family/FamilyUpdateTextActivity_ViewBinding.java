/*
 * Looks up the update-text activity's input box, clean icon and size counter from the given view
 * and stores them in its fields. It attaches an UpdateTextClickListener to the clean icon. unbind
 * removes that listener and clears the fields again.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.UpdateTextClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyUpdateTextActivity_ViewBinding implements Unbinder {
  public FamilyUpdateTextActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View viewCleanInput;

  public FamilyUpdateTextActivity_ViewBinding(final FamilyUpdateTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView variants throw IllegalStateException when the id is missing from the
    // layout.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
    target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
    viewCleanInput = view;
    view.setOnClickListener(new UpdateTextClickListener(this,target));
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyUpdateTextActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mIvCleanInput = null;
    target.mTvSize = null;

    viewCleanInput.setOnClickListener(null);
    viewCleanInput = null;
  }
}
