/*
 * Shows a user's room statistics: a paged list of rooms under a header that summarises either
 * union data or room rewards, with a withdraw confirmation reached from that header. onCreate
 * builds the list and then starts two independent loads: loadRewardInfo fills the header and
 * loadStatistics fills the rows. The row adapter is wrapped by headerAdapter, so bindHeader can
 * swap header views without touching the rows. The refresh listener and the statistics callback
 * both receive this activity, and page holds the last page number that loadStatistics requested.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.RoomStatisticsCallback;
import app.user.callback.RoomStatisticsListener;
import app.repository.transform.UserRepository;
import app.common.manager.AppPrefs;
import app.ui.widget.anim.HeaderFooterAdapter;
import com.app.core.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserRoomRewardBean;
import com.renverio.renverio.bean.user.UserRoomUnionBean;
import com.renverio.renverio.module.user.adapter.RvUserRoomStatAdapter;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

@Route(path = "/user/room_stat")
public class UserRoomStatisticsActivity extends BaseActivity {
    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;

    /**
     * Row adapter; it is never set on the RecyclerView directly and is reached only through
     * headerAdapter.
     */
    public RvUserRoomStatAdapter adapter;
    public HeaderFooterAdapter headerAdapter;
    /**
     * Last requested page, counted from 1; a refresh sets it to 1 and each incremental load
     * advances it by one.
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_room_statistics);
        setTitle(getString(R.string.mine_room_stat));
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // initRecyclerView dereferences mRefresh and mRvItems, so the content view must be set and
        // those fields assigned from it before this call.
        initRecyclerView();
        initData();
    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshLoadMoreListener(new RoomStatisticsListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvUserRoomStatAdapter(context);
        // Tapping a row opens the gift detail route, carrying that row's room id, live count, gift
        // count and gift value as extras.
        adapter.setOnItemClickListener((item, position) -> {
            ARouter.getInstance()
                    .build("/user/room_stat/gift")
                    .withString("EXTRA_USER_ROOM_ID", item.getRoomId())
                    .withInt("EXTRA_USER_ROOM_LIVE_TIMES", item.getRoomLiveTimes())
                    .withInt("EXTRA_USER_ROOM_LIVE_GIFT_COUNT", item.getTotalGiftCount())
                    .withInt("EXTRA_USER_ROOM_LIVE_GIFT_VALUE", item.getTotalGiftValue())
                    .navigation();
        });
        // Wrapping the row adapter lets bindHeader add and remove header views above the list; the
        // RecyclerView receives the wrapper, not the row adapter.
        headerAdapter = new HeaderFooterAdapter(adapter);
        mRvItems.setAdapter(headerAdapter);
    }

    public final void initData() {
        loadRewardInfo();
        loadStatistics(false);
    }

    public final void loadRewardInfo() {
        // The subscription is kept in disposables; a failed request goes to handleError and never
        // reaches bindHeader, so the current header stays as it was.
        disposables.add(
                UserRepository.getInstance()
                        .getRoomReward()
                        .subscribe(
                                roomRewardBean -> {
                                    bindHeader(roomRewardBean.getRoomRewardData(), roomRewardBean.getUnionData());
                                }, this::handleError)
        );
    }

    /**
     * With increment false the list starts over at page 1; with increment true the next page is
     * asked for, e.g. after page 2 has loaded a load-more call sets page to 3 and requests
     * getRoomStatistics(3, 20). The increment flag is also handed to RoomStatisticsCallback
     * together with this activity.
     */
    public final void loadStatistics(boolean increment) {
        if (increment) {
            page++;
        } else {
            page = 1;
        }
        UserRepository.getInstance()
                .getRoomStatistics(page, 20)
                .subscribe(new RoomStatisticsCallback(this, increment));
    }

    /**
     * 1.如果有房间联盟信息，则优先展示联盟
     * 2.房间奖励已开启 或 薪资信息（coin>0）显示房间奖励
     * 3.否则，隐藏房间奖励
     */
    public final void bindHeader(UserRoomRewardBean coinRoomRewardBean, UserRoomUnionBean userRoomUnionBean) {
        // Clearing first keeps headers from stacking when this runs again, as it does after each
        // successful withdraw reloads the reward info.
        headerAdapter.removeAllHeaderView();
        // A union counts as present only with a non-empty id; a union object whose id is empty
        // falls through to the reward check.
        if (userRoomUnionBean != null && !TextUtils.isEmpty(userRoomUnionBean.get_id())) {
            UserRoomStatisticsUnionView view = new UserRoomStatisticsUnionView(context);
            view.setClickListener(v -> showWithdrawDialog());
            view.bindData(userRoomUnionBean, coinRoomRewardBean);
            headerAdapter.addHeaderView(view);
            // The title's right action appears only when the union has a URL; otherwise the right
            // text is cleared and no listener is set.
            if (!TextUtils.isEmpty(userRoomUnionBean.getUrl())) {
                setTitleAndRightText(getString(R.string.mine_room_stat), getString(R.string.view), view1 -> {
                    String url = userRoomUnionBean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        App.getInstance().openWebPageForResult(this, url);
                    }
                });
            } else {
                setTitleAndRightText(getString(R.string.mine_room_stat), "", null);
            }
        } else if (coinRoomRewardBean != null && (coinRoomRewardBean.isRoomRewardEnable()
                || coinRoomRewardBean.getCoin() > 0)) {
            UserRoomStatisticsNormalView view = new UserRoomStatisticsNormalView(context);
            view.setClickListener(v -> showWithdrawDialog());
            view.setRewardInfo(coinRoomRewardBean);
            headerAdapter.addHeaderView(view);
            // The help action opens a page under the web base taken from the app config.
            setTitleAndRightText(getString(R.string.mine_room_stat), getString(R.string.help),
                    v -> App.getInstance().openWebPage(AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/roomReward_help.html"));
        } else {
            setTitleAndRightText(getString(R.string.mine_room_stat), "", null);
        }
    }

    /**
     * The dialog is built anew on each call; only confirming sends the repository request, and on
     * success a toast is shown and loadRewardInfo rebuilds the header through bindHeader.
     */
    public final void showWithdrawDialog() {
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(String.format(getString(R.string.withdraw_reward_coin_tip), getString(R.string.coin_name)))
                .setRightText(getString(R.string.ok))
                .setOnRightClickListener(() -> {
                    disposables.add(
                            UserRepository.getInstance()
                                    .requestSignIn()
                                    .subscribe(
                                            roomRewardBean -> {
                                                showToastRes(R.string.withdraw_success);
                                                loadRewardInfo();
                                            }, this::handleError)
                    );
                }).show();
    }
}
