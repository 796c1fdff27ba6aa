/*
 * Fills the popup's three view fields by resource id and clears them again on unbind.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 描述  上级目录弹窗
 */
public class MusicParentDirPopupWindow_ViewBinding implements Unbinder {
    public MusicParentDirPopupWindow target;

    public MusicParentDirPopupWindow_ViewBinding(MusicParentDirPopupWindow target, View source) {
        this.target = target;

        // The required lookup fails at bind time if the layout lacks the id or the view has a
        // different type.
        target.mTvCurrentDir = Utils.findRequiredViewAsType(source, R.id.tv_current_dir, "field 'mTvCurrentDir'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mRvDir = Utils.findRequiredViewAsType(source, R.id.rv_dir, "field 'mRvDir'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicParentDirPopupWindow target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the popup's hold on views from the inflated layout.
        target.mTvCurrentDir = null;
        target.mIvArrow = null;
        target.mRvDir = null;
    }
}
