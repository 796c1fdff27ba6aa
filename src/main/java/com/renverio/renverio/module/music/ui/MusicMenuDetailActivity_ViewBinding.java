/*
 * Connects MusicMenuDetailActivity to its layout. The constructor looks up the title field, the
 * track list, the count label and the empty view by id and writes them into the activity's public
 * fields. It also attaches click listeners to the back icon and the title area. unbind reverses
 * all of this and may run only once.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import app.music.listeners.MusicMenuDetailBackClickListener;
import app.music.listeners.MusicMenuDetailTitleClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class MusicMenuDetailActivity_ViewBinding implements Unbinder {
    public MusicMenuDetailActivity target;

    /**
     * The clicked views are kept here so unbind can detach their listeners.
     */
    public View viewBarBack;

    public View viewBarTitle;

    public MusicMenuDetailActivity_ViewBinding(MusicMenuDetailActivity target, View source) {
        this.target = target;

        target.mEtBarTitle = Utils.findRequiredViewAsType(source, R.id.et_bar_title, "field 'mEtBarTitle'", EditText.class);
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        target.mTvLocalCount = Utils.findRequiredViewAsType(source, R.id.tv_local_count, "field 'mTvLocalCount'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        viewBarBack = view;
        // Each listener receives both this binding and the activity.
        view.setOnClickListener(new MusicMenuDetailBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_bar_title, "method 'onViewClicked'");
        viewBarTitle = view;
        view.setOnClickListener(new MusicMenuDetailTitleClickListener(this,target));
    }

    @Override
    public void unbind() {
        MusicMenuDetailActivity target = this.target;
        // A second unbind fails fast, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBarTitle = null;
        target.mRvMusic = null;
        target.mTvLocalCount = null;
        target.mEmptyView = null;

        // Detaching the listeners drops their references to the binding and the activity.
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarTitle.setOnClickListener(null);
        viewBarTitle = null;
    }
}
