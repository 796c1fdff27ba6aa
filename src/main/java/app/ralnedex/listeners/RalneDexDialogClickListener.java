package app.ralnedex.listeners;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog_ViewBinding;

/**
 * Forwards every click to RalneDexDialog.onViewClick, which is named differently from the
 * views' onViewClicked. binding is never read here.
 */
public class RalneDexDialogClickListener extends O0000OOo_2 {
  public final RalneDexDialog_ViewBinding binding;

  public final RalneDexDialog dialog;

  public RalneDexDialogClickListener(RalneDexDialog_ViewBinding binding, RalneDexDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void O0oo0O0(View v) {
    dialog.onViewClick(v);
  }
}
