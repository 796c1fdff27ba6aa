package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

/**
 * Forwards clicks to TrendCommentPopupWindow.onViewClicked.
 */

public class TrendPopupClickListener extends O0000OOo_2 {
  public final TrendCommentPopupWindow_ViewBinding binding;
  public final TrendCommentPopupWindow window;

  public TrendPopupClickListener(TrendCommentPopupWindow_ViewBinding trendCommentPopupWindow_ViewBinding, TrendCommentPopupWindow trendCommentPopupWindow) {
    this.binding = trendCommentPopupWindow_ViewBinding;
    this.window = trendCommentPopupWindow;
  }

  @Override
  public void O0oo0O0(View view) {
    this.window.onViewClicked(view);
  }
}
