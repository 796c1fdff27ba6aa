/*
 * Connects GameAnswerInputWindow to its inflated layout by filling mEtInputAnswer and attaching a
 * click listener to the send view; unbind reverses both.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.AnswerInputWindowClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;

public class GameAnswerInputWindow_ViewBinding implements Unbinder {
  public GameAnswerInputWindow target;

  public View sendAnswerView;

  public GameAnswerInputWindow_ViewBinding(final GameAnswerInputWindow target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so layout
    // mismatches surface at construction.
    target.mEtInputAnswer = Utils.findRequiredViewAsType(source, R.id.et_input_answer, "field 'mEtInputAnswer'", YTEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_answer, "method 'onViewClicked'");
    sendAnswerView = view;
    view.setOnClickListener(new AnswerInputWindowClickListener(this, target));
  }

  @Override
  public void unbind() {
    GameAnswerInputWindow target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputAnswer = null;

    sendAnswerView.setOnClickListener(null);
    sendAnswerView = null;
  }
}
