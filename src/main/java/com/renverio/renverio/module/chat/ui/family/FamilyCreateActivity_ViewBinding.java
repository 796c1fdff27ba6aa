/*
 * Connects FamilyCreateActivity to its layout. The input, the length text and the clear icon go
 * into the activity's fields, and the clear icon also gets a click listener that holds this
 * binding and the activity. unbind clears all three fields and detaches the listener, throwing if
 * run twice.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import app.family.listener.FamilyCreateClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
  public FamilyCreateActivity target;

  public View viewCleanInput;

  public FamilyCreateActivity_ViewBinding(FamilyCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    // The same view serves as both field and click target, so one lookup is cast rather than found
    // twice.
    view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
    target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
    viewCleanInput = view;
    view.setOnClickListener(new FamilyCreateClickListener(this, target));
  }

  @Override
  public void unbind() {
    FamilyCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvSize = null;
    target.mIvCleanInput = null;

    viewCleanInput.setOnClickListener(null);
    viewCleanInput = null;
  }
}
