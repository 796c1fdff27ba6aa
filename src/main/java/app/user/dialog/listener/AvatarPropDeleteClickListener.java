/*
 * Routes a debounced delete click in the avatar prop dialog straight into
 * UserPropAvatarDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

public class AvatarPropDeleteClickListener extends DebouncingOnClickListener {
  public final UserPropAvatarDialog dialog;
  public final UserPropAvatarDialog_ViewBinding binding;

  public AvatarPropDeleteClickListener(UserPropAvatarDialog_ViewBinding binding,
      UserPropAvatarDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The cancel, close and select-photo listeners call the same method, so only the view passed
   * here tells the dialog which of them fired.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
