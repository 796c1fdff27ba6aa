package com.renverio.renverio.module.user.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.manager.NewCountManager;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.DateUtils;
import app.core.common.util.RxBus;
import app.common.util.ViewAnimUtils;
import app.callback.ValueCallback;
import app.repository.transform.UserRepository;
import app.ui.base.BaseFragment;
import app.user.callback.MainMineLoadListener;
import app.user.callback.MainMineUserInfoCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.Map;

public class MainMineFragment extends BaseFragment implements ValueCallback<CheckNewCountBean> {
    public VipHeadView mHvAvatar;

    public VipTextView mTvNickName;
    public TextView mTvFansDelta;
    public TextView mTvVisitorDelta;
    public TextView mTvOfficial;
    public View mViewPointSetting, mViewPointTitle;

    // 总数
    public int visitorCount = 0;
    public int followCount = 0;
    public int fansCount = 0;
    public int treasureCount = 0;
    public int coin = 0;
    public View mLayoutVipOpen, mLayoutVipInfo;
    public UserInfoBean userInfo;
    public SmartRefreshLayout mRefresh;
    public TextView mTvSjId;
    public TextView mTvAttention;
    public TextView mTvFans;
    public TextView mTvVisitor;
    public TextView mTvTreasure;
    public TextView mTvMyCoin;
    public TextView mTvVipInfo;

    // Static accessors for this fragment's state
    public static void refresh(MainMineFragment fragment, boolean refresh) {
        fragment.refresh(refresh);
    }

    public static void bindUserInfo(MainMineFragment fragment) {
        fragment.bindUserInfo();
    }

    public static MainMineFragment newInstance() {
        return new MainMineFragment();
    }

    @Override
    public void accept(CheckNewCountBean bean) {
        if (bean.getNewFans() > 0) {
            mTvFansDelta.setText(String.valueOf(bean.getNewFans()));
            ViewAnimUtils.fadeIn(mTvFansDelta);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mTvFansDelta);
        }
        if (bean.getNewVisitor() > 0) {
            mTvVisitorDelta.setText(String.valueOf(bean.getNewVisitor()));
            ViewAnimUtils.fadeIn(mTvVisitorDelta);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mTvVisitorDelta);
        }
        if (bean.getNewTitle() > 0) {
            ViewAnimUtils.fadeIn(mViewPointTitle);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mViewPointTitle);
        }
    }

    /**
     * Wall-clock milliseconds, written only through setLastRefreshTime. It starts at 0, so the
     * first throttled request always passes.
     */
    public long lastRefreshTime;

    public final void updateFansCount(int fansCount, int newCount) {
        mTvFans.setText(AppUtils.formatCount(fansCount));
    }

    public final void requestNewCount(boolean refresh) {
        // A throttled request (refresh true) is dropped when it comes 10000 ms or less after
        // lastRefreshTime. For example, last at 100000 and now 108000 gives a gap of 8000, so it
        // is skipped; at 111000 the gap is 11000, so it proceeds. A gap of exactly 10000 is also
        // skipped. Calls with refresh false are never throttled.
        if (refresh && (System.currentTimeMillis() - lastRefreshTime) <= 10000L) {
            return;
        }
        UserDataManager.getInstance().loadUserInfo()
                .subscribe(new MainMineUserInfoCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 must match the request code passed when opening "/user/update" in onViewClicked, or
        // edits will not trigger a refresh.
        if (requestCode == 1001) {
            refresh(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_mine);
    }

    @Override
    public void onDestroy() {
        // Pairs with addListener in subscribeEvents; without it the manager would keep calling
        // accept on a destroyed fragment.
        NewCountManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    public void onLongClick(View view) {
        if (view.getId() == R.id.layout_mine_setting) {
            // The long press on settings opens the test screen only for developer accounts;
            // otherwise it does nothing.
            if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
                ARouter.getInstance()
                        .build("/main/test")
                        .navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshes only when this fragment is the one shown in MainActivity. If the host is
            // not a MainActivity, the cast throws; the error is logged and reported instead of
            // crashing onResume.
            if (((MainActivity) activity).getCurrentFragment() == this) {
                // 每次切换回该页面判断是否需要刷新未读
                refresh(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_mine_record: {
                ARouter.getInstance()
                        .build("/user/record")
                        .navigation();
                break;
            }
            case R.id.hv_avatar:
            case R.id.layout_mine_user: {
                ARouter.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .navigation();
                break;
            }
            case R.id.layout_edit: {
                ARouter.getInstance()
                        .build("/user/update")
                        .navigation(activity, 1001);
                break;
            }
            case R.id.layout_mine_service: {
                ARouter.getInstance()
                        .build("/user/service")
                        .navigation();
                break;
            }

            // The follow, fans and title entries read userInfo.get_id(), so they need userInfo
            // loaded.
            case R.id.layout_attention: {

                ARouter.getInstance()
                        .build("/user/follow")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            }
            case R.id.layout_fans: {
                // 清除新粉丝
                NewCountManager.getInstance().clearNewFans();
                ARouter.getInstance()
                        .build("/user/fans")
                        .withString("userId", userInfo.get_id())
                        .navigation();
                break;
            }
            // The treasure entry and the wallet entry both open the same wallet home screen.
            case R.id.layout_treasure: {
                ARouter.getInstance()
                        .build("/user/wallet/home")
                        .navigation();
                break;
            }
            case R.id.layout_mine_wallet: {
                ARouter.getInstance()
                        .build("/user/wallet/home")
                        .navigation();
                break;
            }
            case R.id.layout_visitor: {
                // 清除新访客
                NewCountManager.getInstance().clearNewVisitor();
                ARouter.getInstance()
                        .build("/user/visitor")
                        .navigation();
                break;
            }
            case R.id.layout_mine_trend: {
                ARouter.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation();
                break;
            }
            case R.id.layout_mine_vip: {
                ARouter.getInstance()
                        .build("/user/vip/home")
                        .navigation();
                break;
            }
            case R.id.tv_vip_open: {
                ARouter.getInstance()
                        .build("/user/vip/open")
                        .navigation();
                break;
            }
            case R.id.layout_mine_task: {
                ARouter.getInstance()
                        .build("/user/task")
                        .navigation();
                break;
            }
            case R.id.layout_mine_gift: {
                ARouter.getInstance()
                        .build("/user/gift/home")
                        .navigation();
                break;
            }
            case R.id.layout_mine_shop: {
                ARouter.getInstance()
                        .build("/user/prop")
                        .navigation();
                break;
            }
            // 声鉴
            case R.id.layout_mine_voice: {
                ARouter.getInstance()
                        .build("/voice/home")
                        .navigation();
                break;
            }
            case R.id.layout_mine_setting: {
                ARouter.getInstance()
                        .build("/setting/main")
                        .navigation();
                break;
            }
            case R.id.layout_mine_title: {
                ARouter.getInstance()
                        .build("/title/main")
                        .withString("id", userInfo.get_id())
                        .navigation();
                break;
            }
            case R.id.layout_mine_room_stat: {
                ARouter.getInstance()
                        .build("/user/room_stat")
                        .navigation();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // userInfo must be loaded first because event handlers and click targets read it. The
        // final refresh(false) bypasses the throttle, so the first load always runs.
        loadUserInfo();
        initRefresh();
        subscribeEvents();
        refresh(false);
    }

    /**
     * clearCounters runs before the throttle check, so the counters are cleared even when
     * requestNewCount returns early.
     */
    public final void refresh(boolean refresh) {
        clearCounters();
        requestNewCount(refresh);
    }

    public final void clearCounters() {
        UserRepository.getInstance().getNewCount().subscribe();
    }

    public final void subscribeEvents() {
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only custom notice messages and account switches are handled; other event
                    // types pass through unchanged.
                    if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                        EventCustomActionBean eventCustomActionBean = (EventCustomActionBean) event.getData();
                        // Action codes not listed here are ignored.
                        switch (eventCustomActionBean.getAction()) {
                            case 2:
                                increaseVisitorCount();
                                break;
                            case 7: {
                                String json = eventCustomActionBean.getJson();
                                Map<String, Object> result = AppUtils.jsonToMap(App.getGson(), json);
                                // Gson parses JSON numbers into a map as Double, so they are
                                // rounded before the int cast. A missing key makes the unboxing
                                // throw.
                                int fansCount = (int) Math.round((Double) result.get("fansCount"));
                                int newCount = (int) Math.round((Double) result.get("newCount"));
                                updateFansCount(fansCount, newCount);
                                break;
                            }
                            case 5: {
                               refresh(false);
                                break;
                            }
                            case 4: {
                                String json = eventCustomActionBean.getJson();
                                Map<String, Object> result = AppUtils.jsonToMap(App.getGson(), json);
                                int coin = (int) Math.round((double) result.get("coin"));
                                // The new coin value is saved and broadcast only when userInfo is
                                // loaded, but the label is updated either way.
                                if (null != userInfo) {
                                    userInfo.setCoin(coin);
                                    UserDataManager.getInstance().saveUserInfo(userInfo);
                                    RxBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO"));
                                }
                                mTvMyCoin.setText(String.format("%d", coin));
                                break;
                            }
                        }
                    } else if ("EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                        // After an account switch the counters are cleared and reloaded without
                        // the throttle.
                        refresh(false);
                    }
                }, Throwable::printStackTrace));
        NewCountManager.getInstance().addListener(this);
    }

    public final void initRefresh() {
        mRefresh.setOnRefreshListener(new MainMineLoadListener(this));
        boolean initialized = UserDataManager.getInstance().isInitialized();
        // The settings dot is shown only once the user data manager reports it is initialized.
        mViewPointSetting.setVisibility(initialized ? View.VISIBLE : View.INVISIBLE);
    }

    public final void loadUserInfo() {
        userInfo = UserDataManager.getInstance().getUserInfo();
    }

    /**
     * Only the local counter and label change. The next bindUserInfo resets visitorCount from
     * userInfo.
     */
    public void increaseVisitorCount() {
        visitorCount += 1;
        mTvVisitor.setText(AppUtils.formatCount(visitorCount));
    }

    /**
     * Requires userInfo to be non-null; every field below is read from it without a check.
     */
    public final void bindUserInfo() {
        mTvOfficial.setVisibility(userInfo.isOfficial() ? View.VISIBLE : View.INVISIBLE);
        mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        mTvSjId.setText(String.format("ID: %s", userInfo.getSid()));
        if(userInfo.getVip()>0){
            mLayoutVipInfo.setVisibility(View.VISIBLE);
            mLayoutVipOpen.setVisibility(View.INVISIBLE);
            // A vip of 99 or more uses the annual label, and any other positive level uses the
            // ordinary one. The expiry is multiplied by 1000 to turn seconds into milliseconds,
            // for example 86400 becomes 86400000. The long literal keeps the product in long
            // range.
            mTvVipInfo.setText(String.format("%s %s", getString(userInfo.getVip()>=99? R.string.annual_membership : R.string.ordinary_member),
                    DateUtils.formatTime(userInfo.getVipExpireAt()*1000L,"yyyy/MM/dd")));

        }else {
            mLayoutVipOpen.setVisibility(View.VISIBLE);
            mLayoutVipInfo.setVisibility(View.INVISIBLE);
        }
        mHvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        // These fields cache the displayed totals so later event handlers can update them
        // incrementally.
        followCount = userInfo.getFollowCount();
        coin = userInfo.getCoin();

        mTvAttention.setText(AppUtils.formatCount(followCount));
        mTvMyCoin.setText(String.format("%d", coin));

        visitorCount = userInfo.getVisitorCount();
        mTvVisitor.setText(AppUtils.formatCount(visitorCount));

        fansCount = userInfo.getFansCount();
        mTvFans.setText(AppUtils.formatCount(fansCount));

        treasureCount = userInfo.getConsumeValue();
        mTvTreasure.setText(AppUtils.formatCount(treasureCount));
    }

    public static CompositeDisposable getDisposables(MainMineFragment fragment) {
        return fragment.disposables;
    }

    public static UserInfoBean setUserInfo(MainMineFragment fragment, UserInfoBean userInfo) {
        fragment.userInfo = userInfo;
        return userInfo;
    }

    /**
     * The only writer of lastRefreshTime in this class, which drives the 10 second throttle in
     * requestNewCount.
     */
    public static long setLastRefreshTime(MainMineFragment fragment, long lastRefreshTime) {
        fragment.lastRefreshTime = lastRefreshTime;
        return lastRefreshTime;
    }
}
