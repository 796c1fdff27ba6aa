/*
 * Connects the room red packet activity to its views and resources. The close button, tab
 * indicator and pager are looked up by id, and a click listener goes on the close button. The tab
 * title array, three tab colors and the dp_32 pixel size are read once from the source view's
 * context. unbind nulls the view fields and removes the listener.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import app.room.redpacket.listeners.RoomRedPacketActivityClickListener;

public class RoomRedPacketActivity_ViewBinding implements Unbinder {
    public RoomRedPacketActivity target;

    public View ivBarCloseView;

    public RoomRedPacketActivity_ViewBinding(RoomRedPacketActivity target, View source) {
        this.target = target;

        // The lookup throws when the view is missing, and castView throws when it has another
        // type, so a layout without these ids fails at once.
        View ivBarCloseView = Utils.findRequiredView(source, R.id.iv_bar_close, "field 'mIvBarClose' and method 'onViewClicked'");
        target.mIvBarClose = Utils.castView(ivBarCloseView, R.id.iv_bar_close, "field 'mIvBarClose'", ImageView.class);
        this.ivBarCloseView = ivBarCloseView;
        ivBarCloseView.setOnClickListener(new RoomRedPacketActivityClickListener(this, target));
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The title array fixes the number and order of the tab labels used by the pager.
        target.mTabTitles = res.getStringArray(R.array.room_red_packet_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_room_red_packet_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_room_red_packet_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_room_red_packet_indicator);
        target.mDp32 = res.getDimensionPixelSize(R.dimen.dp_32);
    }

    @Override
    public void unbind() {
        RoomRedPacketActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBarClose = null;
        target.mMiTabs = null;
        target.mViewPager = null;

        ivBarCloseView.setOnClickListener(null);
        ivBarCloseView = null;
    }
}
