/*
 * Wires the menu dialog's views. Three display fields are looked up by type, while the view, share
 * and collect texts are found, cast, kept in this binding and given click listener objects built
 * from this binding and the dialog. mDp8 is read from dp_8. unbind nulls the target first, so a
 * second call throws, then clears all six dialog fields, removes the three click listeners and
 * drops the kept views.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import butterknife.internal.Utils;

import app.voice.dialog.listener.VoiceMenuViewClickListener;
import app.voice.dialog.listener.VoiceMenuCollectClickListener;
import app.voice.dialog.listener.VoiceMenuShareClickListener;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceMenuDialog_ViewBinding implements Unbinder {
    public VoiceMenuDialog target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the dialog's
     * fields are nulled.
     */
    public View viewTvView;
    public View viewTvShare;
    public View viewTvCollect;

    public VoiceMenuDialog_ViewBinding(VoiceMenuDialog target, View source) {
        this.target = target;

        View view;
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", YTTextView.class);
        // Found as a plain View, then cast, because the same view is both a typed field and a
        // click source; the message names both for ButterKnife's error.
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'mTvView' and method 'onViewClicked'");
        target.mTvView = Utils.castView(view, R.id.tv_view, "field 'mTvView'", YTTextView.class);
        viewTvView = view;
        // Click handling goes to a listener object built with this binding and the dialog.
        view.setOnClickListener(new VoiceMenuViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", YTTextView.class);
        viewTvShare = view;
        view.setOnClickListener(new VoiceMenuShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        viewTvCollect = view;
        view.setOnClickListener(new VoiceMenuCollectClickListener(this, target));

        Context context = source.getContext();
        // Pixel size with rounding, used by the dialog as its cover corner radius.
        target.mDp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    @Override
    public void unbind() {
        VoiceMenuDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvView = null;
        target.mTvShare = null;
        target.mTvCollect = null;

        // Detaching the listeners removes the views' references back to the binding and dialog.
        viewTvView.setOnClickListener(null);
        viewTvView = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvCollect.setOnClickListener(null);
        viewTvCollect = null;
    }

}
