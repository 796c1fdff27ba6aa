/*
 * Looks up a RoomDiceSettingDialog's tab indicator and pager in the inflated view, then fills in
 * its tab titles and three tab colours from resources. The constructor must finish before the
 * dialog reads any of these fields. Later, unbind drops only the two view references. A second
 * unbind throws, because the first one nulls the stored target.
 */
package com.renverio.renverio.module.room.ui.dialog;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceSettingDialog_ViewBinding implements Unbinder {
  public RoomDiceSettingDialog target;

  public RoomDiceSettingDialog_ViewBinding(RoomDiceSettingDialog target, View source) {
    this.target = target;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has a different
    // type, so a layout change shows up here rather than as a null later.
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    Context context = source.getContext();
    // Resources are read through the source view's context, so the titles follow that context's
    // locale and configuration.
    target.mTabTitles = context.getResources().getStringArray(R.array.room_dice_setting);
    target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_room_dice_setting_selected);
    target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_room_dice_setting_normal);
    target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_room_dice_setting_indicator);
  }

  @Override
  public void unbind() {
    RoomDiceSettingDialog target = this.target;
    // The target is nulled just below, so this check makes a repeated unbind an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; the titles array and colour ints stay on the dialog after unbind.
    target.mMiTabs = null;
    target.mViewPager = null;
  }
}
