package app.match.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

/**
 * Forwards each click to dialog.onViewClicked with the clicked view, so the dialog has to branch
 * on that view itself.
 */
public class FilterDialogClickListener extends O0000OOo_2 {
  public final MatchFilterDialog_ViewBinding binding;

  public final MatchFilterDialog dialog;

  public FilterDialogClickListener(MatchFilterDialog_ViewBinding binding,
      MatchFilterDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void O0oo0O0(View view) {
    dialog.onViewClicked(view);
  }
}
