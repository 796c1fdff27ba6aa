package app.user.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

/**
 * Reloads the UserInfoMusicDialog list on pull-to-refresh and appends the next page on
 * load-more.
 */
public class MusicAnimationListener extends SimpleMultiPurposeListener {
  public final UserInfoMusicDialog dialog;

  public MusicAnimationListener(UserInfoMusicDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onRefresh(RefreshLayout event) {
    // Base handling runs first, and the page load follows it.
    super.onRefresh(event);
    dialog.loadPage(false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    super.onLoadMore(event);
    dialog.loadPage(true);
  }
}
