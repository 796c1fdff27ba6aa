/*
 * Fills the fragment's search box, empty view, list and refresh layout fields from the inflated
 * layout by id, and clears them on unbind.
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

/**
 * 描述  推荐
 */
public class MusicRecommendFragment_ViewBinding implements Unbinder {
    public MusicRecommendFragment target;

    public MusicRecommendFragment_ViewBinding(MusicRecommendFragment target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is absent from the layout or the view
        // has another type.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MusicRecommendFragment target = this.target;
        // Unbinding twice throws, since the target has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the destroyed view hierarchy be released while the fragment
        // lives on.
        target.mEtSearch = null;
        target.mEmptyView = null;
        target.mRvMusic = null;
        target.mRefresh = null;
    }
}
