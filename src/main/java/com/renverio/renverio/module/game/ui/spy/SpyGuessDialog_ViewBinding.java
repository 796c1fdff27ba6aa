/*
 * Binds SpyGuessDialog's word field and its confirm button, attaching a click listener that is
 * given this binding and the dialog. unbind clears the field, detaches the listener and throws if
 * it has already been called once.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.spy.SpyGuessClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpyGuessDialog_ViewBinding implements Unbinder {
  public SpyGuessDialog target;

  public View viewBtnOk;

  public SpyGuessDialog_ViewBinding(SpyGuessDialog target, View source) {
    this.target = target;

    View view;
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    // The description string appears only in the exception thrown when the button id is missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new SpyGuessClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpyGuessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;

    // Removing the listener first keeps the button from holding the binding and dialog after
    // unbinding.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
