/*
 * Shows a ranking of paired users for a one-, seven- or thirty-day period. The first three entries
 * fill fixed top slots and any further entries go into a RecyclerView. onRootViewReady collects
 * the slot views into index-aligned arrays and builds the adapter, then doLoad fetches data for
 * the selected period. loadRankData binds an empty placeholder, cancels any earlier request and
 * subscribes to UserRepository. bindRankData then fills the slots and records each slot's entry in
 * mRankBeans, which the tab and slot click handlers read to decide what to open.
 */
package com.renverio.renverio.module.home.ui;

import app.ui.base.LazyFragment;
import app.repository.transform.UserRepository;
import app.peldanex.download.PeldaNexLoader;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;
import app.common.manager.RoomNavigator;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.module.home.ui.adapter.RvHomeCloseValueRankAdapter;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The view fields are assigned from outside by HomeRankCloseFragment_ViewBinding, so they are
 * public and stay null until that binding runs.
 */
public class HomeRankCloseFragment extends LazyFragment {
    public View mViewHeaderShader;
    public RecyclerView mRvRank;
    public TextView mTvRankLeft;
    public TextView mTvRankRight;
    public TextView mTvRankSum;
    public ImageView mIvRankOne;
    public LinearLayout mLayoutOne;
    public LinearLayout mLayoutTwo;
    public LinearLayout mLayoutThree;

    public ImageView mIvRankTwo;
    public ImageView mIvRankThree;
    public CustomImageView mIvAvatarOne;
    public CustomImageView mIvAvatarOneCp;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public IndicatorView mIndicatorInRoomOne;
    public CustomImageView mIvAvatarTwo;
    public CustomImageView mIvAvatarTwoCp;
    public VipTextView mTvNameTwo;
    public TextView mTvValueTwo;
    public IndicatorView mIndicatorInRoomTwo;
    public CustomImageView mIvAvatarThree;
    public CustomImageView mIvAvatarThreeCp;
    public VipTextView mTvNameThree;
    public TextView mTvValueThree;
    public IndicatorView mIndicatorInRoomThree;
    public CollapsingToolbarLayout mToolbarLayout;
    public EmptyView mEmptyView;

    /**
     * Pixel size of a 60dp dimension, set by the binding and passed to CdnUrl as the thumbnail
     * size for every top-slot avatar.
     */
    public int mDp60;
    /**
     * Icon drawn to the left of each top-slot score; the binding sets it and initViews gives it
     * bounds.
     */
    public Drawable mDrawableRank;

    /**
     * The six arrays below are index-aligned: index 0, 1 and 2 hold the views for first, second
     * and third place, so bindRankData fills a whole slot with one index.
     */
    public LinearLayout[] mLayouts;
    public ImageView[] mAvatarImages;
    public ImageView[] mAvatarCpImages;
    public VipTextView[] mNameViews;
    public TextView[] mValueViews;
    public IndicatorView[] mIndicators;
    public RvHomeCloseValueRankAdapter mRankAdapter;

    /**
     * Ranking period in days; the tab handlers only set 1, 7 or 30, and any value other than 7 or
     * 30 requests the daily list.
     */
    public int mSelectedDays = 1;

    /**
     * Label put before each score, both in the top slots and, through setLabel, in the adapter
     * rows.
     */
    public String mValueLabel = "\u751c\u871c";

    /**
     * Entry shown in each top slot, or null while loading or when the slot shows a placeholder;
     * the click handlers look users up here.
     */
    public CloseValueRankListBean.CloseValueRankBean[] mRankBeans = new CloseValueRankListBean.CloseValueRankBean[3];

    /**
     * Subscription of the newest rank request, kept so the next request can dispose it.
     */
    private Disposable mRankDisposable;

    public static HomeRankCloseFragment newInstance() {
        return new HomeRankCloseFragment();
    }

    @Override
    public void onRootViewReady() {
        // initViews must run first, because resetState calls setLabel on the adapter that
        // initViews creates.
        initViews();
        resetState();
    }

    @Override
    public void doLoad() {
        loadRankData();
    }

    public final void initViews() {
        // setCompoundDrawables draws using the drawable's own bounds, so without these bounds the
        // score icon would have zero size.
        mDrawableRank.setBounds(0, 0, mDrawableRank.getMinimumWidth(), mDrawableRank.getMinimumHeight());
        mLayouts = new LinearLayout[]{mLayoutOne, mLayoutTwo, mLayoutThree};
        mAvatarImages = new ImageView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
        mAvatarCpImages = new ImageView[]{mIvAvatarOneCp, mIvAvatarTwoCp, mIvAvatarThreeCp};
        mNameViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        mValueViews = new TextView[]{mTvValueOne, mTvValueTwo, mTvValueThree};
        mIndicators = new IndicatorView[]{mIndicatorInRoomOne, mIndicatorInRoomTwo, mIndicatorInRoomThree};
        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        mRankAdapter = new RvHomeCloseValueRankAdapter(activity);
        // A row opens PeldaNex with the main user's id only when both the main user and the paired
        // user have a non-empty id; otherwise the click does nothing.
        mRankAdapter.setOnItemClickListener((model, position) -> {
            BasicUserInfoBean userInfo = model.getUserData();
            BasicUserInfoBean homeVideoBean = model.getCpData();
            if (null != userInfo && !TextUtils.isEmpty(userInfo.get_id())
                    && null != homeVideoBean && !TextUtils.isEmpty(homeVideoBean.get_id())
            ) {
                PeldaNexLoader.getInstance().openPeldaNex(userInfo.get_id());
            }
        });
        mRvRank.setAdapter(mRankAdapter);
    }

    public final void resetState() {
        mTvRankRight.setText(R.string.dialog_user_info_music_169);
        mTvRankSum.setVisibility(View.VISIBLE);
        mTvValueOne.setCompoundDrawables(mDrawableRank, null, null, null);
        mTvValueTwo.setCompoundDrawables(mDrawableRank, null, null, null);
        mTvValueThree.setCompoundDrawables(mDrawableRank, null, null, null);
        mRankAdapter.setLabel(mValueLabel);
        // Marks the daily tab as selected; mSelectedDays keeps its default of 1, so the first load
        // matches the highlighted tab.
        updateRankTab(1);
    }

    public final void loadRankData() {
        // Cleared before loading because bindRankData only writes the slots it fills; with a
        // shorter new list, old entries would otherwise stay clickable.
        mRankBeans[0] = null;
        mRankBeans[1] = null;
        mRankBeans[2] = null;
        // Maps the period to a request type: 30 gives monthClose, 7 gives weekClose, and anything
        // else, including 1, gives todayClose.
        String type = 30 == mSelectedDays ? "monthClose" : 7 == mSelectedDays ? "weekClose" : "todayClose";
        Single<CloseValueRankListBean> rankSingle = UserRepository.getInstance()
                .getCloseValueRank(type);
        // Show an empty board while the request is running
        CloseValueRankListBean des = new CloseValueRankListBean();
        // An empty list sends every slot down the placeholder branch and, having no more than
        // three entries, shows the empty view and clears the adapter.
        des.setList(new ArrayList<>());
        des.setTotal(20);
        bindRankData(des);
        // Disposing the earlier subscription stops a slower response for the previously selected
        // period from binding after this one.
        if (null != mRankDisposable) {
            mRankDisposable.dispose();
        }
        // The subscription is also added to the base class's disposables. On failure the stack
        // trace is printed, the error goes to handleError, and the placeholder board stays in
        // place.
        super.disposables.add(mRankDisposable = rankSingle.subscribe
                (this::bindRankData,
                         throwable -> {
                            throwable.printStackTrace();
                            handleError(throwable);
                        }
                ));
    }

    /**
     * Fills the three top slots from the first entries of the model's list and sends the rest to
     * the adapter; it runs once for the placeholder and again for each successful response.
     */
    public final void bindRankData(CloseValueRankListBean model) {
        List<CloseValueRankListBean.CloseValueRankBean> rankList = model.getList();

        // The first three entries fill the top slots, the rest go to the list
        for (int i = 0; i < mNameViews.length; i++) {
            // Example with two entries: slots 0 and 1 get users, and slot 2 gets the placeholder
            // avatar, the placeholder name and a blank score.
            if (i < rankList.size()) {
                CloseValueRankListBean.CloseValueRankBean item = rankList.get(i);
                BasicUserInfoBean userInfo = item.getUserData();
                BasicUserInfoBean homeVideoBean = item.getCpData();
                ImageLoader.loadAvatar(activity, CdnUrl.getCdnThumbUrl(userInfo.getHead(), mDp60), mAvatarImages[i]);
                ImageLoader.loadAvatar(activity, CdnUrl.getCdnThumbUrl(homeVideoBean.getHead(), mDp60), mAvatarCpImages[i]);
                mNameViews[i].setVipText(userInfo.getNickname(), userInfo.getVip());
                mNameViews[i].setSelected(userInfo.isWoman());
                // The score text is the label, a colon, then the count as formatted by
                // AppUtils.formatCount.
                mValueViews[i].setText(String.format("%s:%s", mValueLabel, AppUtils.formatCount(item.getScore())));
                mIndicators[i].setVisibility(userInfo.isInRoom() ? View.VISIBLE : View.INVISIBLE);
                // The listener captures this slot's userInfo, so tapping the in-room indicator
                // enters that user's room.
                mIndicators[i].setOnClickListener(v -> RoomNavigator.getInstance()
                        .enterRoom(activity, userInfo.getRoomData()));
                mRankBeans[i] = item;
            } else {
                app.image.request.ImageLoader.with(activity)
                        .load(R.mipmap.ic_music_state_selected)
                        .into(mAvatarImages[i]);
                app.image.request.ImageLoader.with(activity)
                        .load(R.mipmap.ic_music_state_selected)
                        .into(mAvatarCpImages[i]);
                mNameViews[i].setVipText(getString(R.string.dialog_user_info_game_view_game_card), 0);
                mNameViews[i].setSelected(false);
                mValueViews[i].setText("");
                mIndicators[i].setVisibility(View.INVISIBLE);
                // Removing the listener keeps a placeholder slot from entering the room of a user
                // shown there earlier.
                mIndicators[i].setOnClickListener(null);
            }
        }

        // The list fills only when there are more than three entries. With five, the first three
        // are removed from the list returned by getList, leaving two rows for the adapter. With
        // exactly three, the slots are filled and the empty view is shown below them.
        if (rankList.size() > 3) {
            rankList.remove(0);
            rankList.remove(0);
            rankList.remove(0);
            mRankAdapter.resetData(rankList);
            ViewAnimUtils.fadeOutInvisibleNoListener(mEmptyView);
            mRvRank.setVisibility(View.VISIBLE);
        } else {
            ViewAnimUtils.fadeIn(mEmptyView);
            mRvRank.setVisibility(View.INVISIBLE);
            mRankAdapter.clearData();
        }
    }

    /**
     * Opens the user info screen for the given slot, using the paired user when isCp is true; it
     * does nothing when the slot or that user is null.
     */
    public final void openUserInfo(int index, boolean isCp) {
        CloseValueRankListBean.CloseValueRankBean item = mRankBeans[index];
        if (null != item) {
            BasicUserInfoBean userInfo = isCp ? item.getCpData() : item.getUserData();
            if (null != userInfo) {
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .navigation(activity, 0);
            }
        }
    }

    /**
     * Follows the same rule as the adapter's row click: PeldaNex opens with the main user's id
     * only when both ids are present.
     */
    public final void onRankItemClick(int index) {
        CloseValueRankListBean.CloseValueRankBean item = mRankBeans[index];

        if (item != null) {
            BasicUserInfoBean userInfo = item.getUserData();
            BasicUserInfoBean homeVideoBean = item.getCpData();
            if (null != userInfo && !TextUtils.isEmpty(userInfo.get_id())
                    && null != homeVideoBean && !TextUtils.isEmpty(homeVideoBean.get_id())
            ) {
                PeldaNexLoader.getInstance().openPeldaNex(userInfo.get_id());
            }
        }
    }

    /**
     * Marks one tab as selected when days is 1, 7 or 30; it does not reload, so callers that
     * change the period call loadRankData afterwards.
     */
    public final void updateRankTab(int days) {
        mTvRankLeft.setSelected(days == 1);
        mTvRankRight.setSelected(days == 7);
        mTvRankSum.setSelected(days == 30);
        mSelectedDays = days;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.dialog_draw_commit_word);
    }

    /**
     * Maps each of the six avatar ids to a slot index and to either the main or the paired user.
     */
    public void onAvatarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar_one:
                openUserInfo(0, false);
                break;
            case R.id.iv_avatar_one_cp:
                openUserInfo(0, true);
                break;
            case R.id.iv_avatar_two:
                openUserInfo(1, false);
                break;
            case R.id.iv_avatar_two_cp:
                openUserInfo(1, true);
                break;
            case R.id.iv_avatar_three:
                openUserInfo(2, false);
                break;
            case R.id.iv_avatar_three_cp:
                openUserInfo(2, true);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the three period tabs and the three top-slot layouts.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reply_username:
            case R.id.tv_reshake:
            case R.id.tv_result:
                int clickDays = 1;
                if (view.getId() == R.id.tv_reply_username) {
                    clickDays = 1;
                } else if (view.getId() == R.id.tv_reshake) {
                    clickDays = 7;
                } else if (view.getId() == R.id.tv_result) {
                    clickDays = 30;
                }
                // Clicking the tab that is already selected does nothing, so no duplicate request
                // is made.
                if (clickDays != mSelectedDays) {
                    updateRankTab(clickDays);
                    loadRankData();
                }
                break;
            // The three slot layouts map to indices 0, 1 and 2 in that order.
            case R.id.layout_rain_1:
                onRankItemClick(0);
                break;
            case R.id.layout_voice_desc:
                onRankItemClick(1);
                break;
            case R.id.layout_user:
                onRankItemClick(2);
                break;
            default:
                break;
        }
    }
}
