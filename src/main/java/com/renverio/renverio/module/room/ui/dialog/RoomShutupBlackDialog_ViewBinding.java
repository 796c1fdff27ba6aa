/*
 * Binds RoomShutupBlackDialog to its layout. It finds the tab indicator and the pager, and
 * attaches a RoomShutupBlackClick built from this binding and the dialog to the close icon. It
 * also copies the tab titles, tab colors and indicator dimensions from resources into the dialog's
 * fields. unbind drops the view references and detaches the click listener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomShutupBlackClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomShutupBlackDialog_ViewBinding implements Unbinder {
  public RoomShutupBlackDialog target;

  public View closeView;

  public RoomShutupBlackDialog_ViewBinding(RoomShutupBlackDialog target, View source) {
    this.target = target;

    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpUser = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'mVpUser'", ViewPager.class);
    // The description string names onViewClicked, the dialog method that closes it.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new RoomShutupBlackClick(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();

    target.mTabTitles = res.getStringArray(R.array.room_shutup_black_titles);
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_66000);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorPrimary);
    // Indicator width, height and corner radius in pixels; the radius is set from dp_13, half of
    // the dp_26 height.
    target.mIndicatorWidth = res.getDimensionPixelSize(R.dimen.dp_90);
    target.mIndicatorHeight = res.getDimensionPixelSize(R.dimen.dp_26);
    target.mIndicatorRadius = res.getDimensionPixelSize(R.dimen.dp_13);
  }

  @Override
  public void unbind() {
    RoomShutupBlackDialog target = this.target;
    // Refuses a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mVpUser = null;

    // Detaches the listener that was built with the dialog before dropping the close view.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
