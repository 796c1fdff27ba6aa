/*
 * Connects MusicMenuFragment to its layout. The constructor writes the empty view, the group list
 * and the refresh layout into the fragment's public fields, and resolves three colors through the
 * source view's context. unbind clears only the view fields, leaving the color values as they are,
 * and throws if it is called a second time.
 */
package com.renverio.renverio.module.music.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class MusicMenuFragment_ViewBinding implements Unbinder {
    public MusicMenuFragment target;

    public MusicMenuFragment_ViewBinding(MusicMenuFragment target, View source) {
        this.target = target;

        // initViews and doLoad use these fields directly, so lookup by id must succeed, and
        // findRequiredViewAsType is used for it.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMusicMenu = Utils.findRequiredViewAsType(source, R.id.rv_music_menu, "field 'mRvMusicMenu'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        Context context = source.getContext();
        target.mColor33 = ColorUtils.getColor(context, R.color.color_33);
        target.mColor03 = ColorUtils.getColor(context, R.color.color_03);
        target.mColorPrimary = ColorUtils.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        MusicMenuFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvMusicMenu = null;
        target.mRefresh = null;
    }
}
