/*
 * Connects SpyCommitWordDialog to its inflated layout by looking up the two word input fields and
 * the two clickable views by id, then attaching click listeners that are given both this binding
 * and the dialog. unbind undoes that work: it clears the dialog's view fields, detaches both
 * listeners and drops the view references. It can succeed only once, because the first call nulls
 * target and any later call throws.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.spy.SpyCommitWordOkClickListener;
import app.game.voice.listeners.binding.click.spy.SpyCommitWordCloseClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpyCommitWordDialog_ViewBinding implements Unbinder {
  public SpyCommitWordDialog target;

  public View viewBtnOk;

  public View viewIvClose;

  public SpyCommitWordDialog_ViewBinding(SpyCommitWordDialog target, View source) {
    this.target = target;

    View view;
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    target.mEtWordTip = Utils.findRequiredViewAsType(source, R.id.et_word_tip, "field 'mEtWordTip'", EditText.class);
    // Both clickable views carry the same "method 'onViewClicked'" description, which ButterKnife
    // only uses in the error it throws when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new SpyCommitWordOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new SpyCommitWordCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpyCommitWordDialog target = this.target;
    // A second unbind, or one after a failed construction, fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;
    target.mEtWordTip = null;

    // Listeners are removed before the references are dropped so the views no longer hold objects
    // that point back to this binding and the dialog.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
