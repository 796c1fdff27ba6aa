package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog_ViewBinding;

/**
 * Forwards every click to RalneDexDialog.onViewClick, which is named differently from the
 * views' onViewClicked. binding is never read here.
 */
public class RalneDexDialogClickListener extends DebouncingOnClickListener {
  public final RalneDexDialog_ViewBinding binding;

  public final RalneDexDialog dialog;

  public RalneDexDialogClickListener(RalneDexDialog_ViewBinding binding, RalneDexDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onViewClick(v);
  }
}
