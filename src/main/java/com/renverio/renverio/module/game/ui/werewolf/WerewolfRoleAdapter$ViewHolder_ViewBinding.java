/*
 * Looks up the icon and label of one role-count row in the row view and stores them on the holder.
 * Each lookup throws with the quoted field name if its id is missing, and unbind nulls both
 * fields.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WerewolfRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WerewolfRoleAdapter.ViewHolder target;

  public WerewolfRoleAdapter$ViewHolder_ViewBinding(WerewolfRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    WerewolfRoleAdapter.ViewHolder target = this.target;
    // The stored target doubles as the bound flag: null means unbind already ran, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
