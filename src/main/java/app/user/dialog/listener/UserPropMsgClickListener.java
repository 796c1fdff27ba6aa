/*
 * Holds a dialog and its view binding so that the binding's views can send clicks to the dialog.
 * The base listener calls doClick, which hands the tapped view to the dialog unchanged.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog_ViewBinding;

/**
 * Forwards debounced clicks on UserPropMsgDialog views to the dialog's click handler.
 */
public class UserPropMsgClickListener extends DebouncingOnClickListener {
  public final UserPropMsgDialog dialog;
  public final UserPropMsgDialog_ViewBinding binding;

  public UserPropMsgClickListener(UserPropMsgDialog_ViewBinding binding, UserPropMsgDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on as is, so the dialog can tell which bound view was tapped.
    dialog.onViewClicked(view);
  }
}
