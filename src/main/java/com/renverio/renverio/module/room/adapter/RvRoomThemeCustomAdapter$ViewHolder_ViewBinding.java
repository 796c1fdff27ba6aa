/*
 * Finds the seven views of a custom theme row and stores them on RvRoomThemeCustomAdapter's
 * holder: the theme image, the title and description texts, the delete icon, the add slot and the
 * background ThemeItemView. unbind nulls the holder reference first and then each field. A second
 * call therefore throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.ThemeItemView;

public class RvRoomThemeCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomThemeCustomAdapter.ViewHolder target;

    public RvRoomThemeCustomAdapter$ViewHolder_ViewBinding(RvRoomThemeCustomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'mIvTheme'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        // layout_theme and layout_add must be FrameLayouts in the row layout and layout_bg a
        // ThemeItemView, or the lookup throws naming the field.
        target.mLayoutTheme = Utils.findRequiredViewAsType(source, R.id.layout_theme, "field 'mLayoutTheme'", FrameLayout.class);
        target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'mLayoutAdd'", FrameLayout.class);
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ThemeItemView.class);
    }

    @Override
    public void unbind() {
        RvRoomThemeCustomAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the null check above catch every later unbind.
        this.target = null;

        target.mIvTheme = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mIvDelete = null;
        target.mLayoutTheme = null;
        target.mLayoutAdd = null;
        target.mLayoutBg = null;
    }
}
