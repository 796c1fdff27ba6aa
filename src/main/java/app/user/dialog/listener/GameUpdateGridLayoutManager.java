/*
 * A grid layout manager for the game update dialog, built with the given span count, whose
 * vertical scrolling is turned off.
 */
package app.user.dialog.listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;

public class GameUpdateGridLayoutManager extends GridLayoutManager {
  public final UserInfoGameUpdateDialog dialog;

  public GameUpdateGridLayoutManager(UserInfoGameUpdateDialog dialog, Context context, int spanCount) {
    super(context, spanCount);
    this.dialog = dialog;
  }

  /**
   * Returning false stops the RecyclerView from scrolling vertically by itself.
   */
  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
