/*
 * Binds the command red-packet fragment's views from an inflated layout into that fragment's
 * fields and puts click listeners on the recharge text and the OK button. unbind reverses this.
 * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
 * must contain every id used here. unbind may run once; a second call throws.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import butterknife.internal.Utils;

import app.room.redpacket.listeners.CommandFragmentClickListener;
import app.room.redpacket.listeners.CommandFragmentViewClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomRedPacketCommandFragment_ViewBinding implements Unbinder {
    public RoomRedPacketCommandFragment target;

    /**
     * Holds the raw clickable views so unbind can still detach their listeners after the
     * fragment's fields have been nulled.
     */
    public View rechargeView;
    public View okView;

    public RoomRedPacketCommandFragment_ViewBinding(final RoomRedPacketCommandFragment target, View source) {
        this.target = target;

        View view;
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        // The same view instance is kept three ways: as the cast field on the fragment, as
        // rechargeView, and as the listener owner. The lookup and cast are separate steps so the
        // untyped reference stays available.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        rechargeView = view;
        // The listener gets both this binding and the fragment.
        view.setOnClickListener(new CommandFragmentClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
        target.mEtCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'mEtCommand'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new CommandFragmentViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomRedPacketCommandFragment target = this.target;
        // Nulling target first is what makes a repeated unbind fail here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCoin = null;
        target.mTvRecharge = null;
        target.mRvItems = null;
        target.mEtCount = null;
        target.mEtCommand = null;
        target.mBtnOk = null;

        // Listeners are removed through the kept views, not the fragment fields, because those
        // fields were set to null just above.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
