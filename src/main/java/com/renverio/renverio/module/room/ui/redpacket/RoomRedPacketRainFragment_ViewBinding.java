/*
 * Binds the rain fragment's recharge text, amount list, OK button, coin label and four delay check
 * boxes from the inflated layout. Click listeners go on the two clickable views, and a
 * checked-change listener goes on each box; every hook gets its own listener class built with this
 * binding and the fragment. unbind clears the fragment's fields and detaches every listener
 * through the views kept in the *View fields. A second call throws.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import butterknife.internal.Utils;

import app.room.redpacket.listeners.RainFragmentClickListener;
import app.room.redpacket.listeners.RainFragmentViewClickListener;
import app.room.redpacket.listeners.RainFragmentCheckListener;
import app.room.redpacket.listeners.RainFragmentCheckChangeListener;
import app.room.redpacket.listeners.RainFragmentToggleListener;
import app.room.redpacket.listeners.RainFragmentSwitchListener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomRedPacketRainFragment_ViewBinding implements Unbinder {
    public RoomRedPacketRainFragment target;

    /**
     * These raw references stay valid after the fragment fields are nulled, so unbind detaches
     * listeners through them.
     */
    public View rechargeView;
    public View okView;
    public View delay0View;
    public View delay5View;
    public View delay10View;
    public View delay30View;

    public RoomRedPacketRainFragment_ViewBinding(final RoomRedPacketRainFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped, cast into the field, and then kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        rechargeView = view;
        view.setOnClickListener(new RainFragmentClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new RainFragmentViewClickListener(this, target));
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        // castView checks for CheckBox before the CompoundButton cast below, so a wrong view type
        // fails with the binding's message first.
        view = Utils.findRequiredView(source, R.id.cb_delay_0, "field 'mCbDelay0' and method 'onCheckChanged'");
        target.mCbDelay0 = Utils.castView(view, R.id.cb_delay_0, "field 'mCbDelay0'", CheckBox.class);
        delay0View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainFragmentCheckChangeListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_5, "field 'mCbDelay5' and method 'onCheckChanged'");
        target.mCbDelay5 = Utils.castView(view, R.id.cb_delay_5, "field 'mCbDelay5'", CheckBox.class);
        // Each delay box gets a different listener class, so changing one box's handling means
        // editing only its own listener.
        delay5View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainFragmentCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_10, "field 'mCbDelay10' and method 'onCheckChanged'");
        target.mCbDelay10 = Utils.castView(view, R.id.cb_delay_10, "field 'mCbDelay10'", CheckBox.class);
        delay10View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainFragmentToggleListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_30, "field 'mCbDelay30' and method 'onCheckChanged'");
        target.mCbDelay30 = Utils.castView(view, R.id.cb_delay_30, "field 'mCbDelay30'", CheckBox.class);
        // This is the last box bound; the fragment's initViews gathers all four into
        // delayCheckBoxes, so all must be set before it runs.
        delay30View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainFragmentSwitchListener(this, target));
    }

    @Override
    public void unbind() {
        RoomRedPacketRainFragment target = this.target;
        // Nulling target here is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRecharge = null;
        target.mRvItems = null;
        target.mBtnOk = null;
        target.mTvCoin = null;
        target.mCbDelay0 = null;
        target.mCbDelay5 = null;
        target.mCbDelay10 = null;
        target.mCbDelay30 = null;

        // The casts in unbind must match those in the constructor, since
        // setOnCheckedChangeListener exists only on CompoundButton.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        okView.setOnClickListener(null);
        okView = null;
        ((CompoundButton) delay0View).setOnCheckedChangeListener(null);
        delay0View = null;
        ((CompoundButton) delay5View).setOnCheckedChangeListener(null);
        delay5View = null;
        ((CompoundButton) delay10View).setOnCheckedChangeListener(null);
        delay10View = null;
        ((CompoundButton) delay30View).setOnCheckedChangeListener(null);
        delay30View = null;
    }
}
