/*
 * Forwards debounced clicks on a bound view to MatchVipDialog.onViewClicked;
 * DebouncingOnClickListener ignores rapid repeat clicks before doClick runs.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchVipDialog;
import com.renverio.renverio.module.match.ui.MatchVipDialog_ViewBinding;

public class VipDialogClickListener extends DebouncingOnClickListener {
  public final MatchVipDialog_ViewBinding binding;

  public final MatchVipDialog dialog;

  public VipDialogClickListener(MatchVipDialog_ViewBinding binding, MatchVipDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The dialog receives the clicked view and picks its action from that view.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
