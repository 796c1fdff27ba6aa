/*
 * Routes debounced view clicks to MatchFilterDialog.onViewClicked; Butter Knife's
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

public class FilterDialogClickListener extends DebouncingOnClickListener {
  public final MatchFilterDialog_ViewBinding binding;

  public final MatchFilterDialog dialog;

  public FilterDialogClickListener(MatchFilterDialog_ViewBinding binding,
      MatchFilterDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The clicked view is passed on so the dialog can branch on which view fired.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
