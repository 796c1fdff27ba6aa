/*
 * Routes debounced clicks to the ban-manage dialog's onViewClicked handler, keeping the dialog and
 * its generated binding. It is structured exactly like the cancel listener and reaches the same
 * handler method.
 */
package app.ui.gain.dialog.reward.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.dialog.BanManageDialog;
import com.renverio.renverio.module.common.dialog.BanManageDialog_ViewBinding;

public class BanManageDialogSubmitClickListener
    extends DebouncingOnClickListener {

  public final BanManageDialog_ViewBinding binding;

  public final BanManageDialog dialog;

  public BanManageDialogSubmitClickListener(BanManageDialog_ViewBinding binding,
      BanManageDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The view is forwarded as received, so the dialog's shared handler receives it directly.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
