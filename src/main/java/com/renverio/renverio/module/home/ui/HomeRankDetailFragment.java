/*
 * Shows one leaderboard. It reads the rank type and room id from the arguments, styles the header
 * for charm or wealth ranking, and fetches the list for the selected period (1, 7 or 30 days) from
 * RoomRepository. Each result goes through showRankList, which fills the current user's own row
 * and three podium slots and gives the remaining entries to RvHomeRankAdapter. Setup must run
 * readArguments, then setupViews, then applyRankTypeStyle, because the styling depends on rankType
 * and writes to the adapter. rankBeans is filled by showRankList and read by navigateToUserInfo
 * when a podium slot is tapped.
 */
package com.renverio.renverio.module.home.ui;

import app.ui.base.LazyFragment;
import app.room.socket.RoomRepository;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.ViewAnimUtils;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.home.ui.adapter.RvHomeRankAdapter;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeRankDetailFragment extends LazyFragment {

    /**
     * Period in days passed to every rank request; setDaySelected sets it to 1, 7 or 30.
     */
    public int selectedDay = 1;
    public int rankType;
    public String roomId;
    /**
     * Prefix for every score text, rendered as "label:count"; applyRankTypeStyle replaces it per
     * rank type.
     */
    public String valueLabel = "魅力";
    public int mDp60;
    public int mColor99;
    public Drawable mDrawableRankHeart;
    public Drawable mDrawableRankConsume;
    public UserInfoBean userInfo;
    public RvHomeRankAdapter rankAdapter;
    /**
     * Podium entries by place, index 0 for first. Slots stay null while a request is pending or
     * when the list has fewer entries, so taps on those slots do nothing.
     */
    public RoomRankListBean.RoomRankBean[] rankBeans = new RoomRankListBean.RoomRankBean[3];
    /**
     * This and the three arrays below share rankBeans' indexing, so index i always refers to place
     * i+1.
     */
    public ImageView[] avatarViews;
    public VipTextView[] nameViews;
    public TextView[] valueViews;
    public IndicatorView[] indicatorViews;

    public LinearLayout mLayoutOne;

    public CollapsingToolbarLayout mToolbarLayout;

    public View mViewHeaderShader;

    public TextView mTvRankLeft;

    public TextView mTvRankRight;

    public TextView mTvRankSum;

    public CustomImageView mIvAvatarOne;

    public VipTextView mTvNameOne;

    public TextView mTvValueOne;

    public IndicatorView mIndicatorInRoomOne;

    public TextView mTvHot;

    public LinearLayout mLayoutTwo;

    public CustomImageView mIvAvatarTwo;

    public VipTextView mTvNameTwo;

    public TextView mTvValueTwo;

    public IndicatorView mIndicatorInRoomTwo;

    public LinearLayout mLayoutThree;

    public CustomImageView mIvAvatarThree;

    public VipTextView mTvNameThree;

    public TextView mTvValueThree;

    public IndicatorView mIndicatorInRoomThree;

    public ImageView mIvRankOne;

    public VipHeadView mIvMyAvatar;

    public ImageView mIvRankThree;

    public ImageView mIvRankTwo;

    public TextView mTvMyNickName;

    public IndicatorView mIndicatorInRoom;

    public TextView mTvMyValue;

    public View mLayoutMyRank;

    public TextView mTvMyIndex;

    public RecyclerView mRvRank;

    public EmptyView mEmptyView;

    public static HomeRankDetailFragment newInstance() {
        return new HomeRankDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.dialog_draw_game_end);
    }

    /**
     * Period tabs only reload when the period actually changes, so tapping the active tab sends no
     * request. The three layout cases open the profile of podium places 2, 3 and 1.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_last_fight_type:
                ARouter.getInstance().build("/home/rank").navigation(activity, 0);
                break;
            case R.id.layout_voice_desc:
                navigateToUserInfo(1);
                break;
            case R.id.tv_result:
                if (30 != selectedDay) {
                    setDaySelected(30);
                    loadRankList();
                }
                break;
            case R.id.tv_reply_username:
                if (1 != selectedDay) {
                    setDaySelected(1);
                    loadRankList();
                }
                break;
            case R.id.tv_reshake:
                if (7 != selectedDay) {
                    setDaySelected(7);
                    loadRankList();
                }
                break;
            case R.id.layout_user:
                navigateToUserInfo(2);
                break;
            case R.id.layout_rain_1:
                navigateToUserInfo(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRootViewReady() {
        // Order matters: applyRankTypeStyle reads rankType set here and calls setLabel on the
        // adapter built in setupViews, so it would fail with a null adapter if run earlier.
        readArguments();
        setupViews();
        applyRankTypeStyle();
    }

    @Override
    public void doLoad() {
        // The list is only fetched when the lazy base fragment asks for it, not when the view is
        // built.
        loadRankList();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            // The fragment cannot work without arguments. The rank type defaults to 1 (global
            // charm) and the room id to an empty string, which the per-room requests then receive
            // as is.
            throw new RuntimeException("未设置参数");
        }
        rankType = args.getInt("EXTRA_RANK_TYPE", 1);
        roomId = args.getString("EXTRA_ROOM_ID", "");
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    public final void setupViews() {
        // setCompoundDrawables uses a drawable's bounds, so these icons would draw with zero size
        // unless the bounds are set here first.
        mDrawableRankHeart.setBounds(0,
                0,
                mDrawableRankHeart.getMinimumWidth(),
                mDrawableRankHeart.getMinimumHeight());
        mDrawableRankConsume.setBounds(0,
                0,
                mDrawableRankConsume.getMinimumWidth(),
                mDrawableRankConsume.getMinimumHeight());
        avatarViews = new ImageView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
        nameViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        valueViews = new TextView[]{mTvValueOne, mTvValueTwo, mTvValueThree};
        indicatorViews = new IndicatorView[]{mIndicatorInRoomOne, mIndicatorInRoomTwo, mIndicatorInRoomThree};
        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new RvHomeRankAdapter(activity);
        // Rows in the list open the tapped user's profile, the same route navigateToUserInfo uses
        // for the podium.
        rankAdapter.setOnItemClickListener((bean, position) -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", bean.get_id())
                .navigation(activity, 0));
        mRvRank.setAdapter(rankAdapter);
    }

    // 1 and 4 rank by charm, 2 and 3 by wealth; 3 and 4 are per room
    public final void applyRankTypeStyle() {
        switch (rankType) {
            case 1:
                mTvRankRight.setText(R.string.dialog_user_info_update_sex_replace);
                mTvRankSum.setVisibility(View.VISIBLE);
                mTvRankSum.setText(R.string.dialog_user_info_music_save);
                valueLabel = "魅力";
                mTvValueOne.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                break;
            case 2:
                mTvRankRight.setText(R.string.dialog_user_info_update_sex_replace);
                mTvRankSum.setVisibility(View.VISIBLE);
                mTvRankSum.setText(R.string.dialog_user_info_music_save);
                valueLabel = "财力";
                mTvValueOne.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                break;
            case 3:
                mTvHot.setVisibility(View.VISIBLE);
                mTvRankSum.setVisibility(View.GONE);
                mTvRankRight.setText(R.string.dialog_user_info_music_save);
                valueLabel = "财力";
                mTvValueOne.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankConsume, null, null, null);
                break;
            case 4:
                mTvRankRight.setText(R.string.dialog_user_info_music_save);
                mTvRankSum.setVisibility(View.GONE);
                valueLabel = "魅力";
                mTvValueOne.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueTwo.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvValueThree.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                mTvMyValue.setCompoundDrawables(mDrawableRankHeart, null, null, null);
                break;
            default:
                break;
        }
        // The adapter gets the same label so list rows match the podium and my-row texts. Day 1 is
        // marked selected but not loaded; loading waits for doLoad.
        rankAdapter.setLabel(valueLabel);
        setDaySelected(1);
    }

    public final void setDaySelected(int day) {
        mTvRankLeft.setSelected(day == 1);
        mTvRankRight.setSelected(day == 7);
        // The third tab counts as selected for both 30 and -1.
        mTvRankSum.setSelected(day == 30 || day == -1);
        selectedDay = day;
    }

    public final void loadRankList() {
        // Podium slots are cleared first so a tap during the request cannot open a profile from
        // the previous period.
        rankBeans[0] = null;
        rankBeans[1] = null;
        rankBeans[2] = null;
        Observable<RoomRankListBean> observable;
        switch (rankType) {
            case 1:
                observable = RoomRepository.getInstance().getGiftReceiveRank(selectedDay);
                break;
            case 2:
                observable = RoomRepository.getInstance().getConsumeValueRank(selectedDay);
                break;
            case 3:
                observable = RoomRepository.getInstance().getRoomContributionRank(roomId, selectedDay);
                break;
            case 4:
                observable = RoomRepository.getInstance().getRoomHeartValueRank(roomId, selectedDay);
                break;
            default:
                // Any unknown rank type falls back to the room contribution rank.
                observable = RoomRepository.getInstance().getRoomContributionRank(roomId, selectedDay);
                break;
        }
        // Clear the board with an empty list until the request returns
        RoomRankListBean defaultListBean = new RoomRankListBean();
        List<RoomRankListBean.RoomRankBean> defaultUsers = new ArrayList<>();
        defaultListBean.setList(defaultUsers);
        // A total of 20 with an empty list keeps inRank true in showRankList, so nothing is
        // removed. The podium shows placeholders and the empty view appears.
        defaultListBean.setTotal(20);
        showRankList(defaultListBean);
        // Errors are only logged and passed to handleError; the placeholder board stays. The
        // subscription is kept in disposables.
        disposables.add(observable.subscribe(this::showRankList, throwable -> {
            throwable.printStackTrace();
            handleError(throwable);
        }));
    }

    /**
     * Mutates bean's list in place. An entry beyond total is removed, and the first three are cut
     * off before the list is handed to the adapter.
     */
    public final void showRankList(RoomRankListBean bean) {
        List<RoomRankListBean.RoomRankBean> users = bean.getList();
        // A list longer than total carries one extra trailing entry. For example, with total 20
        // and 21 entries, inRank starts false.
        boolean inRank = users.size() <= bean.getTotal();
        for (int i = 0; i < users.size(); i++) {
            RoomRankListBean.RoomRankBean user = users.get(i);
            // Only the first entry whose id matches the logged-in user fills the my-rank row; the
            // loop stops there. If no entry matches, the row is not touched and inRank keeps its
            // size-based value.
            if (userInfo.get_id().equals(user.get_id())) {
                // A matching user with a score of 0 is also treated as unranked, even inside the
                // top total entries.
                inRank = inRank && user.getScore() > 0;
                mIvMyAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
                mTvMyIndex.setText(inRank ? String.valueOf(i + 1) : "未上榜");
                mTvMyIndex.setSelected("0".equals(user.getSex()));
                mTvMyIndex.setTextSize(10);
                mTvMyIndex.setTextColor(mColor99);
                String des;
                if (!inRank && users.size() > 1) {
                    // The gap is taken from the second-to-last entry. For example, if entry 20
                    // scores 80 and the user's trailing entry scores 50, the text shows 30.
                    des = String.format("距离上榜还差%d财力", users.get(users.size() - 2).getScore() - user.getScore());
                } else {
                    des = user.getNickname();
                }
                mTvMyNickName.setText(des);
                // GONE here collapses the indicator in my row, unlike the podium, which uses
                // INVISIBLE.
                mIndicatorInRoom.setVisibility(user.isInRoom() ? View.VISIBLE : View.GONE);
                mIndicatorInRoom.setOnClickListener(v -> RoomNavigator.getInstance().enterRoom(activity, user.getRoomData()));
                mTvMyValue.setText(String.format("%s:%s", valueLabel, AppUtils.formatCount(user.getScore())));
                ViewAnimUtils.fadeIn(mLayoutMyRank);
                break;
            }
        }
        // The extra last entry is only shown when the current user is on the board
        if (!inRank) {
            users.remove(users.size() - 1);
        }
        // Fills the three podium slots from the top of the list. Missing places get a placeholder
        // image and text, empty values and no room click.
        for (int i = 0; i < nameViews.length; i++) {
            if (i < users.size()) {
                RoomRankListBean.RoomRankBean user = users.get(i);
                ImageLoader.loadAvatar(activity, CdnUrl.getCdnThumbUrl(user.getHead(), mDp60), avatarViews[i]);
                nameViews[i].setVipText(user.getNickname(), user.getVip());
                nameViews[i].setSelected(user.isWoman());
                valueViews[i].setText(String.format("%s:%s", valueLabel, AppUtils.formatCount(user.getScore())));
                // INVISIBLE keeps the indicator's space so podium layouts stay aligned.
                indicatorViews[i].setVisibility(user.isInRoom() ? View.VISIBLE : View.INVISIBLE);
                indicatorViews[i].setOnClickListener(v -> RoomNavigator.getInstance().enterRoom(activity, user.getRoomData()));
                // Records which entry each slot shows so navigateToUserInfo can open the right
                // profile.
                rankBeans[i] = user;
            } else {
                app.image.request.ImageLoader.with(activity)
                        .load(R.mipmap.ic_music_state_selected)
                        .into(avatarViews[i]);
                nameViews[i].setVipText(getString(R.string.dialog_user_info_update_sex_male), 0);
                nameViews[i].setSelected(false);
                valueViews[i].setText("");
                indicatorViews[i].setVisibility(View.INVISIBLE);
                indicatorViews[i].setOnClickListener(null);
            }
        }
        // The list only appears with at least four entries. For example, 10 entries give three
        // podium places and seven rows starting at rank 4; three or fewer show the empty view and
        // clear the adapter.
        if (users.size() > 3) {
            users.remove(0);
            users.remove(0);
            users.remove(0);
            rankAdapter.resetData(users);
            ViewAnimUtils.fadeOutInvisibleNoListener(mEmptyView);
            mRvRank.setVisibility(View.VISIBLE);
        } else {
            ViewAnimUtils.fadeIn(mEmptyView);
            mRvRank.setVisibility(View.INVISIBLE);
            rankAdapter.clearData();
        }
    }

    public final void navigateToUserInfo(int index) {
        // index is the podium place minus one, matching the order showRankList uses to fill
        // rankBeans.
        BasicUserInfoBean rankBean = rankBeans[index];
        if (rankBean != null) {
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", rankBean.get_id())
                    .navigation(activity, 0);
        }
    }
}
