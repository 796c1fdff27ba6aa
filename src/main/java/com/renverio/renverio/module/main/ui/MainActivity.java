/*
 * Hosts the main screen: a ViewPager of five fragments in TAB_ order, switched by the bottom
 * buttons through selectTab. onCreate builds the pages and wires the trend and chat badges. It
 * also starts several startup loads whose results are not used here, with only failures logged.
 * Every subscription made here goes into disposables. The chat badge is fed by IM recent-contact
 * changes, by each onResume and by TabStateManager callbacks, all ending in showChatUnread.
 * onDestroy removes the two listeners added in onCreate.
 */
package com.renverio.renverio.module.main.ui;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.data.cache.ShopConfigCache;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.log.util.LogUtil;
import app.common.util.EventBus;
import app.main.listeners.GuideAnimationEndListener;
import app.tab.state.TabState;
import app.tab.state.TabStateManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.room.ui.MainCpddRoomFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.receiver.NetBroadcastReceiver;

import app.ui.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部五个标签（首页、房间、动态、消息、我的），每个标签一页。
 *
 * Tapping the tab already shown posts its EVENT_MAIN_TAB_DOUBLE_CLICK_ event, with the page the
 * tab shows as data, so that page scrolls back to its top.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity implements TabStateManager.Listener {

    /**
     * Each TAB_ value is at once the pager index and the index into fragments, tabButtons and the
     * event-type array in postTabDoubleClick, so all of them must keep the same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_ROOM = 1;
    public static final int TAB_TREND = 2;
    public static final int TAB_CHAT = 3;
    public static final int TAB_MINE = 4;

    public FrameLayout mLayoutMatch;
    public FrameLayout mLayoutChat;
    public FrameLayout mLayoutMine;
    public FrameLayout mLayoutTrend;
    public RadioButton mRbTrend;
    public View mViewTrendUnread;
    public RadioButton mRbHome;
    public RadioButton mRbRoom;
    public RadioButton mRbChat;
    public RadioButton mRbMine;
    public TextView mTvChatUnreadCount;
    public RadioGroup mRgBottom;
    public View mLayoutSearch;
    public View mViewMineRedPoint;
    public ViewPager mVpMain;
    public DropCover mDropCover;
    public FrameLayout mLayoutGuide;

    public String[] mTabTitles;
    public int mColor0B;
    public int mColorWhite;
    public int mColorBottomHome;
    public int mColorBottomNormal;
    public int mAvatarWidth;

    /**
     * Indexed by the TAB_ constants.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled in onCreate in TAB_ order, so selectTab can check a button by its index.
     */
    public RadioButton[] tabButtons;
    /**
     * -1 until the first tab is selected.
     */
    public int currentTab = -1;
    /**
     * The IM's recent-contact changes read its unread total again, also before the messages tab is first opened.
     */
    public final Observer<List<RecentContact>> recentContactObserver = contacts ->
            disposables.add(RecentUserApi.getInstance().fetchUnreadCount().subscribe(this::showChatUnread, LogUtil::printError));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideTitleBar();

        // The buttons and fragments are added in TAB_ order to match the constants.
        tabButtons = new RadioButton[]{mRbHome, mRbRoom, mRbTrend, mRbChat, mRbMine};
        fragments.add(MainHomeCpddFragment.newInstance());
        fragments.add(MainCpddRoomFragment.newInstance());
        fragments.add(MainTrendFragment.newInstance());
        fragments.add(new MainChatFragment());
        fragments.add(MainMineFragment.newInstance());

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        adapter.setFragments(fragments);
        // The offscreen limit equals the page count (5), so once created every page stays alive
        // across tab switches.
        mVpMain.setOffscreenPageLimit(fragments.size());
        mVpMain.setAdapter(adapter);

        // The trend tab can be switched off by the startup config.
        mLayoutTrend.setVisibility(AppPrefs.getInstance().getConfig().isHideTrendTab() ? View.GONE : View.VISIBLE);
        mLayoutSearch.setVisibility(View.GONE);
        mTvChatUnreadCount.setVisibility(View.GONE);
        mViewMineRedPoint.setVisibility(View.GONE);
        // currentTab is still -1, so this call switches to home instead of posting a double-click.
        selectTab(TAB_HOME);

        // 动态未读提示在动态页查看后隐藏
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> "EVENT_TYPE_HIDE_TREND_NOTIFY".equals(event.getType()))
                .subscribe(event -> postOnUiThread(() -> mViewTrendUnread.setVisibility(View.GONE))));

        NetBroadcastReceiver.register();

        // 消息未读数：会话列表算出的总数经 TabStateManager 送到底部的消息标签
        TabStateManager.getInstance().addListener(this);
        // true registers the observer. The same field is passed with false in onDestroy, which is
        // why the observer is kept as a field.
        NIMSDK.getMsgServiceObserve().observeRecentContact(recentContactObserver, true);

        // 主页初始化：服务器时间、初始数据、全局配置、商城配置，以及定时刷新用户信息
        UserDataManager userDataManager = UserDataManager.getInstance();
        // The success callbacks are empty because the results are not used here. Only failures are
        // logged.
        disposables.add(userDataManager.syncServerTime().subscribe(bean -> {
        }, LogUtil::printError));
        disposables.add(userDataManager.loadInitData().subscribe(bean -> {
        }, LogUtil::printError));
        disposables.add(userDataManager.loadGlobalConfig().subscribe(bean -> {
        }, LogUtil::printError));
        disposables.add(ShopConfigCache.getInstance().requestItems().subscribe(list -> {
        }, LogUtil::printError));
        // loadLocationConfig hands back its Disposable directly.
        disposables.add(userDataManager.loadLocationConfig());
    }

    /**
     * The IM's unread total, read again whenever the main screen comes back (a chat read meanwhile).
     */
    @Override
    public void onResume() {
        super.onResume();
        disposables.add(RecentUserApi.getInstance().fetchUnreadCount().subscribe(this::showChatUnread, LogUtil::printError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages opened with this activity as host return their results here, so the result is
        // passed on to the pages.
        for (Fragment fragment : fragments) {
            // Every fragment receives every result, so each must ignore request codes it did not
            // start.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTabChanged(TabState state) {
        // The state's value is used as the chat unread total.
        showChatUnread(state.getValue());
    }

    /**
     * Zero or a negative count hides the badge. There is no cap, so 120 shows "120".
     */
    public final void showChatUnread(int count) {
        mTvChatUnreadCount.setText(String.valueOf(count));
        mTvChatUnreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Both listeners are removed before super.onDestroy, so no callback reaches the badge
        // views after that point.
        TabStateManager.getInstance().removeListener(this);
        NIMSDK.getMsgServiceObserve().observeRecentContact(recentContactObserver, false);
        super.onDestroy();
        // Lets the next main screen start the refresh timer again.
        UserDataManager.getInstance().resetRetryCount();
    }

    /**
     * Each tab's frame selects its tab, and a tap on the guide layer fades the guide out.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_match:
                selectTab(TAB_HOME);
                break;
            case R.id.fl_room:
                selectTab(TAB_ROOM);
                break;
            case R.id.fl_trend:
                selectTab(TAB_TREND);
                break;
            case R.id.fl_chat:
                selectTab(TAB_CHAT);
                break;
            case R.id.fl_mine:
                selectTab(TAB_MINE);
                break;
            case R.id.layout_guide:
                hideGuide();
                break;
            default:
                break;
        }
    }

    /**
     * Selecting the tab already shown posts the tab's double-click event instead of switching.
     */
    public void selectTab(int index) {
        // For example, while on home, tapping home posts the HOME event. Tapping room instead sets
        // currentTab to 1, jumps to page 1, checks only the room button and switches the bar to
        // the normal colour.
        if (currentTab == index) {
            postTabDoubleClick(index);
            return;
        }
        currentTab = index;
        // false jumps to the page without the swipe animation.
        mVpMain.setCurrentItem(index, false);
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setChecked(i == index);
        }
        // Only the home tab gets its own bottom-bar colour.
        mRgBottom.setBackgroundColor(index == TAB_HOME ? mColorBottomHome : mColorBottomNormal);
    }

    public final void postTabDoubleClick(int index) {
        // Indexed by the TAB_ constants, so index 1 is the room event.
        String[] types = {"EVENT_MAIN_TAB_DOUBLE_CLICK_HOME", "EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM",
                "EVENT_MAIN_TAB_DOUBLE_CLICK_TREND", "EVENT_MAIN_TAB_DOUBLE_CLICK_CHAT",
                "EVENT_MAIN_TAB_DOUBLE_CLICK_MINE"};
        // The room and trend tabs hold pagers of their own; the page they show is the one that
        // scrolls back.
        Object page = fragments.get(index);
        // The casts rely on the fragments at these indices being the types added in onCreate.
        if (index == TAB_ROOM) {
            page = ((MainCpddRoomFragment) page).getCurrentFragment();
        } else if (index == TAB_TREND) {
            page = ((MainTrendFragment) page).getCurrentFragment();
        }
        // Subscribers receive the page as the event's data.
        EventBus.getInstance().post(new Event<>(types[index], page));
    }

    public final void hideGuide() {
        // A 300 ms fade from fully shown to hidden. GuideAnimationEndListener handles what happens
        // at the end.
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        animation.setAnimationListener(new GuideAnimationEndListener(this));
        mLayoutGuide.startAnimation(animation);
    }

    /**
     * The page of the selected tab, or null before the pages are set up.
     */
    public Fragment getCurrentFragment() {
        // The index comes from the pager, not from currentTab. The two agree after each selectTab.
        if (mVpMain == null || fragments.isEmpty()) {
            return null;
        }
        return fragments.get(mVpMain.getCurrentItem());
    }
}
