/*
 * Sends a debounced click from the avatar prop dialog's close control to
 * UserPropAvatarDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

public class AvatarPropCloseClickListener extends DebouncingOnClickListener {
  public final UserPropAvatarDialog dialog;
  public final UserPropAvatarDialog_ViewBinding binding;

  public AvatarPropCloseClickListener(UserPropAvatarDialog_ViewBinding binding,
      UserPropAvatarDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The base debounce flag is static, so a click on any other such listener in the same frame
   * suppresses this one too.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
