/*
 * Shows the current user's own profile page: VIP status, coin balance, a grid of shortcut entries,
 * and red dots for settings and new titles. initView sets up pull-to-refresh, subscribes to
 * app-wide events, and, if profile data is already present, refreshes the view; onInitComplete
 * then asks for a throttled reload. Cached user data is applied through bindUserInfo, which keeps
 * the last bean in userInfo2 for the coin-update event and the title entry. The static access*
 * helpers let outside callback classes reach loading, binding and state. The event subscription
 * lives in the inherited disposables and is released, along with the NewCountManager listener, in
 * clearDisposables.
 */
package com.renverio.renverio.module.user.ui;

import app.callback.ValueCallback;
import app.user.callback.MineRefreshCallback;
import app.user.callback.MineInfoCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import app.common.manager.NewCountManager;
import app.common.util.DateUtils;
import app.common.util.EventBus;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;

import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.disposables.CompositeDisposable;
import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;

import java.util.Map;

public class UserInfoMineFragment
        extends UserInfoBasePagerView
        implements ValueCallback<CheckNewCountBean> {

    /**
     * Millisecond timestamp checked by loadUserInfo. It is only written here through
     * accessSetLastRefreshTime, and starts at 0, so the first throttled load always passes.
     */
    public long lastRefreshTime;

    public SmartRefreshLayout mRefresh;

    public TextView mTvVipInfo;
    public LinearLayout mLayoutVipInfo;
    public TextView mTvVipOpen;
    public LinearLayout mLayoutVipOpen;
    public FrameLayout mLayoutMineVip;
    public TextView mTvMyCoin;
    public LinearLayout mLayoutMineWallet;
    public LinearLayout mLayoutMineShop;
    public LinearLayout mLayoutMineTask;
    public LinearLayout mLayoutMineGift;
    public LinearLayout mLayoutMineRecord;
    public LinearLayout mLayoutMineService;
    public LinearLayout mLayoutMineTrend;
    public LinearLayout mLayoutMineRoomStat;
    public LinearLayout mLayoutMineScan;
    public LinearLayout mLayoutMineCulture;
    public View mViewPointSetting;
    public LinearLayout mLayoutMineSetting;
    public View mViewPointTitle;

    /**
     * The last bean passed to bindUserInfo, or null before the first bind. The coin event updates
     * and saves it, and the title entry reads its id.
     */
    public UserInfoBean userInfo2;

    public UserInfoMineFragment(Context context, OtherUserInfo otherUserInfo, boolean isOwnPager) {
        super(context, otherUserInfo, isOwnPager);
    }

    // 供外部回调类访问
    public static void accessLoadUserInfo(UserInfoMineFragment fragment, boolean checkRefreshTime) {
        fragment.loadUserInfo(checkRefreshTime);
    }

    public static OtherUserInfo accessUserInfo(UserInfoMineFragment fragment) {
        return fragment.userInfo;
    }

    public static CompositeDisposable accessDisposables(UserInfoMineFragment fragment) {
        return fragment.disposables;
    }

    public static OtherUserInfo accessOtherUserInfo(UserInfoMineFragment fragment) {
        return fragment.userInfo;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static long accessSetLastRefreshTime(UserInfoMineFragment fragment, long lastRefreshTime) {
        fragment.lastRefreshTime = lastRefreshTime;
        return lastRefreshTime;
    }

    public static void accessBindUserInfo(UserInfoMineFragment fragment, UserInfoBean userInfo) {
        fragment.bindUserInfo(userInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_mine;
    }

    /**
     * setupRefresh must run before refreshUserInfoView, because refreshUserInfoView calls
     * autoRefresh on mRefresh. Events are registered before the first refresh so updates posted
     * during it are not missed.
     */
    @Override
    public void initView() {
        setupRefresh();
        registerEvents();
        refreshUserInfoView();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Throttled, so a load made less than 10 seconds earlier is not repeated.
        loadUserInfo(true);
    }

    @Override
    public void clearDisposables() {
        // Removes the listener added in registerEvents before the base class disposes the
        // subscriptions.
        NewCountManager
                .getInstance()
                .removeListener(this);
        super.clearDisposables();
    }

    /**
     * When checkRefreshTime is false, the load always runs. When it is true, the load runs only if
     * more than 10,000 ms have passed since lastRefreshTime. For example, with lastRefreshTime 4 s
     * ago the difference is 4000 and nothing is sent; exactly 10,000 is also skipped. The result
     * goes to a MineInfoCallback built with this fragment.
     */
    public final void loadUserInfo(boolean checkRefreshTime) {
        if (!checkRefreshTime || System.currentTimeMillis() - lastRefreshTime > 10 * 1000) {
            UserDataManager
                    .getInstance()
                    .loadUserInfo()
                    .subscribe(new MineInfoCallback(this));
        }
    }

    public final void loadCachedUserInfo() {
        bindUserInfo(UserDataManager.getInstance().getUserInfo());
    }

    /**
     * Does nothing until userInfo is set. setUserInfo calls this again once it arrives, so the
     * refresh, cache bind and new-count check run at that point.
     */
    public final void refreshUserInfoView() {
        if (userInfo == null) {
            return;
        }
        // 刷新控件
        mRefresh.autoRefresh();
        // 读取缓存用户数据
        loadCachedUserInfo();
        // 检测新消息
        checkNewCount();
    }

    /**
     * Subscribes with no consumer, so nothing is done with the result here.
     */
    public final void checkNewCount() {
        UserRelationApi
                .getInstance()
                .getNewCount()
                .subscribe();
    }

    public final void setupRefresh() {
        mRefresh.setOnRefreshListener(new MineRefreshCallback(this));
        // The settings dot is visible when UserDataManager reports initialized, and invisible
        // (still taking space) otherwise.
        boolean isDoNotDisturb = UserDataManager.getInstance().isInitialized();
        mViewPointSetting.setVisibility(isDoNotDisturb ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * userInfo must not be null, since getVip is called on it directly. A VIP level of 0 or below
     * shows the "open VIP" layout. Any positive level shows the info layout instead.
     */
    public final void bindUserInfo(UserInfoBean userInfo) {
        this.userInfo2 = userInfo;
        // VIP
        if (userInfo.getVip() <= 0) {
            mLayoutVipOpen.setVisibility(View.VISIBLE);
            mLayoutVipInfo.setVisibility(View.INVISIBLE);
        } else {
            mLayoutVipInfo.setVisibility(View.VISIBLE);
            mLayoutVipOpen.setVisibility(View.INVISIBLE);

            // A level of 99 or more uses the annual label, and 1 to 98 the ordinary one.
            // getVipExpireAt is treated as seconds and multiplied by 1000 to get milliseconds for
            // formatting.
            mTvVipInfo.setText(String.format(
                    "%s %s",
                    DisplayUtils.getAppString(userInfo.getVip() >= 99 ? R.string.annual_membership : R.string.ordinary_member),
                    DateUtils.formatTime(userInfo.getVipExpireAt() * 1000L, "yyyy/MM/dd")));
        }
        // The coin name and the count are joined with no separator, e.g. a name followed directly
        // by 250.
        mTvMyCoin.setText(String.format("%s%d",
                App.getInstance().getString(R.string.coin_name),
                userInfo.getCoin()));

    }

    public final void registerEvents() {
        // Adding the subscription to disposables ties its lifetime to clearDisposables. observeOn
        // moves handling to the main thread so the views can be touched. Errors are printed and
        // end the subscription.
        disposables
                .add(EventBus
                        .getInstance()
                        .getEvents(Event.class)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(event -> {
                            if ("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG".equals(event.getType())) {
                                // Assumes any custom-notice event carries an
                                // EventCustomActionBean. Actions other than 4 and 5 are ignored.
                                EventCustomActionBean customActionBean = (EventCustomActionBean) event.getData();
                                switch (customActionBean.getAction()) {
                                    case 4:
                                        // 更新金币余额
                                        String json = customActionBean.getJson();
                                        Map<String, Object> map = AppUtils.jsonToMap(App.getGson(), json);
                                        // The JSON number arrives as a Double and is rounded to
                                        // the nearest int, e.g. 120.0 gives 120 and 99.6 gives
                                        // 100.
                                        int coin = (int) Math.round((double) map.get("coin"));
                                        // With no bound bean yet, only the label changes.
                                        // Otherwise the new balance is saved to the cache and
                                        // announced.
                                        if (userInfo2 != null) {
                                            userInfo2.setCoin(coin);
                                            UserDataManager.getInstance().saveUserInfo(userInfo2);
                                            // This fragment's own UPDATE_USER_INFO branch below
                                            // handles that event too, rebinding from the cache
                                            // that was just saved.
                                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO"));
                                        }
                                        mTvMyCoin.setText(String.format("%s%d", App.getInstance().getString(R.string.coin_name), coin));
                                        break;
                                    case 5:
                                        // 重新拉取用户信息
                                        loadUserInfo(true);
                                        break;
                                }
                            } else if ("EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                                // An account switch skips the 10-second throttle so the new
                                // account's data loads at once.
                                loadUserInfo(false);
                            } else if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                                loadCachedUserInfo();
                            }
                        }, Throwable::printStackTrace));
        NewCountManager.getInstance().addListener(this);
    }

    /**
     * Maps each clicked entry id to a router path. Ids with no case, including any not listed, do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip_open:
                Router.getInstance()
                        .build("/user/vip/open")
                        .navigation();
                break;
            case R.id.layout_mine_vip:
                // VIP信息
                Router.getInstance()
                        .build("/user/vip/home")
                        .navigation();
                break;
            case R.id.layout_mine_wallet:
                Router.getInstance()
                        .build("/user/wallet/home")
                        .navigation();
                break;
            case R.id.layout_mine_trend:
                // 动态
                Router.getInstance()
                        .build("/user/info")
                        .withBoolean("ACTION_KEY_IS_OWN", true)
                        .withBoolean("ACTION_KEY_SHOW_TREND", true)
                        .navigation();
                break;
            case R.id.layout_mine_shop:
                Router.getInstance()
                        .build("/user/prop")
                        .navigation();
                break;
            case R.id.layout_mine_task:
                Router.getInstance()
                        .build("/user/task")
                        .navigation();
                break;
            case R.id.layout_mine_gift:
                Router.getInstance()
                        .build("/user/gift/home")
                        .navigation();
                break;
            case R.id.layout_mine_title:
                // The title page needs the user's id, so the click is ignored until bindUserInfo
                // has run.
                if (userInfo2 == null) {
                    break;
                }
                Router.getInstance()
                        .build("/title/main")
                        .withString("id", userInfo2.get_id())
                        .navigation();
                break;
            case R.id.layout_mine_record:
                Router.getInstance()
                        .build("/user/record")
                        .navigation();
                break;
            case R.id.layout_mine_room_stat:
                Router.getInstance()
                        .build("/user/room_stat")
                        .navigation();
                break;
            case R.id.layout_mine_service:
                Router.getInstance()
                        .build("/user/service")
                        .navigation();
                break;
            case R.id.layout_mine_setting:
                Router.getInstance()
                        .build("/setting/main")
                        .navigation();
                break;
            case R.id.layout_mine_scan:
                Router.getInstance()
                        .build("/user/scan")
                        .navigation();
                break;
            default:
                break;
        }
    }

    // region CALL BACKS


    @Override
    public void setUserInfo(OtherUserInfo otherUserInfo) {
        this.userInfo = otherUserInfo;
        refreshUserInfoView();
    }

    @Override
    public void accept(CheckNewCountBean checkNewCountBean) {
        // The title dot shows only for a positive new-title count, and is invisible otherwise.
        mViewPointTitle.setVisibility(checkNewCountBean.getNewTitle() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    // endregion
}
