/*
 * Specializes the shared live-room header for an auction layout: it uses its own layout, hides the
 * anchor sex icon and the gift value, and adds auction-only views that the companion binding class
 * fills in. updateHeader runs the parent update first, then writes the owner's nickname and sex
 * state and the waiting count. playSvga and resetAuction share mSvgaName, so the same animation is
 * not reloaded twice in a row. Clicks on auction views reach mClickListener through
 * onAuctionClicked.
 */
package com.renverio.renverio.module.room.holder;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.callback.ResultCallback;
import app.common.manager.SvgaLoader;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * 拍卖房头
 */

public class RoomLiveHeaderAuctionHolder extends RoomLiveHeaderHolder {

    public TextView mTvMasterSex;
    public WaveView mWvAuction;
    public VipHeadView mIvAuctionAvatar;
    public ImageView mIvAuctionMuted;
    public ImageView mIvAuctionSofa;
    public ImageView mIvAuctionBigEmoji;
    public RoomSeatLiaoView mIvAuctionLiaoView;
    public SVGAImageView mSVGAAuction;
    public FrameLayout mLayoutAuctionSeat;
    public FrameLayout mLayoutAuctionCountDown;
    public TextView mTvAuctionCountDown;
    public TextView mTvAuctionEnd;
    public TextView mTvAuctionWait;
    public VipTextView mTvAuctionMasterNickName;
    public VipTextView mTvAuctionNickName;
    public FrameLayout mLayoutAuctionLight;
    public TextView mTvAuctionContent;
    public VipHeadView mIvAuctionTopAvatar;
    public VipTextView mTvAuctionTopUser;
    public ImageView mIvAuctionTopGift;
    public View mLayoutAuctionTopGift;
    public TextView mTvAuctionTopCount;
    public TextView mTvAuctionTopCountDown;
    public ImageView mIvAuctionTopCountDown;
    public TextView mTvAuctionAction;
    public TextView mTvOvertime;

    /**
     * Name of the asset animation last requested by playSvga. It is null before any play and after
     * resetAuction, so the next request of any name loads.
     */
    public String mSvgaName;

    public RoomLiveHeaderAuctionHolder(Context context, ViewGroup parent, ResultCallback<View> clickListener) {
        super(context, parent, clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_header_auction;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The auction layout shows the host's sex through mTvMasterSex instead, which updateHeader
        // sets.
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void showGiftValue(boolean haveAnchor) {
        // Hidden whatever haveAnchor says, so the parent's gift-value display stays off in this
        // header.
        mTvGiftValue.setVisibility(View.GONE);
    }

    @Override
    public void updateHeader(boolean isSeatUp, boolean isHeadVisible, boolean isGiftValueVisible,
                               RoomListBean.RoomBean roomBean, RoomInfo roomInfo, RoomSeatBean ownerSeat) {
        super.updateHeader(isSeatUp, isHeadVisible, isGiftValueVisible, roomBean, roomInfo, ownerSeat);
        if (roomBean != null) {
            BasicUserInfoBean user = roomBean.getRoomOwner();
            if (user != null) {
                mTvAuctionMasterNickName.setVipText(user.getNickname(), user.getVip());
                // 主持人性别图片
                mTvAuctionMasterNickName.setSelected(user.isWoman());
                // The same isWoman flag drives both the nickname and the sex label, so their
                // selected styles stay in step.
                mTvMasterSex.setSelected(user.isWoman());
            }
        }
        // Runs even when roomBean is null. The waiting label is refreshed from the room's auction
        // queue length, so a length of 3 shows 等候3人.
        onSeatIndexChanged(roomInfo.getAuctionQueueLen());
    }

    @Override
    public void initWaveView() {
        super.initWaveView();
        // 麦序波纹
        mWvRoomMaster.setInitialRadius(mDp20);

        // The auction seat wave uses the same start radius and color as the master wave. It fills
        // its circles, grows up to mDp50 and eases out with a linear-out-slow-in curve.
        mWvAuction.setDuration(10000);
        mWvAuction.setSpeed(1000);
        mWvAuction.setStyle(Paint.Style.FILL);
        mWvAuction.setColor(mColorWave);
        mWvAuction.setMaxRadius(mDp50);
        mWvAuction.setInitialRadius(mDp20);
        mWvAuction.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public void playSvga(String action) {
        // Skips the load when the same action is already showing, so repeated state updates don't
        // restart the animation. TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(action, mSvgaName)) {
            return;
        }
        mSvgaName = action;
        // An action of "win" resolves to the asset path svga/win.svga.
        String svgaPath = String.format("svga/%s.svga", action);
        // The subscription is kept in mDisposable with the holder's other subscriptions. The name
        // is stored before the load finishes, so a second call with the same name during loading
        // is skipped too.
        mDisposable.add(SvgaLoader.getInstance().loadFromAssets(svgaPath)
                .subscribe(svgaVideoItem -> {
                    mSVGAAuction.setVideoItem(svgaVideoItem);
                    // Once the asset has loaded, steps to frame 1 with the play flag set.
                    mSVGAAuction.stepToFrame(1, true);
                }));
    }

    public void resetAuction() {
        // Clearing the name lets the next playSvga call load again, even for the action shown
        // before the reset.
        mSvgaName = null;
        mSVGAAuction.stopAnimation();
        mSVGAAuction.pauseAnimation();
    }

    @Override
    public void onSeatIndexChanged(int index) {
        // The index is a count of people waiting, formatted into the label: 2 gives 等候2人 ("waiting
        // 2").
        mTvAuctionWait.setText(String.format("等候%d人", index));
    }

    public void onAuctionClicked(View view) {
        // Forwards the clicked view unchanged, so the receiver tells the auction views apart by
        // the view itself.
        if (mClickListener != null) {
            mClickListener.onResult(view);
        }
    }

}
