/*
 * Binds a theme row's title text view and theme image view onto RvRoomThemeAdapter's holder and
 * clears both on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomThemeAdapter.ViewHolder target;

    public RvRoomThemeAdapter$ViewHolder_ViewBinding(RvRoomThemeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, naming the quoted
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivTheme'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomThemeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivTheme = null;
    }
}
