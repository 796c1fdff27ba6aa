/*
 * Shows a room's ranking, either the heart-value ranking when rankType is 1 or the contribution
 * ranking for any other type. onRootViewReady reads the type and room id from the arguments, then
 * styles the top-entry header and creates the list adapter. doLoad switches to mode -1 and
 * requests data. Each request clears the screen, disposes any earlier subscription, drops entries
 * whose score is not positive on a computation thread, and then fills the header with the first
 * entry and the list with all entries, or fades in the empty view. The two tab views change
 * rankMode and request again, but only when the mode actually changes.
 */
package com.renverio.renverio.module.room.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;
import app.common.util.ViewUtils;
import app.room.socket.RoomRepository;
import app.ui.base.LazyFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.room.adapter.RvRoomRankAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间排行榜
 */
public class RoomRankFragment extends LazyFragment {

    public CollapsingToolbarLayout mToolbarLayout;

    public EmptyView mEmptyView;

    public RecyclerView mRvRank;

    public ImageView mIvAvatarOne;
    public ImageView mIvCrownOne;
    public ImageView mIvRankOne;
    public VipTextView mTvNameOne;
    public TextView mTvValueOne;
    public View mViewBg;
    public TextView mTvRankLeft;
    public TextView mTvRankSum;

    public int rankType;
    /**
     * Either 1 (left tab) or -1 (sum tab), and passed straight to the repository; the initial 1 is
     * overwritten by resetAndLoad before the first request.
     */
    public int rankMode = 1;
    public String roomId;
    public RvRoomRankAdapter rankAdapter;
    /**
     * Kept so a new request can dispose the previous one, which stops a slower earlier response
     * from overwriting the views after a tab switch.
     */
    private Disposable rankDisposable;

    /**
     * The keys "type" and "id" must match those read back in onRootViewReady.
     */
    public static RoomRankFragment newInstance(int type, String roomId) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.dialog_loading);
    }

    @Override
    public void onRootViewReady() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before setupRankList, so rankType stays 0, roomId
        // stays null and no adapter is attached.
        if (bundle == null) {
            return;
        }

        rankType = bundle.getInt("type");
        roomId = bundle.getString("id");
        setupRankList();
    }

    @Override
    public void doLoad() {
        resetAndLoad();
    }

    // ********************************便捷方法*********************************

    public final void setupRankList() {
        // Type 1 picks one background, icon and value colour; every other type shares the second
        // set.
        mViewBg.setBackgroundResource(rankType == 1 ? R.drawable.shape_circle_rank_3 : R.drawable.shape_circle_rank_1);
        mIvRankOne.setImageResource(rankType == 1 ? R.mipmap.ic_panel_emoji : R.mipmap.ic_online_count);
        mTvValueOne.setTextColor(rankType == 1 ? 0xFFFF9C9B : 0xFF9281FE);
        mRvRank.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new RvRoomRankAdapter(activity, getScoreLabel());
        // A row click opens the user-info route with that row's id under ACTION_KEY_USER_ID.
        rankAdapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.get_id()).navigation(activity, 0));
        mRvRank.setAdapter(rankAdapter);
    }

    /**
     * A null entry puts the header into a placeholder state: placeholder name, a score text of
     * zero that stays hidden, hidden crown and rank icon, and a fixed local image instead of an
     * avatar.
     */
    public final void showTopRank(RoomRankListBean.RoomRankBean data) {
        if (data == null) {
            mTvNameOne.setVipText("虚位以待", 0);
            mTvNameOne.setSelected(false);
            mTvValueOne.setText(String.format("%s 0", getScoreLabel()));
            mTvValueOne.setVisibility(View.INVISIBLE);

            mIvCrownOne.setVisibility(View.INVISIBLE);
            ImageLoader.loadImage(activity, R.mipmap.ic_identify_test_psychology, mIvAvatarOne);
            mIvRankOne.setVisibility(View.INVISIBLE);
        } else {
            mTvNameOne.setVipText(data.getNickname(), data.getVip());
            // The header name's selected state carries the entry's isWoman flag, so any selector
            // styling follows it.
            mTvNameOne.setSelected(data.isWoman());
            mTvValueOne.setVisibility(View.VISIBLE);

            mIvCrownOne.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(activity, CdnUrl.getHeadUrl(data.getHead()), mIvAvatarOne);
            mIvRankOne.setVisibility(View.VISIBLE);
            // The score text is the label from getScoreLabel, a space, and the score formatted by
            // AppUtils.formatCount.
            mTvValueOne.setText(String.format("%s %s", getScoreLabel(), AppUtils.formatCount(data.getScore())));
        }
    }

    /**
     * Mode 1 selects only the left tab and -1 selects only the sum tab; any other value deselects
     * both but is still stored.
     */
    public final void setRankMode(int mode) {
        mTvRankLeft.setSelected(mode == 1);
        mTvRankSum.setSelected(mode == -1);
        this.rankMode = mode;
    }

    public final String getScoreLabel() {
        return rankType == 1 ? "心动值" : "贡献值";
    }

    public final void resetAndLoad() {
        setRankMode(-1);
        requestRankList();
    }

    public final void requestRankList() {
        Observable<RoomRankListBean> observable;
        // Both repository calls take the same roomId and rankMode and differ only in which ranking
        // they return.
        if (rankType == 1) {
            observable = RoomRepository.getInstance().getRoomHeartValueRank(roomId, rankMode);
        } else {
            observable = RoomRepository.getInstance().getRoomContributionRank(roomId, rankMode);
        }

        // The previous mode's data is hidden and cleared before the response arrives, so the other
        // tab's results never show while loading.
        showTopRank(null);
        mRvRank.setVisibility(View.INVISIBLE);
        rankAdapter.clearData();
        if (rankDisposable != null) {
            rankDisposable.dispose();
        }
        rankDisposable = observable
                .observeOn(Schedulers.computation())
                .map(rankListBean -> {
                    List<RoomRankListBean.RoomRankBean> result = new ArrayList<>();
                    // Only entries with a positive score are kept. For example, scores [120, 30,
                    // 0] become [120, 30]; if every score is 0, the list is empty and the
                    // empty-view branch runs.
                    for (RoomRankListBean.RoomRankBean rankBean : rankListBean.getList()) {
                        if (rankBean.getScore() > 0) {
                            result.add(rankBean);
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rankList -> {
                            if (rankList.isEmpty()) {
                                showTopRank(null);
                                mRvRank.setVisibility(View.INVISIBLE);
                                ViewUtils.fadeIn(mEmptyView);
                            } else {
                                // The first entry fills the header, and it also stays in the list
                                // handed to the adapter, so the adapter receives every filtered
                                // entry.
                                showTopRank(rankList.get(0));

                                mEmptyView.setVisibility(View.INVISIBLE);
                                rankAdapter.resetData(rankList);
                                ViewUtils.fadeIn(mRvRank);
                            }
                        },
                        this::handleError);
        super.disposables.add(rankDisposable);
    }

    /**
     * Reached from the binding's tab listeners. tv_reply_username maps to mode 1 and tv_result to
     * mode -1. Clicking the tab that is already active does nothing, so no duplicate request is
     * made.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reply_username:
                if (1 != rankMode) {
                    setRankMode(1);
                    requestRankList();
                }
                break;
            case R.id.tv_result:
                if (-1 != rankMode) {
                    setRankMode(-1);
                    requestRankList();
                }
                break;
            default:
                break;
        }
    }
}
