/*
 * Binds the views and resources of HomeRankDetailFragment from its inflated root view with
 * ButterKnife's Utils helpers. The constructor looks up each required view by id, casts it where a
 * specific type is expected, stores it in the fragment's fields, and attaches click listeners to
 * seven of them. The views that received listeners are also kept in this binding's own fields so
 * that unbind can detach the listeners later. The constructor runs once against a view tree, and
 * unbind may then be called only once; a second unbind throws.
 */
package com.renverio.renverio.module.home.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.home.listener.RankDetailReplyUsernameClickListener;
import app.home.listener.RankDetailReshakeClickListener;
import app.home.listener.RankDetailResultClickListener;
import app.home.listener.RankDetailRainClickListener;
import app.home.listener.RankDetailVoiceDescClickListener;
import app.home.listener.RankDetailUserClickListener;
import app.home.listener.RankDetailLastFightTypeClickListener;

import android.content.Context;
import android.content.res.Resources;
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
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class HomeRankDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public HomeRankDetailFragment target;

    /**
     * Untyped views that carry click listeners. They are held here, apart from the typed fragment
     * fields, because unbind nulls the fragment fields first and still needs these references to
     * remove the listeners.
     */
    public View viewRankLeft;
    public View viewRankRight;
    public View viewRankSum;

    /**
     * The three layouts and the hot label also receive click listeners and are held for the same
     * reason as the labels above.
     */
    public View viewLayoutOne;
    public View viewLayoutTwo;
    public View viewLayoutThree;
    public View viewHot;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, which throw
     * IllegalStateException when the id is missing from source, with the quoted description in the
     * message. The inflated layout must therefore contain every id used here. Each listener is
     * built with both this binding and the target fragment.
     */
    public HomeRankDetailFragment_ViewBinding(final HomeRankDetailFragment target, View source) {
        this.target = target;

        target.mViewHeaderShader = Utils.findRequiredView(source, R.id.view_spy_bg, "field 'mViewHeaderShader'");
        target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvRank'", RecyclerView.class);
        // The lookup is split into findRequiredView and then castView. This keeps the untyped View
        // for unbind while the fragment still receives a TextView.
        viewRankLeft = Utils.findRequiredView(source, R.id.tv_reply_username, "field 'mTvRankLeft' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type fails here at bind time and not later in the fragment.
        target.mTvRankLeft = Utils.castView(viewRankLeft, R.id.tv_reply_username, "field 'mTvRankLeft'", TextView.class);
        viewRankLeft.setOnClickListener(new RankDetailReplyUsernameClickListener(this, target));
        // The right and sum labels repeat the same find, cast and listener pattern, each with its
        // own listener class.
        viewRankRight = Utils.findRequiredView(source, R.id.tv_reshake, "field 'mTvRankRight' and method 'onViewClicked'");
        target.mTvRankRight = Utils.castView(viewRankRight, R.id.tv_reshake, "field 'mTvRankRight'", TextView.class);
        viewRankRight.setOnClickListener(new RankDetailReshakeClickListener(this, target));
        viewRankSum = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvRankSum' and method 'onViewClicked'");
        target.mTvRankSum = Utils.castView(viewRankSum, R.id.tv_result, "field 'mTvRankSum'", TextView.class);
        viewRankSum.setOnClickListener(new RankDetailResultClickListener(this, target));

        // Views without a click handler are fetched directly as their type and are not retained by
        // the binding, so unbind only has to null the fragment field.
        target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvRankOne'", ImageView.class);

        // The three layouts are cast to LinearLayout. A layout that uses another container type
        // for these ids fails in castView.
        viewLayoutOne = Utils.findRequiredView(source, R.id.layout_rain_1, "field 'mLayoutOne' and method 'onViewClicked'");
        target.mLayoutOne = Utils.castView(viewLayoutOne, R.id.layout_rain_1, "field 'mLayoutOne'", LinearLayout.class);

        viewLayoutOne.setOnClickListener(new RankDetailRainClickListener(this, target));
        viewLayoutTwo = Utils.findRequiredView(source, R.id.layout_voice_desc,
                "field 'mLayoutTwo' and method 'onViewClicked'");
        target.mLayoutTwo = Utils.castView(viewLayoutTwo, R.id.layout_voice_desc, "field 'mLayoutTwo'", LinearLayout.class);
        viewLayoutTwo.setOnClickListener(new RankDetailVoiceDescClickListener(this, target));

        viewLayoutThree = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutThree' and method 'onViewClicked'");
        target.mLayoutThree = Utils.castView(viewLayoutThree, R.id.layout_user, "field 'mLayoutThree'", LinearLayout.class);
        viewLayoutThree.setOnClickListener(new RankDetailUserClickListener(this, target));

        target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_index, "field 'mIvRankTwo'", ImageView.class);
        target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRankThree'", ImageView.class);
        target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", CustomImageView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'mTvNameOne'", VipTextView.class);
        target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvValueOne'", TextView.class);
        target.mIndicatorInRoomOne = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_three, "field 'mIndicatorInRoomOne'", IndicatorView.class);
        target.mIvAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", CustomImageView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_price, "field 'mTvNameTwo'", VipTextView.class);
        target.mTvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvValueTwo'", TextView.class);
        target.mIndicatorInRoomTwo = Utils.findRequiredViewAsType(source, R.id.indicator_play, "field 'mIndicatorInRoomTwo'", IndicatorView.class);
        target.mIvAvatarThree = Utils.findRequiredViewAsType(source, R.id.iv_avatar_three, "field 'mIvAvatarThree'", CustomImageView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_open_gift, "field 'mTvNameThree'", VipTextView.class);
        target.mTvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub2, "field 'mTvValueThree'", TextView.class);
        target.mIndicatorInRoomThree = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_two, "field 'mIndicatorInRoomThree'", IndicatorView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        // This is the last view that gets a listener. It is kept in viewHot and detached at the
        // end of unbind.
        viewHot = Utils.findRequiredView(source, R.id.tv_last_fight_type, "field 'mTvHot' and method 'onViewClicked'");
        target.mTvHot = Utils.castView(viewHot, R.id.tv_last_fight_type, "field 'mTvHot'", TextView.class);
        viewHot.setOnClickListener(new RankDetailLastFightTypeClickListener(this, target));

        // mLayoutMyRank is bound as a plain View, so no type check is applied to it.
        target.mLayoutMyRank = Utils.findRequiredView(source, R.id.layout_play_other, "field 'mLayoutMyRank'");
        target.mTvMyIndex = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvMyIndex'", TextView.class);
        target.mIvMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvMyAvatar'", VipHeadView.class);
        target.mTvMyNickName = Utils.findRequiredViewAsType(source, R.id.tv_pick, "field 'mTvMyNickName'", TextView.class);
        target.mTvMyValue = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_time, "field 'mTvMyValue'", TextView.class);
        target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room_one, "field 'mIndicatorInRoom'", IndicatorView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emoji_button, "field 'mEmptyView'", EmptyView.class);

        // Resource values are resolved once, from the context of source, and written into the
        // fragment. unbind leaves these fields untouched because they hold no views.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColor99 = ContextCompat.getColor(context, R.color.color_97);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density. It rounds so that a non-zero size never becomes 0.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);

        // ContextCompat.getDrawable resolves these drawables against the context's theme. That
        // works on older platform levels where Resources.getDrawable lacks a theme parameter.
        target.mDrawableRankHeart = ContextCompat.getDrawable(context, R.mipmap.ic_panel_ear_selected);
        target.mDrawableRankConsume = ContextCompat.getDrawable(context, R.mipmap.ic_notification_white);
    }

    /**
     * Releases the fragment's references to its views and detaches the click listeners. The
     * fragment must not touch any bound view field after this call.
     */
    @Override
    public void unbind() {
        HomeRankDetailFragment target = this.target;
        // A second call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field assigned in the constructor is cleared here. Resource fields such as
        // mColor99 and mDp60 are not.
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
        target.mTvNameOne = null;
        target.mTvValueOne = null;
        target.mIndicatorInRoomOne = null;
        target.mIvAvatarTwo = null;
        target.mTvNameTwo = null;
        target.mTvValueTwo = null;
        target.mIndicatorInRoomTwo = null;
        target.mIvAvatarThree = null;
        target.mTvNameThree = null;
        target.mTvValueThree = null;
        target.mIndicatorInRoomThree = null;
        target.mToolbarLayout = null;
        target.mTvHot = null;
        target.mLayoutMyRank = null;
        target.mTvMyIndex = null;
        target.mIvMyAvatar = null;
        target.mTvMyNickName = null;
        target.mTvMyValue = null;
        target.mIndicatorInRoom = null;
        target.mEmptyView = null;

        // Detaching each listener drops the views' references to listener objects that were built
        // with this binding and the fragment. Each held view is nulled right after its listener is
        // removed.
        viewRankLeft.setOnClickListener(null);
        viewRankLeft = null;
        viewRankRight.setOnClickListener(null);
        viewRankRight = null;
        viewRankSum.setOnClickListener(null);
        viewRankSum = null;
        viewLayoutOne.setOnClickListener(null);
        viewLayoutOne = null;
        viewLayoutTwo.setOnClickListener(null);
        viewLayoutTwo = null;
        viewLayoutThree.setOnClickListener(null);
        viewLayoutThree = null;
        viewHot.setOnClickListener(null);
        viewHot = null;
    }
}
