/*
 * Relays a debounced cancel click in the avatar prop dialog to UserPropAvatarDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

public class AvatarPropCancelClickListener extends DebouncingOnClickListener {
  public final UserPropAvatarDialog dialog;
  public final UserPropAvatarDialog_ViewBinding binding;

  public AvatarPropCancelClickListener(UserPropAvatarDialog_ViewBinding binding,
      UserPropAvatarDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The base onClick reaches here only while its shared enabled flag is set, so repeat taps are
   * dropped until the main loop sets it again.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
