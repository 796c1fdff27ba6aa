/*
 * Subclasses FlowLayoutManager for the game update dialog, changing only vertical scrolling.
 */
package app.user.dialog.listener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

public class GameUpdateLayoutManager extends FlowLayoutManager {
  public final UserInfoGameUpdateDialog dialog;

  public GameUpdateLayoutManager(UserInfoGameUpdateDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * With false here the RecyclerView never scrolls vertically on its own.
   */
  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
