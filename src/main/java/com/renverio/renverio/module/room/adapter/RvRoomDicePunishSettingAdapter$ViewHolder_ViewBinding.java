/*
 * Binds the icon ImageView and the content TextView of a normal punishment option row into
 * RvRoomDicePunishSettingAdapter.ViewHolder by id. findRequiredViewAsType fails fast if either
 * view is missing or of the wrong type. unbind nulls both fields and the target, so calling it
 * again throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomDicePunishSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomDicePunishSettingAdapter.ViewHolder target;

    public RvRoomDicePunishSettingAdapter$ViewHolder_ViewBinding(RvRoomDicePunishSettingAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // The edit row's binding reads the same tv_content id as an EditText; here it is read as a
        // TextView.
        viewHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePunishSettingAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mIvIcon = null;
            viewHolder.mTvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
