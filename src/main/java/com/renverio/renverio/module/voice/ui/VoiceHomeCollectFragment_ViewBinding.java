/*
 * Connects a collect host fragment to its inflated layout and fills its fields. The indicator and
 * pager are found by id and must exist with the right type. Three colors and two pixel sizes are
 * copied from resources. unbind drops only the two view references and detaches the target, so a
 * second call throws.
 */
package com.renverio.renverio.module.voice.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoiceHomeCollectFragment_ViewBinding implements Unbinder {
  public VoiceHomeCollectFragment target;

  public VoiceHomeCollectFragment_ViewBinding(VoiceHomeCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colors are resolved through ContextCompat against the context of the inflated view.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    // getDimensionPixelSize rounds the dimension to whole pixels for the current density.
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    VoiceHomeCollectFragment target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails at once instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled; the color and size ints keep their values.
    target.mIndicator = null;
    target.mVpItems = null;
  }
}
