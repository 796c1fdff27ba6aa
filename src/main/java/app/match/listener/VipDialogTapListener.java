package app.match.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchVipDialog;
import com.renverio.renverio.module.match.ui.MatchVipDialog_ViewBinding;

/**
 * Same forwarding as the click listener: each tap goes to dialog.onViewClicked with the tapped
 * view.
 */
public class VipDialogTapListener extends O0000OOo_2 {
  public final MatchVipDialog_ViewBinding binding;

  public final MatchVipDialog dialog;

  public VipDialogTapListener(MatchVipDialog_ViewBinding binding,
      MatchVipDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void O0oo0O0(View view) {
    dialog.onViewClicked(view);
  }
}
