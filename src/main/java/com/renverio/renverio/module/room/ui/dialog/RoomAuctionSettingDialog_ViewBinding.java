/*
 * Wires a RoomAuctionSettingDialog to its layout. The constructor looks up the list, the tab
 * indicator and the pager by ID, attaches a click listener to the confirm button and resolves
 * three tab colors. unbind undoes the view part and may run only once per binding.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.AuctionSettingClick;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomAuctionSettingDialog_ViewBinding implements Unbinder {
    public RoomAuctionSettingDialog target;

    /**
     * Kept so unbind can detach the listener from the button, since the dialog holds no field for
     * it.
     */
    public View btnOkView;

    public RoomAuctionSettingDialog_ViewBinding(RoomAuctionSettingDialog target, View source) {
        this.target = target;

        View view;
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOkView = view;
        view.setOnClickListener(new AuctionSettingClick(this, target));

        // The colors are resolved once from the layout's context, and unbind does not reset these
        // int fields.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        RoomAuctionSettingDialog target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mIndicator = null;
        target.mVpItems = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
