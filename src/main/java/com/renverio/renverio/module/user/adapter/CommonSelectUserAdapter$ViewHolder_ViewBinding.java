/*
 * Connects the eight views of a selectable-user row to the holder's fields by id, and clears them
 * again in unbind. The avatar and name use the custom VIP widgets, the in-room marker is a
 * LiveIndicatorView and the selector is a CheckBox. viewAddr is fetched as a plain View without
 * any cast. The adapter's bind code reads all of these fields, so it can only run after this
 * constructor has filled them.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

public class CommonSelectUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommonSelectUserAdapter.ViewHolder target;

    public CommonSelectUserAdapter$ViewHolder_ViewBinding(CommonSelectUserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field \'mIvAvatar\'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'mTvName\'", VipTextView.class);
        target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field \'mIndicatorInRoom\'", LiveIndicatorView.class);
        target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field \'tvOnlineSexAge\'", TextView.class);
        target.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tv_online_addr, "field \'tvOnlineAddr\'", TextView.class);
        // findRequiredView still fails when the id is missing, but it does no type check, because
        // the field is declared as a plain View.
        target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field \'viewAddr\'");
        target.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field \'tvOnlineSignature\'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field \'checkBox\'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CommonSelectUserAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target before the fields makes any repeated unbind throw at the null
            // check above.
            this.target = null;

            // Nulling each field drops the holder's references to the row's views.
            target.mIvAvatar = null;
            target.mTvName = null;
            target.mIndicatorInRoom = null;
            target.tvOnlineSexAge = null;
            target.tvOnlineAddr = null;
            target.viewAddr = null;
            target.tvOnlineSignature = null;
            target.checkBox = null;
        }
    }
}
