/*
 * Builds and updates the header bar of a live room screen: room title and ID, owner avatar, online
 * users, gift value, red-envelope countdowns, the top sponsor and the follow button. The
 * constructor inflates the layout and binds the views; the caller then pushes data in through
 * updateHeader and later through the narrower update methods. The room info, seat mode and master
 * flag saved by updateHeader are read again by refreshSponsor, updateSeatInfo, updateRedbagTips
 * and updateSponsor, so updateHeader must run first. Clicks on the bound controls go to one
 * callback, and release disposes the subscriptions the holder owns.
 */
package com.renverio.renverio.module.room.holder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.callback.ResultCallback;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import app.common.util.DateUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import app.log.util.LogUtil;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSponsorInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RoomLiveHeaderHolder {
    public Context mContext;
    public ViewGroup mParent;
    public View mRootView;

    /**
     * Has no binding annotation, so ButterKnife leaves it unset.
     */
    public RoomSeatLiaoView mSeatLiaoView;
    @BindView(R.id.iv_room)
    public VipHeadView mIvRoom;
    @BindView(R.id.layout_rain_1)
    public FrameLayout mLayoutRain1;
    @BindView(R.id.layout_rain_2)
    public FrameLayout mLayoutRain2;
    @BindView(R.id.layout_rain_3)
    public FrameLayout mLayoutRain3;
    /**
     * Runs parallel to mTvDelayTimes: index i of both arrays belongs to the same countdown slot,
     * which updateRedbagTips relies on.
     */
    public View[] mLayoutRains;
    @BindView(R.id.tv_delay_time_1)
    public TextView mTvDelayTime1;
    @BindView(R.id.tv_delay_time_2)
    public TextView mTvDelayTime2;
    @BindView(R.id.tv_delay_time_3)
    public TextView mTvDelayTime3;
    public TextView[] mTvDelayTimes;
    @BindView(R.id.tv_room_name)
    public MarqueTextView mTvRoomName;
    @BindView(R.id.tv_room_id)
    public TextView mTvRoomId;
    @BindView(R.id.tv_room_addr)
    public TextView mTvRoomAddr;
    @BindView(R.id.iv_anchor_sex)
    public ImageView mIvAnchorSex;
    @BindView(R.id.tv_follow)
    public TextView mTvFollow;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.layout_online_user)
    public LinearLayout mLayoutOnlineUser;
    @BindView(R.id.online_user_avatar_view)
    public RoomOnlineUserAvatarView mOnlineUserAvatarView;
    @BindView(R.id.tv_room_online_count)
    public TextView mTvOnlineCount;
    @BindView(R.id.net_rtt_view)
    public NetRttView mNetRttView;
    @BindView(R.id.wv_room_master)
    public WaveView mWvRoomMaster;
    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.iv_room_master_big_emoji)
    public ImageView mIvRoomMasterBigEmoji;
    @BindView(R.id.iv_room_master_muted)
    public ImageView mIvRoomMasterMuted;
    @BindView(R.id.tv_room_gift_value)
    public TextView mTvGiftValue;
    @BindView(R.id.layout_id_addr)
    public View mLayoutIdAddr;
    @BindView(R.id.tv_seat_control)
    public TextView mTvSeatControl;

    @BindView(R.id.vtv_user_join_tip)
    public TextView mTvUserJoinTip;

    @BindView(R.id.layout_sponsor)
    public View mLayoutSponsor;
    @BindView(R.id.iv_sponsor)
    public ImageView mImageViewSponsor;
    @BindView(R.id.tv_top_sponsor)
    public VipTextView mTvNameSponsor;
    @BindView(R.id.ui_sponsor)
    public VipHeadView mSponsorUser;
    @BindView(R.id.record)
    public TextView mTvRecord;
    @BindView(R.id.filpper_name)
    public ViewFlipper mFlipperName;


    @BindView(R.id.tv_iyato_sex)
    public TextView mTvIyatoSex;


    public ResultCallback<View> mClickListener;
    /**
     * Owns the main-thread tasks from runAsync and the follow checks from refreshSponsor and
     * updateSponsor; release disposes all of them together.
     */
    public CompositeDisposable mDisposable;
    public RoomInfo mRoomInfo;
    public boolean mIsMaster;  // 房主登录
    public boolean mIsSeatMode;  // 抱麦状态
    public int mDp30;
    public int mDp40;
    public int mDp50;
    public int mColorWave;
    public int mColorDarkWave;
    public int mDp20;
    /**
     * Whether the current user follows the room owner, as captured by updateHeader; refreshSponsor
     * uses it to restore the follow button when no sponsor is shown.
     */
    public boolean mIsFollow;

    /**
     * Inflation and binding must come before initViews, which reads the bound views.
     */
    public RoomLiveHeaderHolder(Context context, ViewGroup parent, ResultCallback<View> clickListener) {
        mContext = context;
        mParent = parent;
        mClickListener = clickListener;
        mDisposable = new CompositeDisposable();
        inflateRootView();
        initViews();
    }

    /**
     * Overridable, so another layout can be supplied; it must contain the same view ids, because
     * binding looks them up by id.
     */
    public int getLayoutId() {
        return R.layout.layout_room_header_normal;
    }

    public final void inflateRootView() {
        // Because attachToRoot is false, the parent only supplies layout parameters; the caller
        // still has to add mRootView to a container.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), mParent, false);
        ButterKnife.bind(this, mRootView);
    }


    @OnClick({
            R.id.iv_close,
            R.id.iv_sponsor,
            R.id.iv_room_master_head,
            R.id.tv_follow,
            R.id.layout_seat_head,
            R.id.layout_room_addr,
            R.id.tv_seat_control,
            R.id.online_user_avatar_view,
            R.id.tv_notice,
            R.id.tv_record,
            R.id.tv_iyato,
            R.id.iv_rank
    })
    public void onViewClicked(View view) {
        // All listed ids share this one handler, so the callback tells them apart by view id; with
        // no callback set, clicks are ignored.
        if (mClickListener != null) {
            mClickListener.onResult(view);
        }
    }


    /**
     * roomInfo is used without a null check from the gift value onward, so it must not be null;
     * roomBean and its owner are optional, and without them the ID, city, avatar and follow fields
     * keep their previous values.
     */
    public void updateHeader(boolean isMaster, boolean showRecord, boolean isSeatMode, RoomListBean.RoomBean roomBean, RoomInfo roomInfo, RoomSeatBean masterInfo) {
        mRoomInfo = roomInfo;
        mIsSeatMode = isSeatMode;
        mIsMaster = isMaster;
        if (roomBean != null) {
            BasicUserInfoBean userInfo = roomBean.getRoomOwner();
            if (userInfo != null) {
                // Only stored when an owner is present, so a room without owner data keeps the
                // previous follow state.
                mIsFollow = roomBean.isFollow();
                mTvRoomId.setText(String.format("ID:%s", userInfo.getSid()));
                if (isMaster) {
                    mTvFollow.setVisibility(View.GONE);
                } else {
                    mTvFollow.setVisibility(roomBean.isFollow() ? View.GONE : View.VISIBLE);
                }
                mLayoutOnlineUser.setVisibility(isSeatMode ? View.GONE : View.VISIBLE);
                if (isSeatMode) {
                    // In seat mode the title slot shows the master seat's nickname, or an empty
                    // string when that seat has no occupant, instead of the room title.
                    mTvRoomName.setTextWithDelay(RoomSeatBean.hasOccupancy(masterInfo) ? masterInfo.getUser().getNickname() : "");
                } else {
                    mTvRoomName.setTextWithDelay(roomInfo.getTitle());
                }
                String addr = userInfo.getCity();
                mTvRoomAddr.setText(addr);
                mIvAnchorSex.setSelected(userInfo.isWoman());
                mTvRoomAddr.setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);
                mTvRecord.setVisibility(isMaster || showRecord ? View.VISIBLE : View.GONE);
                // Listeners only get the owner's avatar in normal mode; the master sees it in
                // either mode.
                if (!isSeatMode || isMaster) {
                    mIvRoom.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
                }
            }
        }
        showGiftValue(roomInfo.isHeartValue());
        setOnlineUsers(roomInfo.getRecentJoinUsers());
        setOnlineCount(roomInfo.getOnlineCount());
        mTvSeatControl.setVisibility(isMaster && !isSeatMode ? View.VISIBLE : View.GONE);
        mTvNotice.setVisibility(isSeatMode ? View.GONE : View.VISIBLE);
        // Hides any join tip left from an earlier room; INVISIBLE keeps its layout space.
        mTvUserJoinTip.setVisibility(View.INVISIBLE);
        mTvSeatControl.setSelected(roomInfo.isMicCtr());
        mTvIyatoSex.setVisibility(TextUtils.equals(roomInfo.getType(), "iyato") ? View.VISIBLE : View.GONE);
        // refreshSponsor runs last so it can override the title and the follow visibility set
        // above; in seat mode it returns at once and the values set here remain.
        updateSeatInfo(masterInfo);
        refreshSponsor();
    }


    public void updateSeatInfo(RoomSeatBean masterSeatInfo) {
        // A null seat leaves the mute icon, gift value and title unchanged.
        if (masterSeatInfo == null) {
            return;
        }
        mIvRoomMasterMuted.setVisibility(masterSeatInfo.isMute() ? View.VISIBLE : View.INVISIBLE);
        mTvGiftValue.setText(String.valueOf(masterSeatInfo.getHeartValue()));
        if (mIsSeatMode) {
            mTvRoomName.setTextWithDelay(RoomSeatBean.hasOccupancy(masterSeatInfo) ? masterSeatInfo.getUser().getNickname() : "");
        }
    }

    /**
     * 在主线程执行 runnable，出错时交给日志处理
     */
    public void runAsync(Runnable runnable) {
        // Observable.just wraps the runnable so it runs on the main thread and any exception goes
        // to the logger; after release the composite disposes the new subscription at once.
        mDisposable.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, LogUtil::logError));
    }

    /**
     * 设置在线用户信息
     */
    public <T extends BasicUserInfoBean> void setOnlineUsers(List<T> users) {
        mOnlineUserAvatarView.setOnlineUser(users);
    }

    public void showGiftValue(boolean isHeartBeat) {
        mTvGiftValue.setVisibility(isHeartBeat ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 用户加入通知
     */
    public void showUserJoinTip(String userNickName) {
        // An empty or null nickname shows no tip.
        if (TextUtils.isEmpty(userNickName)) return;
        mTvUserJoinTip.setText(String.format(mContext.getString(R.string.room_user_join_tip), userNickName));
        Animation inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.left_in);
        // Fill-after keeps the tip at the end state of the slide-in; the slide-out queued 2000 ms
        // later also fills after, so the tip stays off-screen even though its visibility remains
        // VISIBLE.
        inAnimation.setFillAfter(true);
        mTvUserJoinTip.startAnimation(inAnimation);
        mTvUserJoinTip.setVisibility(View.VISIBLE);
        mTvUserJoinTip.postDelayed(() -> {
            Animation outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
            outAnimation.setFillAfter(true);
            if (mTvUserJoinTip != null)
                mTvUserJoinTip.startAnimation(outAnimation);
        }, 2000);
    }


    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Empty hook; the base holder ignores seat index changes.
     */
    public void onSeatIndexChanged(int seatIndex) {
        // 默认情况下不作操作
    }

    /**
     * 设置网络延迟状态
     */
    public void setNetRtt(int rtt) {
        mNetRttView.setRtt(rtt);
    }

    public void setOnlineCount(int onlineCount) {
        // Negative counts are clamped, e.g. -3 becomes 0 and is shown as "0人".
        onlineCount = onlineCount < 0 ? 0 : onlineCount;
        mTvOnlineCount.setText(String.format("%d人", onlineCount));
    }

    public void release() {
        // Both checks guard against a holder whose views or composite were never set up.
        if (mOnlineUserAvatarView != null) {
            mOnlineUserAvatarView.cancelRequests();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }


    public void initViews() {
        // Order matters: slot i in mLayoutRains matches slot i in mTvDelayTimes.
        mLayoutRains = new View[]{mLayoutRain1, mLayoutRain2, mLayoutRain3};
        mTvDelayTimes = new TextView[]{mTvDelayTime1, mTvDelayTime2, mTvDelayTime3};
        initWaveView();
    }


    /**
     * The wave grows from the initial radius to the max radius with fill style; it only animates
     * between startWave and stopWave.
     */
    public void initWaveView() {
        mWvRoomMaster.setDuration(10000);
        mWvRoomMaster.setSpeed(1000);
        mWvRoomMaster.setStyle(Paint.Style.FILL);
        mWvRoomMaster.setColor(mColorWave);
        mWvRoomMaster.setMaxRadius(mDp50);
        mWvRoomMaster.setInitialRadius(mDp30);
        mWvRoomMaster.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public final void hideSponsorFlipper() {
        // Clearing the animations first makes the jump back to child 0 instant rather than
        // animated.
        mFlipperName.setOutAnimation(null);
        mFlipperName.setInAnimation(null);
        mFlipperName.setDisplayedChild(0);
        mFlipperName.stopFlipping();
    }

    public void refreshSponsor() {
        // Seat mode has no sponsor display, so the title and follow state set by updateHeader are
        // left as they are.
        if (mIsSeatMode) {
            return;
        }
        boolean isOpenSponsor = mRoomInfo.isOpenSponsor();
        // The icon is shown when sponsoring is both open and supported, but is selected only when
        // a top sponsor with a non-empty id exists.
        mImageViewSponsor.setVisibility(isOpenSponsor && mRoomInfo.isSupportSponsor() ? View.VISIBLE : View.GONE);
        mImageViewSponsor.setSelected(false);
        if (isOpenSponsor && mRoomInfo.isSupportSponsor() && mRoomInfo.getTopSponsor() != null && !TextUtils.isEmpty(mRoomInfo.getTopSponsor().get_id())) {
            mImageViewSponsor.setSelected(true);
            mTvNameSponsor.setVipText(mRoomInfo.getTopSponsor().getNickname(), 0);
            mSponsorUser.setHeadAndFrame(mRoomInfo.getTopSponsor().getHead(), "", false);
            showSponsorFlipper();

            // The follow button then refers to the top sponsor, not the owner: it is hidden if the
            // current user is that sponsor, otherwise it is set when the follow check emits.
            if (TextUtils.equals(mRoomInfo.getTopSponsor().get_id(), UserDataManager.getInstance().getUserInfo().get_id())) {
                mTvFollow.setVisibility(View.GONE);
            } else {
                mDisposable.add(UserRepository.getInstance().checkFollowing(mRoomInfo.getTopSponsor().get_id()).subscribe(bean -> {
                    if (bean.isFollow()) {
                        mTvFollow.setVisibility(View.GONE);
                    } else {
                        mTvFollow.setVisibility(View.VISIBLE);
                    }
                }));
            }


        } else {
            // No valid sponsor: the flipper returns to its first child and the title and
            // owner-follow state are restored from the saved fields.
            hideSponsorFlipper();
            mTvRoomName.setTextWithDelay(mRoomInfo.getTitle());
            if (mIsMaster) {
                mTvFollow.setVisibility(View.GONE);
            } else {
                mTvFollow.setVisibility(mIsFollow ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Animations are set before switching to child 1 so the automatic flipping between the two
     * children is animated.
     */
    public final void showSponsorFlipper() {
        mFlipperName.setInAnimation(mContext, R.anim.right_in);
        mFlipperName.setOutAnimation(mContext, R.anim.right_out);
        mFlipperName.setDisplayedChild(1);
        mFlipperName.startFlipping();
    }

    public void startWave() {
        mWvRoomMaster.start();
    }

    public void stopWave() {
        mWvRoomMaster.stop();
    }

    /**
     * Countdown values are sorted ascending and the first three fill the slots. For example,
     * values {90, 30, 200, 45} sort to [30, 45, 90, 200]; the slots show 30, 45 and 90 formatted
     * as minutes and seconds, and 200 is not shown. With one value only slot 0 is visible.
     */
    public void updateRedbagTips() {
        Collection<Integer> values = mRoomInfo.getRedbagDict().values();
        List<Integer> list = new ArrayList<>(values);
        Collections.sort(list);
        for (int i = 0; i < mLayoutRains.length; i++) {
            View rainLayout = mLayoutRains[i];
            TextView tvTime = mTvDelayTimes[i];
            if (i < list.size()) {
                String time = DateUtils.formatMinutesSeconds(list.get(i));
                tvTime.setText(time);
                rainLayout.setVisibility(View.VISIBLE);
            } else {
                rainLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Unlike refreshSponsor, this ignores seat mode, tests the nickname rather than the id, and
     * does nothing when the test fails, so an existing sponsor display stays in place.
     */
    public void updateSponsor(RoomSponsorInfo user) {
        if (mRoomInfo.isOpenSponsor() && mRoomInfo.isSupportSponsor() && user != null && !TextUtils.isEmpty(user.getNickname())) {
            mImageViewSponsor.setSelected(true);
            mTvNameSponsor.setVipText(user.getNickname(), 0);
            mSponsorUser.setHeadAndFrame(user.getHead(), "", false);
            showSponsorFlipper();
            if (TextUtils.equals(user.get_id(), UserDataManager.getInstance().getUserInfo().get_id())) {
                mTvFollow.setVisibility(View.GONE);
            } else {
                mDisposable.add(UserRepository.getInstance().checkFollowing(user.get_id()).subscribe(bean -> {
                    if (bean.isFollow()) {
                        mTvFollow.setVisibility(View.GONE);
                    } else {
                        mTvFollow.setVisibility(View.VISIBLE);
                    }
                }));
            }
        }
    }


}
