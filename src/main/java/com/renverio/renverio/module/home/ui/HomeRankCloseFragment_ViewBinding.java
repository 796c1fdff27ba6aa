/*
 * Connects HomeRankCloseFragment to its inflated layout in the ButterKnife Unbinder style. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * fragment's public fields. It then reads a dimension and a drawable from resources. Twelve
 * clickable views get listener objects built with this binding and the fragment, and their views
 * are kept here. unbind clears the fragment's view fields and detaches those listeners, and it can
 * succeed only once.
 */
package com.renverio.renverio.module.home.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.home.listener.RankCloseAvatarTwoCpClickListener;
import app.home.listener.RankCloseAvatarThreeClickListener;
import app.home.listener.RankCloseReplyUsernameClickListener;
import app.home.listener.RankCloseAvatarThreeCpClickListener;
import app.home.listener.RankCloseResultClickListener;
import app.home.listener.RankCloseReshakeClickListener;
import app.home.listener.RankCloseRainClickListener;
import app.home.listener.RankCloseVoiceDescClickListener;
import app.home.listener.RankCloseAvatarOneClickListener;
import app.home.listener.RankCloseUserClickListener;
import app.home.listener.RankCloseAvatarOneCpClickListener;
import app.home.listener.RankCloseAvatarTwoClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

/**
 * Holds the bound fragment until unbind, and is null afterwards.
 */
public class HomeRankCloseFragment_ViewBinding implements Unbinder {
    public HomeRankCloseFragment target;

    /**
     * Each clickable view is kept here so unbind can remove its click listener after the
     * fragment's own fields are cleared.
     */
    public View mReplyUsernameView;
    public View mReshakeView;
    public View mResultView;
    public View mLayoutRain1View;
    public View mLayoutVoiceDescView;
    public View mLayoutUserView;
    public View mAvatarOneView;
    public View mAvatarOneCpView;
    public View mAvatarTwoView;
    public View mAvatarTwoCpView;
    public View mAvatarThreeView;
    public View mAvatarThreeCpView;

    /**
     * Must run before the fragment's initViews, which dereferences mDrawableRank and the views
     * assigned here.
     */
    public HomeRankCloseFragment_ViewBinding(final HomeRankCloseFragment target, View source) {
        this.target = target;

        // findRequiredView fails when source has no view with this id, and the quoted text names
        // the field in that failure message.
        target.mViewHeaderShader = Utils.findRequiredView(source, R.id.view_spy_bg, "field 'mViewHeaderShader'");
        target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvRank'", RecyclerView.class);
        View view;
        // Tabs and slot layouts use findRequiredView followed by castView, because the plain View
        // is also stored and given a listener; the lookup text names onViewClicked as the handler.
        view = Utils.findRequiredView(source, R.id.tv_reply_username, "field 'mTvRankLeft' and method 'onViewClicked'");
        target.mTvRankLeft = Utils.castView(view, R.id.tv_reply_username, "field 'mTvRankLeft'", TextView.class);
        mReplyUsernameView = view;
        // The listener object receives both this binding and the fragment.
        view.setOnClickListener(new RankCloseReplyUsernameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reshake, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = Utils.castView(view, R.id.tv_reshake, "field 'mTvRankRight'", TextView.class);
        mReshakeView = view;
        view.setOnClickListener(new RankCloseReshakeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(view, R.id.tv_result, "field 'mTvRankSum'", TextView.class);
        mResultView = view;
        view.setOnClickListener(new RankCloseResultClickListener(this, target));
        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one call.
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvRankOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_rain_1, "field 'mLayoutOne' and method 'onViewClicked'");
        target.mLayoutOne = Utils.castView(view, R.id.layout_rain_1, "field 'mLayoutOne'", LinearLayout.class);
        mLayoutRain1View = view;
        view.setOnClickListener(new RankCloseRainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_voice_desc, "field 'mLayoutTwo' and method 'onViewClicked'");
        target.mLayoutTwo = Utils.castView(view, R.id.layout_voice_desc, "field 'mLayoutTwo'", LinearLayout.class);
        mLayoutVoiceDescView = view;
        view.setOnClickListener(new RankCloseVoiceDescClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutThree' and method 'onViewClicked'");
        target.mLayoutThree = Utils.castView(view, R.id.layout_user, "field 'mLayoutThree'", LinearLayout.class);
        mLayoutUserView = view;
        view.setOnClickListener(new RankCloseUserClickListener(this, target));
        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_index, "field 'mIvRankTwo'", ImageView.class);
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRankThree'", ImageView.class);
        // Avatar views are bound the same way, but their lookup text names onAvatarClick as the
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_avatar_one, "field 'mIvAvatarOne' and method 'onAvatarClick'");
        target.mIvAvatarOne = Utils.castView(view, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
        mAvatarOneView = view;
        view.setOnClickListener(new RankCloseAvatarOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_one_cp, "field 'mIvAvatarOneCp' and method 'onAvatarClick'");
        target.mIvAvatarOneCp = Utils.castView(view, R.id.iv_avatar_one_cp, "field 'mIvAvatarOneCp'", CustomImageView.class);
        mAvatarOneCpView = view;
        view.setOnClickListener(new RankCloseAvatarOneCpClickListener(this, target));
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvValueOne'", TextView.class);
        target.mIndicatorInRoomOne = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomOne'", IndicatorView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo' and method 'onAvatarClick'");
        target.mIvAvatarTwo = Utils.castView(view, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
        mAvatarTwoView = view;
        view.setOnClickListener(new RankCloseAvatarTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_two_cp, "field 'mIvAvatarTwoCp' and method 'onAvatarClick'");
        target.mIvAvatarTwoCp = Utils.castView(view, R.id.iv_avatar_two_cp, "field 'mIvAvatarTwoCp'", CustomImageView.class);
        mAvatarTwoCpView = view;
        view.setOnClickListener(new RankCloseAvatarTwoCpClickListener(this, target));
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_price, "field 'mTvNameTwo'", VipTextView.class);
        target.mTvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvValueTwo'", TextView.class);
        target.mIndicatorInRoomTwo = Utils.findRequiredViewAsType(source, R.id.indicator_play, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar_three, "field 'mIvAvatarThree' and method 'onAvatarClick'");
        target.mIvAvatarThree = Utils.castView(view, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
        mAvatarThreeView = view;
        view.setOnClickListener(new RankCloseAvatarThreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_avatar_three_cp, "field 'mIvAvatarThreeCp' and method 'onAvatarClick'");
        target.mIvAvatarThreeCp = Utils.castView(view, R.id.iv_avatar_three_cp, "field 'mIvAvatarThreeCp'", CustomImageView.class);
        mAvatarThreeCpView = view;
        view.setOnClickListener(new RankCloseAvatarThreeCpClickListener(this, target));
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_open_gift, "field 'mTvNameThree'", VipTextView.class);
        target.mTvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub2, "field 'mTvValueThree'", TextView.class);
        target.mIndicatorInRoomThree = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomThree'", IndicatorView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emoji_button, "field 'mEmptyView'", EmptyView.class);

        // Resources are read through the source view's context, so the size and drawable match
        // that context's configuration.
        Context context = source.getContext();
        // Converted to whole pixels here; the fragment uses it as the avatar thumbnail size.
        target.mDp60 = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        // The fragment sets this drawable's bounds before using it as a compound drawable.
        target.mDrawableRank = ContextCompat.getDrawable(context, R.mipmap.ic_notification);
    }

    @Override
    public void unbind() {
        HomeRankCloseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a repeated call is caught by the check above.
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree.
        target.mViewHeaderShader = null;
        target.mRvRank = null;
        target.mTvRankLeft = null;
        target.mTvRankRight = null;
        target.mTvRankSum = null;
        target.mIvRankOne = null;
        target.mLayoutOne = null;
        target.mLayoutTwo = null;
        target.mLayoutThree = null;
        target.mIvRankTwo = null;
        target.mIvRankThree = null;
        target.mIvAvatarOne = null;
        target.mIvAvatarOneCp = null;
        target.mTvNameOne = null;
        target.mTvValueOne = null;
        target.mIndicatorInRoomOne = null;
        target.mIvAvatarTwo = null;
        target.mIvAvatarTwoCp = null;
        target.mTvNameTwo = null;
        target.mTvValueTwo = null;
        target.mIndicatorInRoomTwo = null;
        target.mIvAvatarThree = null;
        target.mIvAvatarThreeCp = null;
        target.mTvNameThree = null;
        target.mTvValueThree = null;
        target.mIndicatorInRoomThree = null;
        target.mToolbarLayout = null;
        target.mEmptyView = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that reference this binding and the fragment.
        mReplyUsernameView.setOnClickListener(null);
        mReplyUsernameView = null;
        mReshakeView.setOnClickListener(null);
        mReshakeView = null;
        mResultView.setOnClickListener(null);
        mResultView = null;
        mLayoutRain1View.setOnClickListener(null);
        mLayoutRain1View = null;
        mLayoutVoiceDescView.setOnClickListener(null);
        mLayoutVoiceDescView = null;
        mLayoutUserView.setOnClickListener(null);
        mLayoutUserView = null;
        mAvatarOneView.setOnClickListener(null);
        mAvatarOneView = null;
        mAvatarOneCpView.setOnClickListener(null);
        mAvatarOneCpView = null;
        mAvatarTwoView.setOnClickListener(null);
        mAvatarTwoView = null;
        mAvatarTwoCpView.setOnClickListener(null);
        mAvatarTwoCpView = null;
        mAvatarThreeView.setOnClickListener(null);
        mAvatarThreeView = null;
        mAvatarThreeCpView.setOnClickListener(null);
        mAvatarThreeCpView = null;
    }
}
