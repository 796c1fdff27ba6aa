/*
 * Fills the scan dialog's icon and progress text fields by id and loads the progress format string
 * from resources through the root view's context.
 */
package com.renverio.renverio.module.music.ui;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 描述  歌曲扫描提示框
 */
public class MusicScanDialog_ViewBinding implements Unbinder {
    public MusicScanDialog target;

    public MusicScanDialog_ViewBinding(MusicScanDialog target, View source) {
        this.target = target;

        // Both lookups fail at bind time if the id is missing or the view has a different type.
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mTvScanProgress = Utils.findRequiredViewAsType(source, R.id.tv_scan_progress, "field 'mTvScanProgress'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string must be bound here, since initData and updateProgress format with it.
        target.mScanProgress = res.getString(R.string.scan_progress);
    }

    @Override
    public void unbind() {
        MusicScanDialog target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two view fields are cleared; the format string stays on the dialog.
        target.mIvScan = null;
        target.mTvScanProgress = null;
    }
}
