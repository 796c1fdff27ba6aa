/*
 * Runs when the view binds itself, resolving each required id under the source view. If an id is
 * missing, it throws IllegalStateException carrying the quoted description. The target's
 * constructor depends on this having run, because it reads mDrawableChange right after bind
 * returns.
 */
package com.renverio.renverio.module.tallalix.ui.view;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import tallalix.ui.bind.TallaLixCreateClick;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * Fills TallaLixCreateView's view fields and its drawable from the inflated layout, and wires
 * tv_action clicks. unbind undoes the fields and the listener.
 */
public class TallaLixCreateView_ViewBinding implements Unbinder {
    public TallaLixCreateView target;

    /**
     * Kept so that unbind can remove the click listener after the target's field has been nulled.
     */
    public View tvActionView;

    public TallaLixCreateView_ViewBinding(final TallaLixCreateView target, View source) {
        this.target = target;

        View view;
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", YTImageView.class);
        // tv_action is looked up once and serves both as the mTvAction field and as the click
        // source, hence the combined description.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
        target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", YTTextView.class);
        tvActionView = view;
        view.setOnClickListener(new TallaLixCreateClick(this, target));
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", YTTextView.class);
        target.mIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mIvWave'", CustomImageView.class);
        // The target's constructor calls setBounds on this drawable right after bind returns, so
        // it must be assigned here.
        target.mDrawableChange = ColorUtils.getDrawable(source.getContext(), R.drawable.selector_voice_friend_change);
    }

    @Override
    public void unbind() {
        TallaLixCreateView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTitle = null;
        target.mTvAction = null;
        target.mTvContent = null;
        target.mTvSource = null;
        target.mIvWave = null;

        // Clearing the listener stops clicks from reaching the target once the binding is
        // released.
        tvActionView.setOnClickListener(null);
        tvActionView = null;
    }
}
