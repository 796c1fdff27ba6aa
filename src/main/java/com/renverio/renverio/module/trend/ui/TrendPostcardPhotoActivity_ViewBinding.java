/*
 * Binds the grid RecyclerView of TrendPostcardPhotoActivity to its mRvItems field. unbind throws
 * if called a second time, and otherwise clears the field.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 动态明信片图片选择界面的视图绑定
 */
public class TrendPostcardPhotoActivity_ViewBinding implements Unbinder {

    public TrendPostcardPhotoActivity target;


    public TrendPostcardPhotoActivity_ViewBinding(final TrendPostcardPhotoActivity target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrendPostcardPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so that a repeat unbind fails.
        this.target = null;

        target.mRvItems = null;
    }
}
