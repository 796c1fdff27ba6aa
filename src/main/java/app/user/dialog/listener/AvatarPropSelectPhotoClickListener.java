/*
 * Hands a debounced select-photo click in the avatar prop dialog to
 * UserPropAvatarDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

public class AvatarPropSelectPhotoClickListener extends DebouncingOnClickListener {
  public final UserPropAvatarDialog dialog;
  public final UserPropAvatarDialog_ViewBinding binding;

  public AvatarPropSelectPhotoClickListener(UserPropAvatarDialog_ViewBinding binding, UserPropAvatarDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The dialog reference is fixed at construction, so this listener keeps that dialog instance
   * reachable for as long as the view holds the listener.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
