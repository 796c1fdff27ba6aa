/*
 * Sends a debounced click in the music dialog to UserInfoMusicDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog_ViewBinding;

public class MusicDialogClickListener extends DebouncingOnClickListener {
  public final UserInfoMusicDialog dialog;
  public final UserInfoMusicDialog_ViewBinding binding;

  public MusicDialogClickListener(UserInfoMusicDialog_ViewBinding binding, UserInfoMusicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The base class's static flag ignores this click if any debounced click was already taken in
   * the same main-loop pass.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
