/*
 * Looks up the tag row's single label by id and assigns it to the holder. Unbind clears it and
 * throws IllegalStateException on a repeated call.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserTagAdapter.ViewHolder target;

    public RvUserTagAdapter$ViewHolder_ViewBinding(RvUserTagAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserTagAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvItem = null;
    }
}
