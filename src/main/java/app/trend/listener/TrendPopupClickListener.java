/*
 * Click listener built on ButterKnife's DebouncingOnClickListener, which ignores further clicks
 * until the main thread has run once more, so a quick double tap acts only once. Each accepted
 * click goes with its view to the comment popup window's onViewClicked.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

/**
 * Forwards clicks to TrendCommentPopupWindow.onViewClicked.
 */

public class TrendPopupClickListener extends DebouncingOnClickListener {
  public final TrendCommentPopupWindow_ViewBinding binding;
  public final TrendCommentPopupWindow window;

  public TrendPopupClickListener(TrendCommentPopupWindow_ViewBinding trendCommentPopupWindow_ViewBinding, TrendCommentPopupWindow trendCommentPopupWindow) {
    this.binding = trendCommentPopupWindow_ViewBinding;
    this.window = trendCommentPopupWindow;
  }

  @Override
  public void doClick(View view) {
    this.window.onViewClicked(view);
  }
}
