/*
 * Debounced click listener for the ban-manage dialog that stores the dialog and its view binding.
 * Each click the base class accepts goes to the dialog's onViewClicked handler together with the
 * clicked view.
 */
package app.ui.gain.dialog.reward.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.dialog.BanManageDialog;
import com.renverio.renverio.module.common.dialog.BanManageDialog_ViewBinding;

public class BanManageDialogCancelClickListener
    extends DebouncingOnClickListener {

  public final BanManageDialog_ViewBinding binding;

  public final BanManageDialog dialog;

  public BanManageDialogCancelClickListener(BanManageDialog_ViewBinding binding,
      BanManageDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Hands the view to the dialog unchanged; the binding reference takes no part in the call.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
