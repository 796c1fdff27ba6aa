/*
 * Looks up the custom punishment row's single EditText by R.id.tv_content and stores it in
 * EditHolder.mTvContent. findRequiredViewAsType throws if the id is missing or the view is not an
 * EditText. unbind clears the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomDicePunishSettingAdapter$EditHolder_ViewBinding implements Unbinder {
    public RvRoomDicePunishSettingAdapter.EditHolder target;

    public RvRoomDicePunishSettingAdapter$EditHolder_ViewBinding(RvRoomDicePunishSettingAdapter.EditHolder editHolder, View view) {
        this.target = editHolder;
        editHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", EditText.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePunishSettingAdapter.EditHolder editHolder = this.target;
        if (editHolder != null) {
            this.target = null;
            editHolder.mTvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
