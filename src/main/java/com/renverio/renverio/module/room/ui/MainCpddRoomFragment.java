/*
 * Hosts the room home screen: a banner strip above a pager with two room-list tabs, hot and game,
 * each a MainCpddRoomListFragment. Once the root view is ready the tabs and pager are built, and
 * the lazy load hook then fetches banners and shows or hides the banner area depending on whether
 * any came back. The banner auto-plays only between onStart and onStop. The submit button shows a
 * toast to a user who already owns a room and otherwise routes to room creation.
 */
package com.renverio.renverio.module.room.ui;

import app.ui.base.BaseFragment;

import app.core.common.base.TabPagerAdapter;
import app.ui.base.LazyFragment;
import app.room.socket.RoomRepository;
import app.room.listener.RoomBannerImageLoader;
import app.common.manager.RoomNavigator;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.ui.tabs.TabsPresenter;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BannerBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainCpddRoomFragment extends LazyFragment{

    public Banner mBanner;
    public MagicIndicator mMagicIndicator;
    public TextView mTvSubmit;
    public ViewPager mVpItem;

    public View mLayoutBanner;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public int mDp12;
    public int mDpBannerRadius;

    public int mDp16;

    /**
     * Page order matches the tab titles, with index 0 the hot list and index 1 the game list;
     * getCurrentFragment indexes it by the pager position.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public static MainCpddRoomFragment newInstance() {
        return new MainCpddRoomFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_room_cpdd);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        initTabs();
        initCallbacks();
    }

    @Override
    public void doLoad() {
        refreshData();
    }

    public final void refreshData() {
        loadBanners();
    }

    /**
     * Any failure in the lookup, such as an empty list before setupTabs has run, returns null
     * instead of throwing.
     */
    public BaseFragment getCurrentFragment() {
        try {
            return fragments.get(mVpItem.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
    }

    public final void initTabs() {
        setupTabs();
    }

    public final void initCallbacks() {

    }

    public final void loadBanners() {
        // The placement key selects this screen's banners, and an empty list hides the whole
        // banner layout.
        disposables.add(
                RoomRepository.getInstance()
                        .getBanners("roomTop_cpdd")
                        .subscribe(bean -> {
                            List<BannerBean> banners = bean.getList();
                            if (banners.isEmpty()) {
                                mLayoutBanner.setVisibility(View.GONE);
                            } else {
                                mLayoutBanner.setVisibility(View.VISIBLE);
                                showBanners(banners);
                            }
                        })
        );
    }

    public final void showBanners(List<BannerBean> beans) {
        List<String> images = new ArrayList<>();
        for (BannerBean bean : beans) {
            images.add(CdnUrl.resolveUrl(bean.getImage()));
        }

        // Each bean adds exactly one URL, so after loadBanners' own empty check this branch is
        // reached only when the method is called directly with an empty list.
        if (images.size() == 0) {
            mLayoutBanner.setVisibility(View.GONE);
            return;
        }
        mLayoutBanner.setVisibility(View.VISIBLE);

        mBanner.setImages(images);
        mBanner.setImageLoader(new RoomBannerImageLoader(this));
        // The click index is a banner position and matches beans because images was built in the
        // same order.
        mBanner.setOnBannerListener(index -> App.getInstance().openWebPage(beans.get(index).getUrl()));
        mBanner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    public final void setupTabs() {
        fragments.clear();

        // Takes the page fragments the child FragmentManager already holds for positions 0 and 1,
        // and creates a new one for its type only where the lookup returns null.
        MainCpddRoomListFragment left = (MainCpddRoomListFragment) DisplayUtils.findFragment(
                getChildFragmentManager(), mVpItem, 0);
        MainCpddRoomListFragment right = (MainCpddRoomListFragment) DisplayUtils.findFragment(
                getChildFragmentManager(), mVpItem, 1);

        if (left == null) {
            left = MainCpddRoomListFragment.newInstance("hot");
        }

        if (right == null) {
            right = MainCpddRoomListFragment.newInstance("game");
        }

        fragments.add(left);
        fragments.add(right);

        String[] tabs = new String[] {getString(R.string.room_main_tab_hot), getString(R.string.room_main_tab_game)};

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs);
        pagerAdapter.setFragments(fragments);

        // The limit equals the page count, so both lists stay created while switching tabs.
        mVpItem.setOffscreenPageLimit(fragments.size());
        mVpItem.setAdapter(pagerAdapter);

        // Links the indicator to the pager using the same tab titles and the bound tab colours.
        new TabsPresenter.TabsConfig(activity, mMagicIndicator, mVpItem, tabs, mColorTabNormal,
                mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (RoomNavigator.getInstance().isOwningRoom()) {
                showToastResId(R.string.room_current_liveing);
            } else {
                Router.getInstance()
                        .build("/room/create")
                        .navigation(activity, 0);
            }
        }
    }
}
