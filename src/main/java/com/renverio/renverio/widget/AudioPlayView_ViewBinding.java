/*
 * Binds an AudioPlayView to its layout views and resources in ButterKnife's binding style. The
 * constructor looks up each required child in source by id, casts it and assigns it to a field on
 * the target. It also loads two colors and six pixel sizes and attaches a click listener to the
 * image view. unbind later clears the view fields and detaches that listener, and it may run only
 * once per binding.
 */
package com.renverio.renverio.widget;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.ui.widget.anim.AudioPlayClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class AudioPlayView_ViewBinding implements Unbinder {
    public AudioPlayView target;

    /**
     * Kept so unbind can still remove the click listener after the target's own mIvImage field has
     * been cleared.
     */
    public View viewIvImage;

    public AudioPlayView_ViewBinding(AudioPlayView target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception findRequiredView throws when source has
        // no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
        target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        viewIvImage = view;
        view.setOnClickListener(new AudioPlayClickListener(this, target));
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mIvPlaying = Utils.findRequiredViewAsType(source, R.id.iv_playing, "field 'mIvPlaying'", SVGAImageView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
        // Colors and dimensions are resolved through the source view's context, so they follow
        // that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorWhite = ContextCompat.getColor(context, R.color.white);
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp145 = res.getDimensionPixelSize(R.dimen.dp_145);
        target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
        target.mDp36 = res.getDimensionPixelSize(R.dimen.dp_36);
        target.mDp200 = res.getDimensionPixelSize(R.dimen.dp_200);
        target.mDp163 = res.getDimensionPixelSize(R.dimen.dp_163);
    }

    @Override
    public void unbind() {
        AudioPlayView target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mIvPlay = null;
        target.mIvPlaying = null;
        target.mTvSecond = null;
        target.mLayoutBottom = null;

        viewIvImage.setOnClickListener(null);
        viewIvImage = null;
    }
}
