/*
 * Shows the current user's profile card (avatar, name, constellation worked out from the birthday,
 * and the name of the voice result), a two-item grid of identify entries, and a tabbed pager of
 * test lists. onCreate builds the grid first and then calls initData. initData binds the user
 * info, which may open the birthday page, and asks the repository for the test list only to learn
 * whether it is empty. That answer decides whether a leading "new" tab is added. On success or
 * failure the tabs are rebuilt, in order: fragments and titles, then the pager, then the
 * indicator. onActivityResult either rebinds the user info without prompting again or closes the
 * screen.
 */
package com.renverio.renverio.module.identify.ui;

import androidx.fragment.app.Fragment;

import app.common.core.base.FragmentPagerAdapter;
import app.common.manager.UserDataManager;
import app.common.model.IdentifyOption;
import app.common.model.ZodiacBean;
import app.identify.repo.IdentifyRepository;
import app.identify.repo.ZodiacFactory;
import app.repository.transform.UserRepository;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;
import app.common.util.ZodiacUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyHomeAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/identify/home")
public class IdentifyHomeActivity extends BaseActivity {
    public View mViewInfo;
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvLoveIndex;
    public ImageView mIvConstellationTag;
    public TextView mTvConstellation;
    public ImageView mIvConstellation;
    public RecyclerView mRvIdentifyItem;
    public MagicIndicator mMiTabs;
    public LinearLayout mLayoutTab;
    public ViewPager mVpIdentify;

    /**
     * The binding first fills this from a string array resource, and setupFragments replaces it.
     * The pager adapter and the indicator both read it, so it has to be set before either of them
     * is built.
     */
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp16;

    /**
     * Kept index for index with mTabTitles, so the title at position i labels the fragment at
     * position i.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Clearing first lets refreshTabs run more than once without duplicating tabs. With true the
     * tabs are new, recent, mine (three); with false they are recent, mine (two).
     */
    public final void setupFragments(boolean hasVoiceIdentify) {
        mFragments.clear();
        List<String> titles = new ArrayList<>();
        // The "new" tab only appears when the test list is not empty
        if (hasVoiceIdentify) {
            titles.add(getString(R.string.identify_test_new));
            mFragments.add(IdentifyTestNewFragment.newInstance());
        }
        titles.add(getString(R.string.identify_test_recent));
        mFragments.add(IdentifyTestRecentFragment.newInstance());
        titles.add(getString(R.string.identify_test_mine));
        mFragments.add(IdentifyTestMineFragment.newInstance());
        mTabTitles = titles.toArray(new String[0]);
    }

    /**
     * The order matters: the pager adapter needs the titles and fragments, and the indicator is
     * attached to the pager after its adapter is set.
     */
    public final void refreshTabs(boolean hasVoiceIdentify) {
        setupFragments(hasVoiceIdentify);
        setupViewPager();
        setupMagicIndicator();
    }

    /**
     * A true argument is passed after returning from the birthday page, so an empty birthday does
     * not reopen that page in a loop.
     */
    public final void bindUserInfo(boolean skipBirthdayPrompt) {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        mTvName.setVipText(userInfo.getNickname(), userInfo.getVip());
        mTvName.setSelected(userInfo.isWoman());

        String birthday = userInfo.getBirthday();
        // With no birthday, the info view stays clickable so onViewClicked can open the birthday
        // page. Once a birthday exists it is disabled and shows the constellation instead.
        if (TextUtils.isEmpty(birthday)) {
            mViewInfo.setEnabled(true);
            if (!skipBirthdayPrompt) {
                // Request code 0; the outcome comes back through onActivityResult.
                ARouter.getInstance().build("/identify/birthday")
                        .navigation(this, 0);
            }
        } else {
            mViewInfo.setEnabled(false);
            // The constellation name is derived from the birthday string, and the same name then
            // picks the icon resource.
            String constellation = ZodiacUtils.getConstellationOfDate(birthday);
            mTvConstellation.setText(constellation);
            ZodiacBean zodiac = ZodiacFactory.fromName(constellation);
            mIvConstellation.setImageResource(zodiac.getIconRes());
        }

        loadVoiceIndex();
    }

    /**
     * Asks the repository for fresh user info by the cached user's id instead of reading the
     * cached bean. It shows the main voice name, or a fixed fallback text when there is no voice
     * data. The subscription is added to disposables.
     */
    public final void loadVoiceIndex() {
        UserInfoBean user = UserDataManager.getInstance().getUserInfo();
        disposables.add(UserRepository.getInstance().getUserInfo2(user.get_id()).subscribe(userInfoBean -> {
            IdentifyResult result = userInfoBean.getVoiceData();
            if (result != null) {
                mTvLoveIndex.setText(result.getMainVoice().getName());
            } else {
                mTvLoveIndex.setText("声秘人");
            }
        }));
    }

    public final void setupMagicIndicator() {
        TabsPresenter.TabsConfig tabsConfig = new TabsPresenter.TabsConfig(context, mMiTabs, mVpIdentify,
                mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        tabsConfig.setTextSize(16);
        tabsConfig.setSmoothScroll(false);
        tabsConfig.setPadding(mDp16);
        tabsConfig.build().attach();
    }

    public final void setupViewPager() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(
                getSupportFragmentManager(), mTabTitles);
        pagerAdapter.setFragments(mFragments);
        // The offscreen limit equals the fragment count (two or three), so every tab stays alive
        // and is not rebuilt when the user swipes away.
        mVpIdentify.setOffscreenPageLimit(mFragments.size());
        mVpIdentify.setAdapter(pagerAdapter);
    }

    /**
     * Builds a two-column grid with two fixed entries. The clicked entry's label is passed as
     * EXTRA_TYPE to the identify route, using request code 0.
     */
    public final void setupIdentifyItems() {
        mRvIdentifyItem.setLayoutManager(new GridLayoutManager(context, 2));
        BaseRvAdapter<IdentifyOption, ?> adapter = new RvIdentifyHomeAdapter(context);
        List<IdentifyOption> identifyOptions = new ArrayList<>();
        identifyOptions.add(new IdentifyOption(R.mipmap.ic_identify_test_voice, "voice"));
        identifyOptions.add(new IdentifyOption(R.mipmap.ic_identify_test_fake, "imitation"));
        adapter.resetData(identifyOptions);
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/solromex/identify")
                .withString("EXTRA_TYPE", item.getLabel())
                .navigation(this, 0));
        mRvIdentifyItem.setAdapter(adapter);
    }

    /**
     * The error branch still builds the tabs, without the "new" tab, so a failed request does not
     * leave the pager empty.
     */
    public final void initData() {
        bindUserInfo(false);
        disposables.add(IdentifyRepository.getInstance().getTestList(1, 1)
                .subscribe(result -> refreshTabs(!result.getList().isEmpty()),
                        throwable -> {
                            handleError(throwable);
                            refreshTabs(false);
                        }));
    }

    /**
     * The request code is not checked. Every navigation on this screen uses 0, so a RESULT_OK from
     * the identify route also triggers a rebind. Any other result code leaves the screen
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK: birthday was set; RESULT_FIRST_USER: leave this page
        if (resultCode == RESULT_OK) {
            bindUserInfo(true);
        } else if (resultCode == RESULT_FIRST_USER) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_home);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitle(getString(R.string.identify_home_title));
        // The grid has no network dependency, so it is set up before initData starts the requests.
        setupIdentifyItems();
        initData();
    }

    /**
     * Reached through the click listener the binding installs on view_info. That view is only
     * enabled while the birthday is empty.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.view_info) {
            ARouter.getInstance().build("/identify/birthday")
                    .navigation(this, 0);
        }
    }
}
