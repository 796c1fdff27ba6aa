/*
 * Finds a setting-type row's text view and VIP-tip image view inside a source view and stores them
 * on the holder, then nulls them again on unbind. Each binding object can be unbound once.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomSettingTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSettingTypeAdapter$ViewHolder target;

    public RvRoomSettingTypeAdapter$ViewHolder_ViewBinding(RvRoomSettingTypeAdapter$ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view has
        // another type, and the quoted field name appears in that error.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'ivVipTip'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomSettingTypeAdapter$ViewHolder target = this.target;
        // A second unbind throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.ivVipTip = null;
    }
}
