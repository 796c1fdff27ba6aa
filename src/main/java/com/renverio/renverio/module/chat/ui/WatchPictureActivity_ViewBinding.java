/*
 * Binds the iv_view_more and iv_download image views into the activity's fields and attaches a
 * click listener to each, built from this binding and the activity. The views are also kept in
 * this binding so that unbind can detach the listeners after the activity's fields are cleared. A
 * second unbind throws because target is nulled first.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.WatchPictureDownloadClickListener;
import app.chat.avchat.callback.WatchPictureMoreClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WatchPictureActivity_ViewBinding implements Unbinder {
    public WatchPictureActivity target;

    public View viewMoreView;
    public View downloadView;

    public WatchPictureActivity_ViewBinding(final WatchPictureActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_view_more, "field 'mIvViewMore' and method 'onViewClicked'");
        target.mIvViewMore = Utils.castView(view, R.id.iv_view_more, "field 'mIvViewMore'",
            ImageView.class);
        // Kept so unbind can still reach the view after the activity's field is set to null.
        viewMoreView = view;
        view.setOnClickListener(new WatchPictureMoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'",
            ImageView.class);
        downloadView = view;
        view.setOnClickListener(new WatchPictureDownloadClickListener(this, target));
    }

    @Override
    public void unbind() {
        WatchPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvViewMore = null;
        target.mIvDownload = null;

        // Removes the listeners set in the constructor before the binding drops its own view
        // references.
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
