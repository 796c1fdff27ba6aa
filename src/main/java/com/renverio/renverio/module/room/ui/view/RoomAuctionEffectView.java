/*
 * Plays the auction animations in a frame that fills its parent and is inflated from
 * view_room_effects_auction. There are three: a bid badge that rotates up from its bottom edge and
 * later fades, a success panel whose hammer swings down, and a failure panel with a crow that
 * flies across. ButterKnife fills the view fields through RoomAuctionEffectView_ViewBinding when
 * the constructor runs, so every show method needs that binding to have run. The success panel
 * stays up until hideAuctionSuccess is called. The failure panel fades out when the crow's flight
 * ends or when it is tapped.
 */
package com.renverio.renverio.module.room.ui.view;

import app.log.util.LogUtil;
import app.room.ui.effects.AuctionBidRemover;
import app.common.util.ImageLoader;
import app.common.util.AppLogger;
import app.common.util.CdnUrl;
import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.module.room.ui.RoomLiveAuctionBidView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

/**
 *  拍卖动画效果View
 */

public class RoomAuctionEffectView extends FrameLayout {
    public FrameLayout mLayoutAuctionBids;
    public ImageView mIvAvatarAuctionSuccess;
    public FrameLayout mLayoutAuctionHammer;
    public FrameLayout mLayoutAuctionSuccess;
    public FrameLayout mLayoutAuction;
    public ImageView mIvAvatarAuctionFail;
    public TextView mTvNameAuctionFail;
    public ImageView mIvAuctionFailCrow;
    public LinearLayout mLayoutAuctionFailed;
    /**
     * Pixel size of the dp_60 dimension, set by the view binding; the crow's flight ends two of
     * these to the left of its laid-out position.
     */
    public int mDp60;
    public Context mContext;

    public RoomAuctionEffectView(Context context) {
        this(context, null);
    }

    public RoomAuctionEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomAuctionEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Fills the parent in both directions, so the effects can be placed anywhere over it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(R.layout.view_room_effects_auction, this);
        // Fills the fields above from the layout just inflated; the show methods dereference them
        // without checks.
        ButterKnife.bind(this);
    }

    /*
     * 加价提示
     * */
    public void showBidding(RoomAuctionBidding bidding, RoomLiveFragment liveFragment) {
        // Each call adds a fresh badge to mLayoutAuctionBids, so bids in quick succession stack up
        // as separate children; it stays invisible until the fade-in.
        final RoomLiveAuctionBidView auctionBidView = new RoomLiveAuctionBidView(mContext);
        auctionBidView.setAuctionBid(bidding.getAddCount(), bidding.getUserData().getHead());
        auctionBidView.setVisibility(INVISIBLE);
        mLayoutAuctionBids.addView(auctionBidView);
        liveFragment.runOnUiThread(() -> {
            // The pivot sits at the bottom centre, and rotating from -90 to 0 stands the badge up
            // from lying on its left side over 300 ms. The size is read when this callback runs; a
            // size of 0 would put the pivot at the top-left corner.
            auctionBidView.setPivotY(auctionBidView.getHeight());
            auctionBidView.setPivotX(auctionBidView.getWidth() / 2.0f);
            auctionBidView.setRotation(-90);

            ViewAnimUtils.fadeIn(auctionBidView);
            auctionBidView.animate()
                    .rotation(0)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator(1.5f))
                    .start();
        });
        // The fade-out starts 1300 ms after scheduling, about 1000 ms after the 300 ms rotation
        // ends; the AuctionBidRemover built from this view and the badge is handed to the fade.
        liveFragment.runOnUiThreadDelayed(() -> ViewAnimUtils.fadeOutInvisibleDefault(auctionBidView, new AuctionBidRemover(this, auctionBidView)), 1300);
    }

    /*
     * 拍卖成功
     * */
    public void showAuctionSuccess(BasicUserInfoBean userInfo) {
        // Schedules no hide of its own; callers end the success panel with hideAuctionSuccess.
        ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(userInfo.getHead()), mIvAvatarAuctionSuccess);

        // The pivot sits at the right edge, a third of the way down, and 45 to 0 degrees swings
        // the hammer down. For a 90x90 px layout the pivot is (90, 30); width and height are 0
        // before the first layout.
        mLayoutAuctionHammer.setPivotX(mLayoutAuctionHammer.getWidth());
        mLayoutAuctionHammer.setPivotY(mLayoutAuctionHammer.getHeight() / 3.0f);
        mLayoutAuctionHammer.setRotation(45);

        ViewAnimUtils.fadeIn(mLayoutAuctionSuccess);
        mLayoutAuctionHammer.animate()
                .setDuration(300)
                .rotation(0)
                .setInterpolator(new AccelerateInterpolator(1.5f))
                .start();
    }

    /*
     * 隐藏拍卖图
     * */
    public void hideAuctionSuccess() {
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutAuctionSuccess);
    }

    /*
     * 拍卖失败
     * */
    public void showAuctionFail(RoomAuctionEnd auctionEnd) {
        // Without auctor data the method returns before touching any view, so no failure panel
        // appears.
        BasicUserInfoBean userInfo = auctionEnd.getAuctorData();
        if (userInfo == null) {
            return;
        }
        //头像
        ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(userInfo.getHead()), mIvAvatarAuctionFail);
        //名字
        mTvNameAuctionFail.setText(userInfo.getNickname());

        //乌鸦飞的
        mIvAuctionFailCrow.setTranslationX(getMeasuredWidth());

        // The crow starts shifted right by this view's measured width and moves to -2 * mDp60.
        // With a width of 1080 px and mDp60 of 180 px it travels from 1080 to -360 px over 5 s,
        // and then the whole panel fades out.
        ViewAnimUtils.fadeIn(mLayoutAuctionFailed);
        mIvAuctionFailCrow.setVisibility(VISIBLE);
        ((AnimationDrawable) mIvAuctionFailCrow.getDrawable()).start();
        mIvAuctionFailCrow.animate()
                .translationX(-mDp60 * 2)
                .setDuration(5000)
                .withEndAction(() -> ViewAnimUtils.fadeOut(mLayoutAuctionFailed))
                .start();
    }


    public void onViewClicked(View view) {
        // An Exception thrown while handling the click is logged both to LogUtil and to AppLogger
        // under the tag Live instead of propagating.
        try {
            switch (view.getId()) {
                // Tapping the failure panel dismisses it early; the crow's end action still calls
                // fadeOut on it when the flight ends.
                case R.id.layout_auction_failed: {
                    ViewAnimUtils.fadeOut(mLayoutAuctionFailed);
                    break;
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            AppLogger.getInstance().writeLog("Live", "onViewClicked ", e);
        }
    }
}
