/*
 * Connects TallaLixHomeActivity's public view fields to views inside a given root, and implements
 * ButterKnife's Unbinder. The constructor looks up each id in source and casts it to the field's
 * type. For five of the views it also keeps the View and attaches a click listener built from this
 * binding and the target. unbind reverses this: it clears the target, nulls every field, and
 * detaches and drops those five listeners. A binding can be unbound only once.
 */
package com.renverio.renverio.module.voicefriend.ui;

import butterknife.internal.Utils;

import app.tallalix.create.TallaLixHomeBackClickListener;
import app.tallalix.create.TallaLixHomeChangeClickListener;
import app.tallalix.create.TallaLixHomeCreateClickListener;
import app.tallalix.create.TallaLixHomeFollowClickListener;
import app.tallalix.create.TallaLixHomeReplyClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.SquareFromeLayout;
import com.renverio.renverio.widget.StatusBarView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class TallaLixHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. That null is what makes a second unbind throw.
     */
    public TallaLixHomeActivity target;

    /**
     * Kept only so that unbind can remove the listeners these views hold. Each of those listeners
     * references both this binding and the activity.
     */
    public View mBarBackView;
    public View mCreateView;
    public View mReplyView;
    public View mChangeView;
    public View mFollowView;

    public TallaLixHomeActivity_ViewBinding(TallaLixHomeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from source or the view has a different
        // type. The quoted string names the field in that error.
        target.mStatusBar = Utils.findRequiredViewAsType(source,R.id.status_bar, "field 'mStatusBar'", StatusBarView.class);
        // For each clickable view the view is fetched once, cast into its field, stored for unbind
        // and given its listener. The same four steps repeat below for create, reply, change and
        // follow.
        view = Utils.findRequiredView(source,R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", YTImageView.class);
        mBarBackView = view;
        view.setOnClickListener(new TallaLixHomeBackClickListener(this, target));
        view = Utils.findRequiredView(source,R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
        target.mTvCreate = Utils.castView(view, R.id.tv_create, "field 'mTvCreate'", YTTextView.class);
        mCreateView = view;
        view.setOnClickListener(new TallaLixHomeCreateClickListener(this, target));
        target.mSwipeCard = Utils.findRequiredViewAsType(source,R.id.swipe_card, "field 'mSwipeCard'", CardStackView.class);
        target.mLayoutCard = Utils.findRequiredViewAsType(source,R.id.layout_card, "field 'mLayoutCard'", SquareFromeLayout.class);
        view = Utils.findRequiredView(source,R.id.iv_reply, "field 'mIvReply' and method 'onViewClicked'");
        target.mIvReply = Utils.castView(view, R.id.iv_reply, "field 'mIvReply'", YTImageButton.class);
        mReplyView = view;
        view.setOnClickListener(new TallaLixHomeReplyClickListener(this, target));
        target.mTvReply = Utils.findRequiredViewAsType(source,R.id.tv_reply, "field 'mTvReply'", YTTextView.class);
        view = Utils.findRequiredView(source,R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
        target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", YTImageView.class);
        mChangeView = view;
        view.setOnClickListener(new TallaLixHomeChangeClickListener(this, target));
        target.mTvChange = Utils.findRequiredViewAsType(source,R.id.tv_change, "field 'mTvChange'", YTTextView.class);
        view = Utils.findRequiredView(source,R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
        target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", YTImageView.class);
        mFollowView = view;
        view.setOnClickListener(new TallaLixHomeFollowClickListener(this, target));
        target.mTvFollow = Utils.findRequiredViewAsType(source,R.id.tv_follow, "field 'mTvFollow'", YTTextView.class);
    }

    @Override
    public void unbind() {
        TallaLixHomeActivity target = this.target;
        // Because target is cleared before the fields, a repeated call stops at this check with
        // IllegalStateException instead of dereferencing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to the bound views, and any read of these
        // fields returns null.
        target.mStatusBar = null;
        target.mIvBarBack = null;
        target.mTvCreate = null;
        target.mSwipeCard = null;
        target.mLayoutCard = null;
        target.mIvReply = null;
        target.mTvReply = null;
        target.mIvChange = null;
        target.mTvChange = null;
        target.mIvFollow = null;
        target.mTvFollow = null;

        // Removing the listeners breaks the link from each view back to this binding and the
        // activity, so the view tree no longer keeps either of them reachable.
        mBarBackView.setOnClickListener(null);
        mBarBackView = null;
        mCreateView.setOnClickListener(null);
        mCreateView = null;
        mReplyView.setOnClickListener(null);
        mReplyView = null;
        mChangeView.setOnClickListener(null);
        mChangeView = null;
        mFollowView.setOnClickListener(null);
        mFollowView = null;
    }
}
