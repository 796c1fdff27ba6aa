/*
 * Renders one bed-style room seat. refreshSeat fills in the bed image, avatar, nickname and mute
 * or mic-control icons from the seat bean; with no occupant it shows an empty-bed placeholder
 * labelled with the seat position instead. The speaking animation is handed to a child speak view.
 * getBedImage turns a bed id into an image name through the bed config cache. The companion
 * binding class fills in the view fields.
 */
package com.renverio.renverio.module.room.seatview;

import app.log.util.LogUtil;
import app.data.cache.RoomBedConfigCache;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatBedView extends SeatView {

    public VipHeadView mIvAvatar;

    public ImageView mIvBed;

    public VipTextView mTvUpUser;

    public ImageView mIvMuted;

    public SeatBedSpeakView mSpeakView;

    public ImageView mIvSeatMicControl;

    public RoomSeatLiaoView mSeatLiaoView;

    /**
     * Stored so that refreshSeat can apply the nickname label's visibility again on each refresh.
     */
    public boolean upUserVisible = true;

    public SeatBedView(Context context) {
        this(context, null);
    }

    public SeatBedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_bed;
    }

    @Override
    public void setupViews() {

    }

    /**
     * Stores the flag and shows or hides the nickname label at once, then returns this for
     * chaining; mTvUpUser must already be bound.
     */
    public SeatBedView setUpUserVisible(boolean upUserVisible) {
        this.upUserVisible = upUserVisible;
        mTvUpUser.setVisibility(upUserVisible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void refreshSeat() {
        setUpUserVisible(upUserVisible);
        // Both icons start hidden on every refresh so a previous occupant's state never carries
        // over, and the branches below turn at most one back on.
        mIvMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);

        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean userInfoBean = seatBean.getUser();

            String strBedName = userInfoBean.getBed();
            boolean gender = userInfoBean.isWoman();
            String image = getBedImage(strBedName, gender);
            String url = CdnUrl.getBedUrl(image);
            LogUtil.d("Bed:" + url);
            ImageLoader.loadImage(getContext(), url, mIvBed);

            mIvAvatar.setHeadQuietly(userInfoBean.getHead(), "");
            mTvUpUser.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());

            boolean mute = seatBean.isMute();

            // While showEmoji is set, the mic-control rule is skipped and only the plain mute flag
            // decides the icon.
            boolean isMicControl = userInfoBean.isMicControl() && !showEmoji;
            if (isMicControl) {
                // 受麦控制
                mIvMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfoBean.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvMuted.setVisibility(mute ? VISIBLE : INVISIBLE);
            }

        } else {
            mIvBed.setImageResource(R.mipmap.ic_room_bed_empty);
            mIvAvatar.setHeadQuietly("", "");
            // With no occupant, the label shows the seat position, so position 3 is formatted as
            // "3号床", with a VIP level of 0.
            mTvUpUser.setVipText(String.format("%d号床", seatBean.getPosition()), 0);
            mIvMuted.setVisibility(INVISIBLE);
            mIvSeatMicControl.setVisibility(INVISIBLE);
            mSeatLiaoView.reset();
        }
    }


    @Override
    public void startSpeaking() {
        mSpeakView.startSpeaking();
    }

    @Override
    public void stopSpeaking() {
        mSpeakView.stopSpeaking();
    }


    /**
     * A numeric id such as "3" is used as an index into the visible bed list for the given gender.
     * An empty or null id means index 0. Any other string is looked up with getById. Any failure
     * in either lookup, such as an index past the end of the list, falls back to the image name
     * for bed 0.
     */
    public final String getBedImage(String id, boolean isWoman) {
        int bedId = -1;
        try {
            bedId = Integer.parseInt(id);
        } catch (Exception e) {
            // not a numeric index, looked up by id below
        }
        try {
            if (TextUtils.isEmpty(id)) {
                bedId = 0;
            }
            if (bedId != -1) {
                return RoomBedConfigCache.getInstance()
                        .filterVisible(false, isWoman, false)
                        .get(bedId)
                        .getImage(isWoman,
                                false,
                                false);
            }
            return RoomBedConfigCache.getInstance().getById(id).getImage(isWoman, false, false);

        } catch (Exception e) {
            bedId = 0;
        }
        return RoomBedConfigCache.bedImageName(bedId, false, isWoman, false);
    }
}
