/*
 * Wraps ButterKnife's debouncing click listener so clicks on bound popup views reach
 * TrendCommentPopupWindow.onViewClicked with the clicked view. Rapid repeat clicks are dropped by
 * the base class. Its behavior matches TrendCommentPopupClickListener.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

/**
 * 动态评论弹窗点击事件绑定
 */
public class TrendCommentPopupBindingListener extends DebouncingOnClickListener {

  public final TrendCommentPopupWindow_ViewBinding binding;

  public final TrendCommentPopupWindow popupWindow;

  public TrendCommentPopupBindingListener(TrendCommentPopupWindow_ViewBinding binding, TrendCommentPopupWindow popupWindow) {
    this.binding = binding;
    this.popupWindow = popupWindow;
  }

  @Override
  public void doClick(View view) {
    popupWindow.onViewClicked(view);
  }
}
