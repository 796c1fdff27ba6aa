/*
 * Creates the three chat pages when the root view is ready, but attaches them to the pager and the
 * tab bar only in doLoad, so onRootViewReady must run first. The titles in mTabTitles and the
 * fragments in the list pair up by position. The three bar buttons each open another screen by
 * route.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.fragment.app.Fragment;

import app.chat.avchat.callback.MainChatPageListener;
import app.ui.base.LazyFragment;
import app.ui.tabs.TabsPresenter;
import app.ui.base.BaseFragmentPagerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 消息 tab of the main screen: recent sessions, friends and families in one pager.
 */
public class MainChatFragment extends LazyFragment {
    /**
     * The order must match the fragments added in onRootViewReady: messages, friends, families.
     */
    public String[] mTabTitles = {"消息", "好友", "家族"};
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public MagicIndicator mMiTabs;
    public ViewPager mVpChat;
    public ImageView mIvBarChat;
    public ImageView mIvSearch;
    public ImageView mIvCreateFamily;

    public List<Fragment> fragments = new ArrayList<>();
    public ChatRecentFragment recentFragment;
    public ChatFriendFragment friendFragment;
    public ChatFamilyFragment familyFragment;

    public static List<Fragment> getFragments(MainChatFragment fragment) {
        return fragment.fragments;
    }

    public static ChatFamilyFragment getFamilyFragment(MainChatFragment fragment) {
        return fragment.familyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_chat);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        recentFragment = ChatRecentFragment.newInstance();
        friendFragment = ChatFriendFragment.newInstance();
        familyFragment = ChatFamilyFragment.newInstance();
        // Added in the same order as the titles, so page 0 is the recent sessions page.
        fragments.add(recentFragment);
        fragments.add(friendFragment);
        fragments.add(familyFragment);
        // Hidden from the start; nothing in this class shows the create-family button again.
        mIvCreateFamily.setVisibility(View.GONE);
    }

    @Override
    public void doLoad() {
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTabTitles);
        fragmentPagerAdapter.setFragments(fragments);
        // The limit equals the page count, 3, so all pages stay created while the user swipes
        // between them.
        mVpChat.setOffscreenPageLimit(fragments.size());
        mVpChat.setAdapter(fragmentPagerAdapter);
        mVpChat.addOnPageChangeListener(new MainChatPageListener(this));
        // The tab bar is bound to the same pager and titles and colored with the three colors read
        // by the view binding.
        new TabsPresenter.TabsConfig(activity, mMiTabs, mVpChat, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build().attach();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_chat:
                // Opens the match screen with EXTRA_MATCH_TYPE set to chat.
                ARouter.getInstance().build("/chat/match").withString("EXTRA_MATCH_TYPE", "chat").navigation();
                break;
            case R.id.iv_search:
                ARouter.getInstance().build("/main/search").navigation();
                break;
            case R.id.iv_create_family:
                ARouter.getInstance().build("/family/create").navigation();
                break;
            default:
                break;
        }
    }
}
