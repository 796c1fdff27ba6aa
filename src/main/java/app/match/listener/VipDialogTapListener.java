/*
 * Passes debounced clicks on a bound view to MatchVipDialog.onViewClicked; the Butter Knife base
 * class filters quick repeated clicks before doClick.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchVipDialog;
import com.renverio.renverio.module.match.ui.MatchVipDialog_ViewBinding;

public class VipDialogTapListener extends DebouncingOnClickListener {
  public final MatchVipDialog_ViewBinding binding;

  public final MatchVipDialog dialog;

  public VipDialogTapListener(MatchVipDialog_ViewBinding binding,
      MatchVipDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * It shares the dialog's handler, so the view passed decides which action runs.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
