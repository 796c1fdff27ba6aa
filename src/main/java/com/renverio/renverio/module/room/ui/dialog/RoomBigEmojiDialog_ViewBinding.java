/*
 * Binds RoomBigEmojiDialog with ButterKnife. The constructor looks up the pager, the indicator and
 * its container in the inflated view, and resolves the indicator colors and pixel sizes from
 * resources. unbind clears the view fields again.
 */
package com.renverio.renverio.module.room.ui.dialog;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomBigEmojiDialog_ViewBinding implements Unbinder {
  public RoomBigEmojiDialog target;

  public RoomBigEmojiDialog_ViewBinding(RoomBigEmojiDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later.
    target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'mVpEmoji'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mFlIndicator = Utils.findRequiredViewAsType(source, R.id.fl_indicator, "field 'mFlIndicator'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorIndicatorNormal = ColorUtils.getColor(context, R.color.text_third_color);
    target.mColorIndicatorSelected = ColorUtils.getColor(context, R.color.text_title_color);
    // getDimensionPixelSize returns whole pixels, so these ints go straight into the layout math
    // in initViews.
    target.dp0_5 = res.getDimensionPixelSize(R.dimen.dp_0_5);
    target.dp2 = res.getDimensionPixelSize(R.dimen.dp_2);
    target.dp30 = res.getDimensionPixelSize(R.dimen.dp_30);
  }

  @Override
  public void unbind() {
    RoomBigEmojiDialog target = this.target;
    // Clearing target first makes a second unbind throw; colors and sizes are left in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpEmoji = null;
    target.mIndicator = null;
    target.mFlIndicator = null;
  }
}
