/*
 * Connects RoomDiceRuleView's mTvName to the tv_name view of its layout, and clears that field on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDiceRuleView_ViewBinding implements Unbinder {
    public RoomDiceRuleView target;

    public RoomDiceRuleView_ViewBinding(RoomDiceRuleView target, View source) {
        this.target = target;

        // Throws when tv_name is missing or is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceRuleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
