/*
 * Connects a TrendNewUserView to the views inside its inflated layout and later releases them. The
 * constructor finds each required child by id and stores the typed views in the target's fields.
 * It also installs one click listener each on the avatar, play and chat views. unbind reverses
 * this and clears the references; it can run only once per binder, since a second call finds
 * target already null and throws IllegalStateException.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendNewUserViewClickListener;
import app.trend.listener.TrendNewUserViewPressListener;
import app.trend.listener.TrendNewUserViewTapListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class TrendNewUserView_ViewBinding implements Unbinder {
    public TrendNewUserView target;
    /**
     * Kept so unbind can remove the click listeners; the chat view has no target field, so
     * chatView is its only reference here.
     */
    public View avatarView;
    public View playView;
    public View chatView;

    public TrendNewUserView_ViewBinding(TrendNewUserView target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error thrown when the id is absent, so a layout
        // lacking iv_avatar fails at bind time rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        avatarView = view;
        view.setOnClickListener(new TrendNewUserViewTapListener(this, target));
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);

        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'mIvPlay'", YTImageView.class);
        playView = view;
        view.setOnClickListener(new TrendNewUserViewClickListener(this, target));

        // Only a click listener is needed for the chat view, so it is looked up without a type and
        // assigned to no target field.
        view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
        chatView = view;
        view.setOnClickListener(new TrendNewUserViewPressListener(this, target));
    }

    @Override
    public void unbind() {
        TrendNewUserView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mIvPlay = null;

        // Removes the listeners installed in the constructor before the view references are
        // dropped.
        avatarView.setOnClickListener(null);
        avatarView = null;
        playView.setOnClickListener(null);
        playView = null;
        chatView.setOnClickListener(null);
        chatView = null;
    }
}
