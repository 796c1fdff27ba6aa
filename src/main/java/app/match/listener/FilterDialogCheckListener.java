/*
 * Routes checked-state changes of a bound CompoundButton to MatchFilterDialog.onCheckChanged.
 */
package app.match.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

public class FilterDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final MatchFilterDialog_ViewBinding binding;

  public final MatchFilterDialog dialog;

  public FilterDialogCheckListener(MatchFilterDialog_ViewBinding binding,
      MatchFilterDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Only the button is forwarded; the new checked value b is dropped, so it must be read from the
   * button itself.
   */
  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    dialog.onCheckChanged(compoundButton);
  }
}
