/*
 * Hosts the room list screen: a banner carousel above a ViewPager that has one RoomListFragment
 * page per room category. When the root view is ready, it parses the game config, builds the
 * pages, attaches the pager and tab strip, subscribes to user-info events and requests banners.
 * The config decides whether the tab strip is shown and whether the hot page is the only page.
 * onStart and onStop start and stop banner auto-play. onResume runs a pending load again on the
 * visible page.
 */
package com.renverio.renverio.module.room.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.base.LazyFragment;
import app.core.common.base.TabPagerAdapter;
import app.common.manager.GameConfigManager;
import app.room.socket.RoomRepository;
import app.room.listener.BannerImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import com.app.core.util.RxEventBus;
import app.ui.tabs.TabsPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomListHomeFragment extends LazyFragment {

    public View mLayoutBanner;
    public Banner mBanner;
    public View mLayoutTab;
    public MagicIndicator mMiTabs;
    public ViewPager mVpRoom;

    public String[] mRoomTypeOppo;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp60;
    public int mDpBannerRadius;
    public int mDp16;

    /**
     * Kept next to the image list so that a banner click position maps back to its BannerBean.
     */
    public List<BannerBean> banners;
    /**
     * Index i holds the page for tab i; initRoomPages clears and refills the list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles;
    public ConfigBean config;

    public static RoomListHomeFragment newInstance() {
        return new RoomListHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_list_home);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        initData();
        subscribeEvents();
        initBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        int index = mVpRoom.getCurrentItem();
        // The current pager item indexes straight into fragments, and initRoomPages puts only
        // RoomListFragment pages there, so the cast holds.
        RoomListFragment fragment = (RoomListFragment) fragments.get(index);
        if (fragment != null && fragment.isLoadPending()) {
            fragment.doLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only while the fragment is started.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    public final void initTabIndicator() {
        // The config field is read here; inside the else branch, the local TabsConfig named config
        // hides it.
        if (config.isHideRoomTab()) {
            mLayoutTab.setVisibility(View.GONE);
        } else {
            TabsPresenter.TabsConfig config = new TabsPresenter.TabsConfig(
                    activity,
                    mMiTabs,
                    mVpRoom,
                    tabTitles,
                    mColorTabNormal,
                    mColorTabSelected,
                    mColorTabIndicator
            );
            config.setTextSize(16);
            config.setSmoothScroll(false);
            config.setPadding(mDp16);
            config.build().attach();
        }
    }

    public final void initViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles);
        adapter.setFragments(fragments);
        // The offscreen limit equals the page count, so every page stays alive once created, e.g.
        // four pages when tabs are shown.
        mVpRoom.setOffscreenPageLimit(fragments.size());
        mVpRoom.setAdapter(adapter);
    }

    public final void initData() {
        String configJson = GameConfigManager.getInstance().getEncryptedScu();
        // The config is parsed first because both initRoomPages and initTabIndicator read it.
        // Pages are built before the pager, and the pager before the tab strip that attaches to
        // it.
        config = App.getGson().fromJson(configJson, ConfigBean.class);
        initRoomPages();
        initViewPager();
        initTabIndicator();
    }

    public final void initBanners() {
        loadBanners();
    }

    public final void showBanners(List<String> imgs) {
        // An empty list hides the whole banner area.
        if (imgs.size() == 0) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
            mBanner.setImages(imgs);
            mBanner.setImageLoader(new BannerImageLoader(this));
            // position indexes banners directly, which works because loadBanners builds imgs in
            // the same order as banners.
            mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(banners.get(position).getUrl()));
            mBanner.start();
        }
    }

    public final void initRoomPages() {
        // rooms and titles are filled in step, so index i gives both a tab title and its room type
        // string; with tabs hidden, only "hot" remains.
        List<String> rooms = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        rooms.add("hot");
        titles.add("热门");

        if (!config.isHideRoomTab()) {
            titles.add("闲聊");
            rooms.add("chat,bigBed,cpBed");
            titles.add("游戏");
            rooms.add("dice,spyGame,drawGame,wolfGame");
            titles.add("娱乐");
            rooms.add("sing,video-pub,radio,marry,auction,iyato");
        }

        tabTitles = titles.toArray(new String[0]);
        fragments.clear();
        for (int i = 0, len = rooms.size(); i < len; i++) {
            String room = rooms.get(i);
            // Reuse the page fragment the child FragmentManager may still hold
            RoomListFragment fragment = (RoomListFragment) DisplayUtils.findPagerFragment(getChildFragmentManager(), mVpRoom, i);
            if (fragment == null) {
                fragment = RoomListFragment.newInstance();
            }
            // Set on reused fragments too, so a page restored by the FragmentManager gets the room
            // type built here.
            fragment.putStringArgument("EXTRA_ROOM_TYPE", room);
            fragments.add(fragment);
        }
    }

    public final void subscribeEvents() {
        super.disposables.add(
                RxEventBus.getInstance()
                        .toObservable(Event.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // Only user-info updates are handled; all other event types are
                            // ignored.
                            if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                                onUserInfoUpdated();
                            }
                        })
        );
    }

    public final void onUserInfoUpdated() {
    }

    public final void loadBanners() {
        // Fetches banners for the roomTop slot and turns each image into a CDN URL before display;
        // the subscription joins disposables.
        super.disposables.add(RoomRepository.getInstance().getBanners("roomTop").subscribe(bannerListBean -> {
            banners = bannerListBean.getList();
            List<String> imgs = new ArrayList<>();
            for (BannerBean banner : banners) {
                imgs.add(CdnUrl.getBannerUrl(banner.getImage()));
            }
            showBanners(imgs);
        }));
    }

    @Override
    public void doLoad() {
    }
}
