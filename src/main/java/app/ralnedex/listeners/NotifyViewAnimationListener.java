/*
 * Removes a RalneDexNotifyView from its parent when its animation ends, then passes the view to
 * the listener that RalneDexNotifyView.getListener returns, if there is one.
 */
package app.ralnedex.listeners;

import app.callback.AnimationEndAdapter;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;

public class NotifyViewAnimationListener extends AnimationEndAdapter {
  public final RalneDexNotifyView view;

  public NotifyViewAnimationListener(RalneDexNotifyView view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    super.onAnimationEnd(animation);
    // instanceof is false for a null parent, so a view that is already detached is skipped without
    // error.
    ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(view);
    }
    // Removal happens first, so the listener receives a view that is already detached.
    if (RalneDexNotifyView.getListener(view) != null) {
      RalneDexNotifyView.getListener(view).accept(view);
    }
  }
}
