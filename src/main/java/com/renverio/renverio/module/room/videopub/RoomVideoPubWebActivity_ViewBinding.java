/*
 * Binds the web view and the discover panel of RoomVideoPubWebActivity, and routes taps on
 * tv_discover_open through a RoomVideoPubWebClickListener built from this binding and the target.
 * The fields must be set before the activity configures its WebView. unbind nulls them, detaches
 * the listener and throws if called a second time.
 */
package com.renverio.renverio.module.room.videopub;

import butterknife.internal.Utils;

import app.room.ui.panels.RoomVideoPubWebClickListener;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;

public class RoomVideoPubWebActivity_ViewBinding implements Unbinder {
    private RoomVideoPubWebActivity target;

    private View viewDiscoverOpen;

    public RoomVideoPubWebActivity_ViewBinding(final RoomVideoPubWebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mLayoutDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.layout_discover_video, "field 'mLayoutDiscoverVideo'", LinearLayout.class);
        // This view is bound only for clicks; the activity keeps no field for it, so
        // viewDiscoverOpen is the only handle unbind has.
        View view = Utils.findRequiredView(source, R.id.tv_discover_open, "method 'onViewClicked'");
        viewDiscoverOpen = view;
        view.setOnClickListener(new RoomVideoPubWebClickListener(
                this, target));
    }

    @Override
    public void unbind() {
        RoomVideoPubWebActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of hitting
        // the nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mLayoutDiscoverVideo = null;

        viewDiscoverOpen.setOnClickListener(null);
        viewDiscoverOpen = null;
    }
}
