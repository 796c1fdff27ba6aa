/*
 * Binds RoomRankActivity: the constructor finds the tab indicator and the view pager, casts the
 * back view to an ImageView and attaches its click listener, then resolves three colors into the
 * activity's tab color fields. initTabs reads those fields, so binding has to come before it.
 * unbind clears the views, detaches the listener and throws if called again.
 */
package com.renverio.renverio.module.room.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.listener.RoomRankActivityClick;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomRankActivity_ViewBinding implements Unbinder {
    public RoomRankActivity target;

    /**
     * Held apart from mIvBack so that unbind can still remove the listener after that field is
     * cleared.
     */
    public View backView;

    public RoomRankActivity_ViewBinding(RoomRankActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is of another type.
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mtrl_calendar_day_selector_frame, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor, "field 'mViewPager'", ViewPager.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(backView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView.setOnClickListener(new RoomRankActivityClick(this, target));

        Context context = source.getContext();
        // Resolved once at bind time; each field takes the resource on its own line, for example
        // mColorTabNormal reads color_tab_indicator.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_room_red_packet_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_indicator);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
    }

    @Override
    public void unbind() {
        RoomRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mViewPager = null;
        target.mIvBack = null;

        // The listener is cleared last, through the kept reference, since the activity's view
        // fields are already null at this point.
        backView.setOnClickListener(null);
        backView = null;
    }
}
