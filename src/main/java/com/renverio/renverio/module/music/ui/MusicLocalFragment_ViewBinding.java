/*
 * Binds the four views of the local music layout onto the public fields of MusicLocalFragment and
 * clears them again. The constructor looks each view up by id within the given root and casts it,
 * and ButterKnife's Utils throws if a view is missing or of another type. unbind nulls the fields
 * so the fragment no longer holds the views, and a second call throws because the target is
 * already cleared.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class MusicLocalFragment_ViewBinding implements Unbinder {
    public MusicLocalFragment target;

    public MusicLocalFragment_ViewBinding(MusicLocalFragment target, View source) {
        this.target = target;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MusicLocalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mEmptyView = null;
        target.mRvMusic = null;
        target.mRefresh = null;
    }
}
