package com.renverio.renverio.module.voicefriend.ui;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.common.core.module.voicefriend.ui.BarBackClickListener;
import app.common.core.module.voicefriend.ui.ChangeClickListener;
import app.common.core.module.voicefriend.ui.CreateClickListener;
import app.common.core.module.voicefriend.ui.FollowClickListener;
import app.common.core.module.voicefriend.ui.ReplyClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.SquareFromeLayout;
import com.renverio.renverio.widget.StatusBarView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Fills the activity's view fields from its layout and wires five click listeners. unbind reverses
 * both steps.
 */
public class TallaLixHomeActivity_ViewBinding implements Unbinder {
    public TallaLixHomeActivity target;

    public View mBarBackView;
    public View mCreateView;
    public View mReplyView;
    public View mChangeView;
    public View mFollowView;

    public TallaLixHomeActivity_ViewBinding(TallaLixHomeActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler go straight into the target field.
        target.mStatusBar = O0000Oo0_2.O0000OOo(source,R.id.status_bar, "field 'mStatusBar'", StatusBarView.class);
        // Clickable views are also held here so unbind can detach their listeners later.
        view = O0000Oo0_2.O0000O0o(source,R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = O0000Oo0_2.O0000O0o(view, R.id.iv_bar_back, "field 'mIvBarBack'", YTImageView.class);
        mBarBackView = view;
        // Each listener is built with this binding and the target.
        view.setOnClickListener(new BarBackClickListener(this, target));
        view = O0000Oo0_2.O0000O0o(source,R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
        target.mTvCreate = O0000Oo0_2.O0000O0o(view, R.id.tv_create, "field 'mTvCreate'", YTTextView.class);
        mCreateView = view;
        view.setOnClickListener(new CreateClickListener(this, target));
        target.mSwipeCard = O0000Oo0_2.O0000OOo(source,R.id.swipe_card, "field 'mSwipeCard'", CardStackView.class);
        target.mLayoutCard = O0000Oo0_2.O0000OOo(source,R.id.layout_card, "field 'mLayoutCard'", SquareFromeLayout.class);
        view = O0000Oo0_2.O0000O0o(source,R.id.iv_reply, "field 'mIvReply' and method 'onViewClicked'");
        target.mIvReply = O0000Oo0_2.O0000O0o(view, R.id.iv_reply, "field 'mIvReply'", YTImageButton.class);
        mReplyView = view;
        view.setOnClickListener(new ReplyClickListener(this, target));
        target.mTvReply = O0000Oo0_2.O0000OOo(source,R.id.tv_reply, "field 'mTvReply'", YTTextView.class);
        view = O0000Oo0_2.O0000O0o(source,R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
        target.mIvChange = O0000Oo0_2.O0000O0o(view, R.id.iv_change, "field 'mIvChange'", YTImageView.class);
        mChangeView = view;
        view.setOnClickListener(new ChangeClickListener(this, target));
        target.mTvChange = O0000Oo0_2.O0000OOo(source,R.id.tv_change, "field 'mTvChange'", YTTextView.class);
        view = O0000Oo0_2.O0000O0o(source,R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
        target.mIvFollow = O0000Oo0_2.O0000O0o(view, R.id.iv_follow, "field 'mIvFollow'", YTImageView.class);
        mFollowView = view;
        view.setOnClickListener(new FollowClickListener(this, target));
        target.mTvFollow = O0000Oo0_2.O0000OOo(source,R.id.tv_follow, "field 'mTvFollow'", YTTextView.class);
    }

    @Override
    public void unbind() {
        TallaLixHomeActivity target = this.target;
        // unbind works only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any repeat call fails at the check above.
        this.target = null;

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

        // Clearing the listeners drops their references to this binding and the activity. That
        // keeps the views from holding the activity after unbind.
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
