/*
 * Shows the detail of one red packet: who sent it, how many shares have been taken, how much the
 * current user got, and the list of fetch records. onCreate reads the packet id and type from the
 * intent and closes the screen when the id is empty. Otherwise it sets up the list and
 * pull-to-refresh and requests the detail from RoomRepository. showDetail fills the header, shows
 * the user's own share if one exists, and hands the fetch logs to the adapter. The refresh
 * indicator is stopped when the request completes or fails.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import app.room.socket.RoomRepository;
import app.room.redpacket.listeners.DetailActivityStateListener;
import app.common.manager.UserDataManager;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomRedPacketDetailAdapter;
import com.renverio.renverio.widget.VipHeadView;

import java.util.List;

@Route(path = "/room/redpacket/detail")
public class RoomRedPacketDetailActivity extends BaseActivity {

    public static final String EXTRA_RED_PACKET_ID = "EXTRA_RED_PACKET_ID";
    public static final String EXTRA_RED_PACKET_TYPE = "EXTRA_RED_PACKET_TYPE";

    /**
     * These view fields are expected to be set before initViews runs, as
     * RoomRedPacketDetailActivity_ViewBinding sets them.
     */
    public View mLayoutCoin;
    public TextView mTvCoin;
    public VipHeadView mIvAvatar;
    public TextView mTvUser;
    public TextView mTvCoinDetail;
    public ImageView mIvBarBack;
    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;

    /**
     * Read once in onCreate. showDetail compares each fetch log's user id against this user's id.
     */
    public UserInfoBean userInfo;
    public String redPacketId;
    public String redPacketType;
    public RvRoomRedPacketDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_red_packet_detail);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, false);

        userInfo = UserDataManager.getInstance().getUserInfo();
        redPacketId = getIntent().getStringExtra(EXTRA_RED_PACKET_ID);
        redPacketType = getIntent().getStringExtra(EXTRA_RED_PACKET_TYPE);
        // The type is only used in the header text "<nickname> 的<type>". A missing or empty extra
        // falls back to the fixed label.
        if (TextUtils.isEmpty(redPacketType)) {
            redPacketType = "红包";
        }

        // With no id there is nothing to load, so the activity toasts and finishes before
        // initViews. No listener, adapter or request is ever set up in that case.
        if (TextUtils.isEmpty(redPacketId)) {
            showToast("红包ID为空");
            finish();
            return;
        }

        initViews();
        initData();
    }

    public final void initViews() {
        // The pull-to-refresh listener is given this activity.
        mRefresh.setOnRefreshListener(new DetailActivityStateListener(this));
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomRedPacketDetailAdapter(context);
        mRvRecord.setAdapter(adapter);
    }

    public final void initData() {
        loadData();
    }

    public final void loadData() {
        // Errors go to handleError. The refresh layout is finished on completion and after an
        // error.
        disposables.add(RoomRepository.getInstance().getRedPacketDetail(redPacketId)
                .subscribe(this::showDetail, throwable -> {
                    handleError(throwable);
                    mRefresh.finishRefresh();
                }, () -> {
                    mRefresh.finishRefresh();
                }));
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Assumes data.getRedbag() and its user data are non-null. Only the fetch log list is
     * null-checked.
     */
    public final void showDetail(RoomRedPacketDetailBean data) {
        RoomRedPacketDetailBean.RedbagBean redbag = data.getRedbag();
        List<RoomRedPacketDetailBean.FetchLogs> fetchLogs = data.getFetchLogs();

        mTvUser.setText(String.format("%s 的%s", redbag.getUserData().getNickname(), redPacketType));
        mIvAvatar.setHeadQuietly(redbag.getUserData().getHead(), redbag.getUserData().getHeadFrame());

        // While shares remain, the header shows taken/total plus coins left. For example, count
        // 10, fetchCount 3, coin 1000 and fetchCoin 400 give "领取3/10个,剩余600" followed by the coin
        // name. Once fetchCount reaches count, it shows "10/10,已领完" instead.
        if (redbag.getFetchCount() < redbag.getCount()) {
            mTvCoinDetail.setText(String.format("领取%d/%d个,剩余%d%s", redbag.getFetchCount(), redbag.getCount(),
                    redbag.getCoin() - redbag.getFetchCoin(), App.getInstance().getString(R.string.coin_name)));
        } else {
            mTvCoinDetail.setText(String.format("%d/%d,已领完", redbag.getFetchCount(), redbag.getCount()));
        }

        // Hidden by default; INVISIBLE keeps its layout space. It becomes visible only when a log
        // belongs to the current user.
        mLayoutCoin.setVisibility(View.INVISIBLE);
        if (fetchLogs != null) {
            RoomRedPacketDetailBean.FetchLogs max = null;
            for (RoomRedPacketDetailBean.FetchLogs fetchLog : fetchLogs) {
                // If several logs match the user, the last one's amount is the one displayed.
                if (TextUtils.equals(fetchLog.getUserid(), userInfo.get_id())) {
                    mTvCoin.setText(String.valueOf(fetchLog.getGetCoin()));
                    mLayoutCoin.setVisibility(View.VISIBLE);
                }
                // The strict > keeps the earliest of tied entries. For amounts 50, 80, 80, the
                // second log becomes max.
                if (max == null || fetchLog.getGetCoin() > max.getGetCoin()) {
                    max = fetchLog;
                }
            }
            // The largest share is only marked once every packet has been taken
            if (max != null && redbag.getFetchCount() >= redbag.getCount()) {
                max.setMax(true);
            }

            // The adapter is only refreshed when the list is non-null, so a null list leaves
            // earlier rows in place.
            adapter.resetData(fetchLogs);
        }
    }
}
