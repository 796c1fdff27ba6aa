/*
 * Draws one seat on the cp bed: avatar, nickname, bed image, mute or mic-control icon, and a
 * speaking animation handled by SeatBedSpeakView. refreshSeat redraws everything from the
 * inherited seatBean and the bedVisible flag. setupViews mirrors the avatar, bed and speak views
 * to one side or the other, depending on the inherited showEmoji flag. getBedImage turns a user's
 * bed id into an image name, with a default when the lookup fails.
 */
package com.renverio.renverio.module.room.seatview;

import app.data.cache.RoomBedConfigCache;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatBedCpView extends SeatView {
    public VipHeadView mIvAvatar;
    public FrameLayout mLayoutAvatar;
    public ImageView mIvBed;
    public VipTextView mTvUpUser;
    public FrameLayout mLayoutBed;
    public ImageView mIvMuted;
    public SeatBedSpeakView mViewSpeak;
    public ImageView mIvSeatMicControl;
    public RoomSeatLiaoView mSeatLiaoView;

    /**
     * Only occupied seats honour this flag. An empty seat always shows its cleared bed image.
     */
    public boolean bedVisible = true;

    public SeatBedCpView(Context context) {
        this(context, null);
    }

    public SeatBedCpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedCpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_bed_cp;
    }

    // a numeric bed id is an index into the visible bed list, anything else is looked up by id
    public final String getBedImage(String bedId, boolean isWoman, boolean isMaster) {
        // Example: "2" parses to index 2 in the visible-bed list, while "abc" stays -1 and is
        // looked up by id.
        int currentBedIndex = -1;
        try {
            currentBedIndex = Integer.parseInt(bedId);
        } catch (Exception ignored) {
        }
        try {
            // parseInt throws on null or "", so both reach this point with -1 and are given index
            // 0.
            if (TextUtils.isEmpty(bedId)) {
                currentBedIndex = 0;
            }
            if (currentBedIndex != -1) {
                return ((RoomBedConfigBean) RoomBedConfigCache.getInstance().filterVisible(true, isWoman, isMaster).get(currentBedIndex)).getImage(isWoman, true, isMaster);
            }
            return RoomBedConfigCache.getInstance().getById(bedId).getImage(isWoman, true, isMaster);
        } catch (Exception e) {
            e.printStackTrace();
            return RoomBedConfigCache.bedImageName(1, true, isWoman, isMaster);
        }
    }

    /**
     * Redraws the seat at once, so callers need no separate refresh.
     */
    public SeatBedCpView setBedVisible(boolean visible) {
        bedVisible = visible;
        refreshSeat();
        return this;
    }

    @Override
    public void setupViews() {
        // These casts assume the three views sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams lpAvatar = (ConstraintLayout.LayoutParams) mLayoutAvatar.getLayoutParams();
        ConstraintLayout.LayoutParams lpBed = (ConstraintLayout.LayoutParams) mLayoutBed.getLayoutParams();
        ConstraintLayout.LayoutParams lpSpeak = (ConstraintLayout.LayoutParams) mViewSpeak.getLayoutParams();
        // The speaking icons drift toward the same side the views are mirrored to.
        mViewSpeak.setLeftward(showEmoji);
        // mirrors the avatar, bed and speak views to the other side of the bed
        if (showEmoji) {
            // A value of -1 clears that constraint, so only one horizontal anchor stays set on
            // each view.
            lpAvatar.leftToRight = -1;
            lpAvatar.rightToLeft = R.id.layout_bed;
            lpBed.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lpBed.leftToLeft = -1;
            lpSpeak.rightToRight = -1;
            lpSpeak.leftToLeft = R.id.layout_bed;
            // The bed image is shifted by the dp_4 offset, with the sign flipping together with
            // the side.
            mIvBed.setTranslationX(getResources().getDimensionPixelOffset(R.dimen.dp_4));
        } else {
            lpAvatar.leftToRight = R.id.layout_bed;
            lpAvatar.rightToLeft = -1;
            lpBed.rightToRight = -1;
            lpBed.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lpSpeak.rightToRight = R.id.layout_bed;
            lpSpeak.leftToLeft = -1;
            mIvBed.setTranslationX(-getResources().getDimensionPixelOffset(R.dimen.dp_4));
        }
        // Setting the params again is what makes the changed constraints take effect in layout.
        mLayoutAvatar.setLayoutParams(lpAvatar);
        mLayoutBed.setLayoutParams(lpBed);
        mViewSpeak.setLayoutParams(lpSpeak);
    }

    @Override
    public void startSpeaking() {
        mViewSpeak.startSpeaking();
    }

    @Override
    public void refreshSeat() {
        // Both icons are hidden first, so each branch below only turns on the one that applies.
        mIvMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean user = seatBean.getUser();

            // The bed image name comes from getBedImage and is then turned into a CDN URL.
            String bedImageId = CdnUrl.getBedUrl(getBedImage(user.getBed(), user.isWoman(), seatBean.isMaster()));
            ImageLoader.loadImage(this.getContext(), bedImageId, mIvBed);

            if (bedVisible) {
                mIvBed.setVisibility(View.VISIBLE);
            } else {
                mIvBed.setVisibility(View.INVISIBLE);
            }
            mIvAvatar.setHeadQuietly(user.getHead(), "");
            mTvUpUser.setVipText(user.getNickname(), user.getVip());

            boolean micMuted = seatBean.isMute();
            // Example: with mic control on, speaking not allowed and showEmoji false, the control
            // icon is shown and the mute icon stays hidden even if the seat is muted.
            boolean showMicControl = user.isMicControl() && !showEmoji;
            if (showMicControl) {
                mIvMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(!user.isMicControlCanSpeak() ? View.VISIBLE : View.INVISIBLE);
            } else {
                mIvMuted.setVisibility(micMuted ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            // An empty seat clears the bed image and avatar, shows the "CP床" label with vip level
            // 0, and resets the liao view.
            ImageLoader.loadImage(this.getContext(), R.drawable.shape_transparent, mIvBed);
            mIvBed.setVisibility(View.VISIBLE);
            mIvAvatar.setHeadQuietly("", "");
            mTvUpUser.setVipText("CP床", 0);
            mIvMuted.setVisibility(View.INVISIBLE);
            mIvSeatMicControl.setVisibility(INVISIBLE);
            mSeatLiaoView.reset();
        }
    }

    @Override
    public void stopSpeaking() {
        mViewSpeak.stopSpeaking();
    }
}
