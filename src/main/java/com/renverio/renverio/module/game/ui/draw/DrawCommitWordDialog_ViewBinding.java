/*
 * Attaches a DrawCommitWordDialog to its layout by filling both EditText fields and sending clicks
 * on the OK and close views to a DrawCommitWordClickListener built from this binding and the
 * dialog. unbind undoes this and may run only once.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import app.game.draw.DrawCommitWordClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DrawCommitWordDialog_ViewBinding implements Unbinder {
  public DrawCommitWordDialog target;

  public View btnOkView;

  public View ivCloseView;

  public DrawCommitWordDialog_ViewBinding(DrawCommitWordDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the source
    // layout.
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    target.mEtWordTip = Utils.findRequiredViewAsType(source, R.id.et_word_tip, "field 'mEtWordTip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // Both views get their own listener instance built from the same binding and dialog.
    view.setOnClickListener(new DrawCommitWordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DrawCommitWordClickListener(this,target));
  }

  @Override
  public void unbind() {
    DrawCommitWordDialog target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;
    target.mEtWordTip = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
