/*
 * Attaches the views of an ItemTabHolder row. The constructor finds the tab indicator and the
 * pager and reads three tab colors from resources. unbind clears only the two view fields, so the
 * int colors stay set afterwards.
 */
package com.renverio.renverio.module.home.ui.adapter;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RvMainHomeAdapter$ItemTabHolder_ViewBinding implements Unbinder {
  public RvMainHomeAdapter.ItemTabHolder target;

  public RvMainHomeAdapter$ItemTabHolder_ViewBinding(RvMainHomeAdapter.ItemTabHolder target,
      View source) {
    this.target = target;

    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    // Colors are resolved once here from the row's context. bindItem can then hand them straight
    // to the tab configuration without further resource lookups.
    Context context = source.getContext();
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_gift_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_gift_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_gift_indicator);
  }

  @Override
  public void unbind() {
    RvMainHomeAdapter.ItemTabHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mVpItems = null;
  }
}
