/*
 * Connects a RoomDicePunishSettingDialog to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor finds the tab strip, the pager and the confirm button in the source
 * view. It attaches a DicePunishSettingClick listener that holds both this binding and the dialog,
 * then copies the tab titles and three tab colors from resources into the dialog. unbind reverses
 * the view part once, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.DicePunishSettingClick;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDicePunishSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RoomDicePunishSettingDialog target;

  /**
   * Kept only so unbind can detach the click listener from the same button.
   */
  public View okView;

  public RoomDicePunishSettingDialog_ViewBinding(final RoomDicePunishSettingDialog target, View source) {
    this.target = target;

    View view;
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DicePunishSettingClick(this,target));
    // Titles and colors come from the source view's context, so they follow that view's resource
    // configuration.
    Context context = source.getContext();
    target.mTabTitles = context.getResources().getStringArray(R.array.room_dice_punish_setting);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
      }

  @Override
  public void unbind() {
    RoomDicePunishSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mViewPager = null;

    // The title array and colors stay on the dialog; only the views and the listener are released.
    okView.setOnClickListener(null);
    okView = null;
  }
}
