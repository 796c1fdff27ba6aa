/*
 * Binds the avatar, play-state and disc views into TrendVoicePanelView's fields, and gives the
 * play-state view a VoicePanelClick listener. Missing or mistyped views make the constructor
 * throw. unbind nulls those fields and removes the listener, and it throws if it is called a
 * second time.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.VoicePanelClick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendVoicePanelView_ViewBinding implements Unbinder {
    public TrendVoicePanelView target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View playStateView;

    public TrendVoicePanelView_ViewBinding(TrendVoicePanelView target, View source) {
        this.target = target;

        View view;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'mIvPlayState' and method 'onViewClicked'");
        target.mIvPlayState = Utils.castView(view, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        // The same view is stored both as the typed mIvPlayState field and as playStateView.
        playStateView = view;
        view.setOnClickListener(new VoicePanelClick(this, target));
        target.mLayoutCd = Utils.findRequiredViewAsType(source, R.id.layout_cd, "field 'mLayoutCd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TrendVoicePanelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw "Bindings already cleared."
        this.target = null;

        target.mIvAvatar = null;
        target.mIvPlayState = null;
        target.mLayoutCd = null;

        playStateView.setOnClickListener(null);
        playStateView = null;
    }
}
