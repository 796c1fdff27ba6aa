package app.user.dialog.listener;

import app.media.core.event.LifecycleEvent;
import app.media.core.event.callback.LifecycleListener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

/**
 * Reloads the UserInfoMusicDialog list on pull-to-refresh and appends the next page on
 * load-more.
 */
public class MusicAnimationListener extends LifecycleListener {
  public final UserInfoMusicDialog dialog;

  public MusicAnimationListener(UserInfoMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onRefresh(LifecycleEvent event) {
    // Base handling runs first, and the page load follows it.
    super.onRefresh(event);
    dialog.loadPage(false);
  }

  @Override
  public void onLoadMore(LifecycleEvent event) {
    super.onLoadMore(event);
    dialog.loadPage(true);
  }
}
