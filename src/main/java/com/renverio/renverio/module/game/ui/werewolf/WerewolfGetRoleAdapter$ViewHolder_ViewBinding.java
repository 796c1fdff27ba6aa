/*
 * Binds the three views of one get-role list row onto its holder and releases them again. The
 * constructor looks each view up by id in the row view and assigns it to the holder's fields, and
 * unbind clears them and may be called only once per binding.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WerewolfGetRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WerewolfGetRoleAdapter.ViewHolder target;

  public WerewolfGetRoleAdapter$ViewHolder_ViewBinding(WerewolfGetRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so the row layout must contain all three ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'imageView'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'textViewName'", TextView.class);
    target.textViewRobbed = Utils.findRequiredViewAsType(source, R.id.tv_role_robbed, "field 'textViewRobbed'", TextView.class);
  }

  @Override
  public void unbind() {
    WerewolfGetRoleAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewName = null;
    target.textViewRobbed = null;
  }
}
