/*
 * A BaseDialog subclass whose buttons ShareDialog_ViewBinding wires to separate listener classes.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;

import com.renverio.renverio.base.BaseDialog;

public class ShareDialog extends BaseDialog {

  protected ShareDialog() {
    super(null);
  }

  public void onViewClicked(View view) {
    throw null;
  }
}
