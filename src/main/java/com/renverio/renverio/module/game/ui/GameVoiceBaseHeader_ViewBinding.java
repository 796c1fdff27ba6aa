/*
 * Binds the header's layout_notice view into mLayoutNotice, failing if the id is absent, and
 * unbind() clears it, throwing IllegalStateException when called a second time.
 */
package com.renverio.renverio.module.game.ui;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameVoiceBaseHeader_ViewBinding implements Unbinder {
  public GameVoiceBaseHeader target;

  public GameVoiceBaseHeader_ViewBinding(GameVoiceBaseHeader target, View source) {
    this.target = target;

    target.mLayoutNotice = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice'");
  }

  @Override
  public void unbind() {
    GameVoiceBaseHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutNotice = null;
  }
}
