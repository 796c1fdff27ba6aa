/*
 * Holds a dialog and its view binding so that the binding's views can send clicks to the dialog.
 * The base listener calls doClick, which hands the tapped view to the dialog unchanged.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog_ViewBinding;

/**
 * Forwards debounced clicks on UserPropFollowDialog views to the dialog's click handler.
 */
public class UserPropFollowClickListener extends DebouncingOnClickListener {
  public final UserPropFollowDialog dialog;
  public final UserPropFollowDialog_ViewBinding binding;

  public UserPropFollowClickListener(UserPropFollowDialog_ViewBinding binding, UserPropFollowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on as is, so the dialog can tell which bound view was tapped.
    dialog.onViewClicked(view);
  }
}
