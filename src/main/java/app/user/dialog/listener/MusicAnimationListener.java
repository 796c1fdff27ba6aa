package app.user.dialog.listener;

import app.media.core.event.LifecycleEvent;
import app.media.core.event.callback.LifecycleListener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

/**
 * Keeps the UserInfoMusicDialog finished flag in step with the animation's start and end
 * callbacks.
 */
public class MusicAnimationListener extends LifecycleListener {
  public final UserInfoMusicDialog dialog;

  public MusicAnimationListener(UserInfoMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onAnimationStart(LifecycleEvent event) {
    // Base handling runs first, and the flag is updated after it.
    super.onAnimationStart(event);
    UserInfoMusicDialog.setAnimationFinished(dialog, false);
  }

  @Override
  public void onAnimationEnd(LifecycleEvent event) {
    super.onAnimationEnd(event);
    UserInfoMusicDialog.setAnimationFinished(dialog, true);
  }
}
