/*
 * Attaches the PK dialog's grid and description text to its fields by id, and clears them on
 * unbind. Each lookup throws with the quoted field name if the id is missing or the view has the
 * wrong type.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WerewolfPkDialog_ViewBinding implements Unbinder {
  public WerewolfPkDialog target;

  public WerewolfPkDialog_ViewBinding(WerewolfPkDialog target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvPkDesc = Utils.findRequiredViewAsType(source, R.id.tv_pk_desc, "field 'mTvPkDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WerewolfPkDialog target = this.target;
    // Both fields are nulled after this, so the dialog must not touch them once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mTvPkDesc = null;
  }
}
