/*
 * Drives the singing-room header: the host's name, up to two singer seats, a waiting count, a
 * stage button, and a top gift sender with up to three recent gift avatars. The view fields must
 * be bound before initViews runs, because it builds the gift array from them. updateHeader
 * refreshes the whole header from a RoomInfo and hands stage work to updateSingStage through
 * runAsync. updateSingStage records singActive and singMask, and updateSeats reads both later so
 * that seat updates follow the current stage. Clicks on the bound views reach onSingClicked, which
 * passes the view to mClickListener.
 */
package com.renverio.renverio.module.room.holder;

import app.callback.ResultCallback;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomLiveHeaderSingHolder extends RoomLiveHeaderHolder {

    public TextView mTvRoomMasterSex;
    public VipTextView mTvMasterNickName;
    public TextView mTvStepTitle;
    public TextView mTvSingStep;
    public LinearLayout mLayoutRoomInfo;
    public TextView mTvSingWait;
    public SVGAImageView mIvSingLight;
    public LinearLayout mLayoutSingWait;
    public SeatSingHeaderView mSingSeatLeft;
    public SeatSingHeaderView mSingSeatRight;
    public VipHeadView mIvSingTopAvatar;
    public VipTextView mTvSingTopUser;
    public LinearLayout mLayoutGift;
    public ImageView mIvGift1;
    public ImageView mIvGift2;
    public ImageView mIvGift3;

    /**
     * Pixel sizes for the dp_3 and dp_20 resources, filled in by the binding constructor.
     */
    public int mDp3;
    public int mDp20;
    /**
     * The index order here matches the order of the users passed to bindTopUser.
     */
    public ImageView[] seatGiftViews;
    /**
     * Both flags are written by updateSingStage and read by updateSeats; they start out false.
     */
    public boolean singMask;
    public boolean singActive;

    public RoomLiveHeaderSingHolder(Context context, ViewGroup parent, ResultCallback<View> callback) {
        super(context, parent, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_header_sing;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The array is built from fields that are already bound, so it holds the three gift views
        // in order 1, 2, 3.
        seatGiftViews = new ImageView[]{mIvGift1, mIvGift2, mIvGift3};
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWaveView() {
        super.initWaveView();
        // Sets the host wave's starting radius to the dp_20 pixel size.
        mWvRoomMaster.setInitialRadius(mDp20);
    }

    @Override
    public void updateHeader(boolean showStep, boolean showScore, boolean showRank, RoomListBean.RoomBean roomBean, RoomInfo roomInfo, RoomSeatBean roomSeatBean) {
        super.updateHeader(showStep, showScore, showRank, roomBean, roomInfo, roomSeatBean);
        // This text is set again below from getSingerQueueLen through onSeatIndexChanged, so that
        // is the count left on screen.
        mTvSingWait.setText(String.format("等候%d人", roomInfo.getAuctionQueueLen()));

        if (roomBean != null) {
            BasicUserInfoBean bean = roomBean.getRoomOwner();
            if (bean != null) {
                mTvMasterNickName.setVipText(bean.getNickname(), bean.getVip());
                mTvMasterNickName.setSelected(bean.isWoman());
                mTvRoomMasterSex.setSelected(bean.isWoman());
            }
        }
        mTvSingStep.setVisibility(showStep ? View.VISIBLE : View.INVISIBLE);
        // The right seat shows only when the singer count string is exactly "2"; "1" or null gives
        // GONE.
        mSingSeatRight.setVisibility(TextUtils.equals("2", roomInfo.getSingerCount()) ? View.VISIBLE : View.GONE);

        mSingSeatLeft.updateSingState(roomInfo.isHeartValue());
        mSingSeatRight.updateSingState(roomInfo.isHeartValue());
        onSeatIndexChanged(roomInfo.getSingerQueueLen());

        // The stage visuals and the singActive and singMask flags are updated through runAsync,
        // not inline.
        runAsync(() -> updateSingStage(roomInfo));

        RoomUserInfoBean top = roomInfo.getTopGiftUser();
        RoomUserInfoBean[] users = roomInfo.getRecentGiftUsers();
        // If either value is null, the top-user area is left as it was before this call.
        if (top != null && users != null) {
            bindTopUser(top, users);
        }

    }

    /**
     * Uses the flags from the last updateSingStage; before any stage update, both are false, so
     * seats are updated unmasked and their masks are reset.
     */
    public void updateSeats(RoomSeatBean left, RoomSeatBean right) {
        mSingSeatLeft.updateSeat(left, singMask);
        mSingSeatRight.updateSeat(right, singMask);
        if (singActive) {
            mSingSeatLeft.playMaskAnimation();
            mSingSeatRight.playMaskAnimation();
        } else {
            mSingSeatLeft.resetMask();
            mSingSeatRight.resetMask();
        }
    }

    public void updateSingStage(RoomInfo roomInfo) {
        // Active in every stage except "ready". The mask applies only if the room asks for it and
        // the stage isn't "expose". For example, "playing" with isSingMask true gives active and
        // masked, "expose" gives active and unmasked, and "ready" gives inactive.
        singActive = !TextUtils.equals("ready", roomInfo.getSingStage());
        singMask = roomInfo.isSingMask() && !TextUtils.equals("expose", roomInfo.getSingStage());

        mSingSeatLeft.setSeatUI(singMask);
        mSingSeatRight.setSeatUI(singMask);
        if (singActive) {
            mIvSingLight.setVisibility(View.VISIBLE);
            mIvSingLight.startAnimation();
            mSingSeatLeft.playMaskAnimation();
            mSingSeatRight.playMaskAnimation();
        } else {
            mIvSingLight.stopAnimation();
            mIvSingLight.setVisibility(View.INVISIBLE);
            mSingSeatLeft.resetMask();
            mSingSeatRight.resetMask();
        }

        // The button shows the action that leads to the next stage; a value not listed here leaves
        // its text unchanged.
        switch (roomInfo.getNextSingStage()) {
            case "vote":
                mTvSingStep.setText("开始评分");
                break;
            case "ready":
                mTvSingStep.setText("结束本轮");
                break;
            case "playing":
                mTvSingStep.setText("演唱开始");
                break;
            case "expose":
                mTvSingStep.setText("公开身份");
                break;
        }
    }

    /**
     * Clears the top user's name and avatar and hides all three gift avatars.
     */
    public void resetTopUser() {
        mTvSingTopUser.setVipText("", 0);
        mIvSingTopAvatar.setHeadQuietly("", "");
        for (ImageView iv : seatGiftViews) {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Avatars fill slots in order. With two users, the first two slots show and the third is
     * hidden; users past the third are ignored; a null array hides all slots.
     */
    public void bindTopUser(BasicUserInfoBean user, BasicUserInfoBean... users) {
        mTvSingTopUser.setVipText(user.getNickname(), user.getVip());
        mIvSingTopAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        // The top user's id is stored as the avatar view's tag.
        mIvSingTopAvatar.setTag(user.get_id());

        if (users == null) {
            for (ImageView iv : seatGiftViews) {
                iv.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < seatGiftViews.length; i++) {
                ImageView iv = seatGiftViews[i];
                if (i < users.length) {
                    BasicUserInfoBean bean = users[i];
                    ImageLoader.loadAvatar(mContext, CdnUrl.getHeadUrl(bean.getHead()), iv);
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSeatIndexChanged(int index) {
        mTvSingWait.setText(String.format("等候%d人", index));
    }

    public void updateLeftSeatMic(boolean open) {
        if (open) {
            mSingSeatRight.startWave();
        } else {
            mSingSeatLeft.startWave();
        }
    }

    public void updateRightSeatMic(boolean open) {
        if (open) {
            mSingSeatRight.stopWaves();
        } else {
            mSingSeatLeft.stopWaves();
        }
    }

    /**
     * Passes the clicked view on when mClickListener is set, and does nothing otherwise.
     */
    public void onSingClicked(View view) {
        ResultCallback<View> clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onResult(view);
        }
    }
}
