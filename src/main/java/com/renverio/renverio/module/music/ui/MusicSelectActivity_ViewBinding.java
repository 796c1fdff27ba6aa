/*
 * Fills the song selection screen's title, select-all text and list fields by id, and attaches
 * click listeners to the select-all text, the back icon and the OK button. Each listener object
 * gets this binding and the activity. The three clickable views are kept in fields so unbind can
 * detach their listeners later.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import app.music.listeners.MusicSelectBackClickListener;
import app.music.listeners.MusicSelectAllClickListener;
import app.music.listeners.MusicSelectOkClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 描述  选择歌曲
 */
public class MusicSelectActivity_ViewBinding implements Unbinder {
    public MusicSelectActivity target;

    public View titleAllView;
    public View backView;
    public View okView;

    public MusicSelectActivity_ViewBinding(MusicSelectActivity target, View source) {
        this.target = target;

        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        // The select-all text is both a field and a click target, so it is looked up as a plain
        // view first and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.tv_bar_all, "field 'mTvBarAll' and method 'onViewClicked'");
        target.mTvBarAll = Utils.castView(view, R.id.tv_bar_all, "field 'mTvBarAll'", TextView.class);
        titleAllView = view;
        view.setOnClickListener(new MusicSelectAllClickListener(this, target));
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        // The back icon and OK button get listeners only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MusicSelectBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new MusicSelectOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        MusicSelectActivity target = this.target;
        // Unbinding twice throws, since the target has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvBarTitle = null;
        target.mTvBarAll = null;
        target.mRvMusic = null;

        // Detaching each listener before dropping the reference stops the views from holding the
        // listener objects, which point back to the binding and the activity.
        titleAllView.setOnClickListener(null);
        titleAllView = null;
        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
