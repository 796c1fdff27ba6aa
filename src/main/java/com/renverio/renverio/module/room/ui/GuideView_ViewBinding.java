/*
 * Fills GuideView's dp1 and dp100 with pixel sizes from dimension resources; the View constructor
 * only forwards the view's context, and unbind clears nothing because no views or listeners are
 * held.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GuideView_ViewBinding implements Unbinder {
  @Deprecated
  public GuideView_ViewBinding(GuideView target, View source) {
    this(target, source.getContext());
  }

  public GuideView_ViewBinding(GuideView target, Context context) {
    Resources res = context.getResources();
    target.dp100 = res.getDimensionPixelSize(R.dimen.dp_100);
    target.dp1 = res.getDimensionPixelSize(R.dimen.dp_1);
  }

  @Override
  public void unbind() {
  }
}
