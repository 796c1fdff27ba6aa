/*
 * Shows one user's profile page. The fragment reads its arguments to choose the user and to decide
 * whether that user is the logged-in one. It fetches the profile through the repository once the
 * gift cache emits, hands the result to a callback object, and binds the header views and a pager
 * of tab pages from it. State shared by most methods is userId, isOwn and userInfo, plus the
 * pagerViews and tabTitles lists, which are kept in step. The background-change flow runs in
 * order: a card check (changeBackground or showBackgroundCardDialog), then pickBackgroundImage,
 * then onActivityResult, then uploadBackground, which relies on pendingCard or bgPayType having
 * been set earlier.
 */
package com.renverio.renverio.module.user.ui;

import app.image.request.ImageLoader;
import app.chat.input.listeners.NimEventHandler;
import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.user.widget.CardPagerAdapter;
import app.user.callback.BlackListJoinCallback;
import app.user.callback.BlackListRemoveCallback;
import app.user.callback.FollowCallback;
import app.user.callback.FollowUserCallback;
import app.user.callback.GiftSendCallback;
import app.user.callback.MainPageChangeListener;
import app.user.callback.OtherUserInfoCallback;
import app.repository.transform.UserRepository;
import app.ui.base.BaseFragment;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ColorEvaluator;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.ViewAnimUtils;
import app.cloud.storage.CosStorageManager;
import app.rain.drop.RainManager;
import app.ui.tabs.TabsPresenter;
import ui.toast.ToastUtils;
import app.log.util.LogUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.LiveView;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelExpView;
import com.renverio.renverio.widget.UserLevelHeartView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Follow, block, gift and unfollow results arrive through callback classes that receive this
 * fragment, which is why so many fields and methods are public.
 */
public class UserInfoMainFragment extends BaseFragment {
    /**
     * Argument keys read in parseArguments; the user-id key is also used when navigating to the
     * partner's profile.
     */
    private static final String ACTION_KEY_USER_ID = "ACTION_KEY_USER_ID";
    private static final String ACTION_KEY_IS_OWN = "ACTION_KEY_IS_OWN";
    private static final String ACTION_KEY_SHOW_TREND = "ACTION_KEY_SHOW_TREND";
    private static final String ACTION_KEY_SHOW_RELATION = "ACTION_KEY_SHOW_RELATION";
    private static final String EXTRA_USER_INFO_INSIDE = "EXTRA_USER_INFO_INSIDE";
    private static final String EXTRA_USER_INFO_SHOW_BG_CARD = "EXTRA_USER_INFO_SHOW_BG_CARD";
    /**
     * Both request codes are told apart in onActivityResult: one carries a picked image path to
     * upload, the other triggers a profile refresh.
     */
    private static final int REQUEST_CODE_FOR_PICK_BG = 1000;
    private static final int REQUEST_CODE_FOR_EDIT_INFO = 1001;

    /**
     * Starts from the argument, and parseArguments forces it to true whenever userId equals the
     * logged-in user's id.
     */
    public boolean isOwn = false;
    /**
     * Defaults to true. When false, the pager gets an extra first "mine" tab, the back button is
     * hidden and account-switch events are handled.
     */
    public boolean isInside = true;
    public String userId = "";
    public UserInfoBean loginUser;
    public OtherUserInfo userInfo;
    /**
     * Filled by loadCardCounts: cardMine from index 0 of the pair and cardRecord from index 1.
     */
    public CardMineBean cardMine, cardRecord;
    /**
     * Kept in a field so onDestroyView can remove the same listener that initListeners added.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Parallel lists: the title at index i labels the page at index i, and both are cleared and
     * rebuilt together in initPagerViews.
     */
    public List<UserInfoBasePagerView> pagerViews = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();

    public int mColorTabNormal;
    public int mColorTabSelected;
    public int mColorTabIndicator;
    public int mColorTabBlackNormal;
    public int mColorTabBlackSelected;
    public int mColorTabBlackIndicator;
    /**
     * Set when the user already owns background cards. uploadBackground checks it before bgPayType
     * and clears it after a successful upload.
     */
    public CardMineBean pendingCard;
    public int dp60, dp112, dp78, dp10, dp8;
    /**
     * Remembers the last applied bar state so setBarCollapsed can skip repeated offset callbacks.
     */
    public boolean isBarCollapsed;
    public boolean showBgCard;
    public boolean showTrend;
    public boolean showRelation;
    /**
     * Set to "coin" when the background card costs nothing, otherwise to the pay type chosen in
     * PayDialog. It is cleared after upload.
     */
    public String bgPayType;

    public ColorEvaluator argbEvaluator;
    public MagicIndicator mMiTabs;
    public ViewPager mVpUserInfo;
    public RewardDialog rewardDialog;
    public TextView mTvTagOfficial;
    public VipTextView mTvNickName;
    public TextView mTvBan;
    public ImageView mIvCp;
    public YTTextView mTvSjId;
    public YTImageView mIvSex;
    public LiveView mLiveView;
    public UserTitleView mIvTitle;
    public UserLevelExpView mLevelExpView;
    public UserLevelHeartView mLevelHeartView;
    public UserLevelConsumeView mLevelConsumeView;
    public TextView mTvAttention;
    public TextView mTvVisitor;
    public TextView mTvFans;
    public TextView mTvSign;
    public TextView mTvSignCount;
    public BackgroundAnimationView mIvUserBg;
    public VipHeadView mIvAvatar;
    public YTTextView mTvCity;
    public View mLayoutAvatarCp;
    public VipHeadView mIvAvatarCp;
    public View mLayoutBar;
    public View mLayoutAvatar;
    public FrameLayout mLayoutBg;
    public AppBarLayout mAppBarLayout;
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    public ImageView mIvBarBack;
    public MagicIndicator mMiTabsBar;
    public ImageView mIvBarMore;
    public ImageView mIvSendGift;
    public View mLayoutFollow;
    public LinearLayout llOtherInteraction;
    public LinearLayout tvSayHello;
    public UserInfoCardDialog cardDialog;
    public UserInfoRelationFragment relationFragment;
    public UserInfoGiftFragment giftFragment;

    /**
     * The caller must set an arguments bundle before the view is ready, because parseArguments
     * reads it without a null check.
     */
    public static UserInfoMainFragment newInstance() {
        return new UserInfoMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_info_main);
    }

    @Override
    public void onDestroyView() {
        // Each page holds its own subscriptions, so they are disposed here before the views go
        // away.
        for (UserInfoBasePagerView pagerView : this.pagerViews) {
            pagerView.clearDisposables();
        }
        // Stops any rain effect that bindUserInfo may have started for a profile with a piece set.
        RainManager.getInstance().release();
        // Unregisters the offset listener added in initListeners so the app bar no longer calls
        // back into this fragment.
        mAppBarLayout.removeOnOffsetChangedListener(offsetListener);
        if (rewardDialog != null) rewardDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Before the pager is built there is nothing to resume.
            if (pagerViews.isEmpty()) {
                return;
            }
            // Only the "mine" page is re-initialised, and only when it is the current page; any
            // exception, for example from pager state, is printed and ignored.
            int index = mVpUserInfo.getCurrentItem();
            UserInfoBasePagerView pagerView = pagerViews.get(index);
            if (pagerView instanceof UserInfoMineFragment) {
                pagerView.onInitComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches clicks by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                activity.finish();
                break;
            case R.id.ll_follow_bar:
                followUser();
                break;
            case R.id.iv_send_gift:
                showRewardDialog();
                break;
            case R.id.layout_bg:
                changeBackground();
                break;
            case R.id.ll_say_hello:
                // Chat opens directly when the two users follow each other or a P2P recent contact
                // already exists; otherwise sayHello is used, which in this code opens the same
                // chat.
                if (userInfo.isEachOther() || NIMSDK.getMsgService().queryRecentContact(userId, SessionTypeEnum.P2P) != null) {
                    NimEventHandler.openChat(userId);
                } else {
                    sayHello();
                }
                break;
            case R.id.iv_avatar_cp:
                // Opens the partner's profile only when the profile data includes partner data.
                if (userInfo != null && userInfo.getRcpUserData() != null) {
                    ARouter.getInstance().build("/user/info")
                            .withString(ACTION_KEY_USER_ID, userInfo.getRcpUserData().get_id())
                            .navigation();
                }
                break;
            case R.id.iv_avatar:
                // Only the owner may edit; the edit screen's result comes back under
                // REQUEST_CODE_FOR_EDIT_INFO and refreshes the profile.
                if (isOwn) {
                    ARouter.getInstance().build("/user/update").navigation(activity, REQUEST_CODE_FOR_EDIT_INFO);
                }
            default:
                break;
        }
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        // parseArguments reads this key again straight after and overwrites userId.
        Bundle bundle = getArguments();
        if (null != bundle) {
            userId = bundle.getString(UserInfoMainFragment.ACTION_KEY_USER_ID);
        }
        loginUser = UserDataManager.getInstance().getUserInfo();
        parseArguments();
        setupBar();
        initColorEvaluator();
        initListeners();
        // The first bind from this network load has fromCache false, so bindUserInfo builds the
        // pager then.
        refreshUserInfo(false);
        // Outside the inside mode the pager is built at once from whatever userInfo holds at this
        // point, and bindUserInfo builds it again later.
        if (!isInside) {
            initViewPager();
        }
    }

    /**
     * When showTrend is set the more button is made INVISIBLE, so it keeps its space. Otherwise it
     * opens profile editing for the owner and the action menu for anyone else.
     */
    public final void setupBar() {
        if (!showTrend) {
            mIvBarMore.setImageResource(R.mipmap.ic_bar_more_white);
            if (isOwn) {
                mIvBarMore.setOnClickListener(view -> {
                    ARouter.getInstance().build("/user/update").navigation(activity, REQUEST_CODE_FOR_EDIT_INFO);
                });
            } else {
                mIvBarMore.setOnClickListener(view -> showMoreMenu());
            }
        } else {
            mIvBarMore.setVisibility(View.INVISIBLE);
        }
        // The back button only appears in the inside mode, where this fragment is opened as its
        // own screen.
        mIvBarBack.setVisibility(isInside ? View.VISIBLE : View.GONE);
        // Resets the flag so the first offset callback starts from the expanded state.
        isBarCollapsed = false;
    }

    public final void joinBlackList() {
        // The block request's result is handled by BlackListJoinCallback, which is given this
        // fragment.
        UserRepository.getInstance()
                .blockUser(userId)
                .subscribe(new BlackListJoinCallback(this));
    }

    public final void followUser() {
        // Following needs the loaded profile id, so the user is asked to wait until the profile
        // has loaded.
        if (userInfo == null) {
            showToast("数据加载中，请稍后");
            return;
        }
        // The follow-status request's result goes to FollowUserCallback, which receives this
        // fragment.
        UserRepository.getInstance()
                .getFollowStatus(userInfo.get_id())
                .subscribe(new FollowUserCallback(this));
    }

    /**
     * Rebuilds every tab page from scratch. Old pages have their subscriptions disposed, then both
     * lists and the pager's child views are cleared.
     */
    public final void initPagerViews() {
        for (UserInfoBasePagerView pagerView : pagerViews) {
            pagerView.clearDisposables();
        }

        pagerViews.clear();
        tabTitles.clear();
        mVpUserInfo.removeAllViews();
        // Tab order is Mine (only when not inside), Info, Trend (owner, or trend count above 0),
        // Relation, and Gift (owner, or any non-zero gift). For example, another user viewed
        // inside with trend count 3 and gifts {a:0, b:2} gets Info, Trend, Relation, Gift, with
        // Gift at index 3.
        if (!isInside) {
            tabTitles.add(DisplayUtils.getAppString(R.string.user_info_mine));
            pagerViews.add(new UserInfoMineFragment(activity, userInfo, isInside));
        }
        tabTitles.add(DisplayUtils.getAppString(R.string.user_info_info));
        pagerViews.add(new UserInfoDataFragment(activity, userInfo, isInside));
        if (isOwn || userInfo.getDongtaiCount() > 0) {
            tabTitles.add(DisplayUtils.getAppString(R.string.user_info_trend));
            pagerViews.add(new UserInfoTrendFragment(activity, userInfo, isInside));
        }
        tabTitles.add(DisplayUtils.getAppString(R.string.user_info_relation));
        // Kept in a field so initTabs can find the relation page's index when showRelation is set.
        relationFragment = new UserInfoRelationFragment(activity, userInfo, isInside);
        pagerViews.add(relationFragment);

        // Only entries with a non-null, non-zero count are kept, so {a:0, b:2, c:null} becomes
        // {b:2}. An empty result hides the gift tab for other users.
        Map<String, Integer> giftCounts = new HashMap<>();
        if (userInfo != null) {
            Map<String, Integer> gifts = userInfo.getGifts();
            if (gifts != null) {
                for (String key : gifts.keySet()) {
                    Integer value = gifts.get(key);
                    if (value != null && value != 0) {
                        giftCounts.put(key, value);
                    }
                }
            }
        }
        //礼物tab
        if (isOwn || giftCounts.size() > 0) {
            tabTitles.add(DisplayUtils.getAppString(R.string.user_info_gift));
            // Kept in a field so refreshGiftCounts can update counts later without rebuilding the
            // pager.
            giftFragment = new UserInfoGiftFragment(activity, userInfo, isInside);
            giftFragment.setGiftCounts(giftCounts);
            pagerViews.add(giftFragment);
        }

        mVpUserInfo.setVisibility(pagerViews.size() == 0 ? View.GONE : View.VISIBLE);
        AppBarLayout.LayoutParams ll = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        // Lets the collapsing header scroll away until only the bar remains and snap to fully open
        // or fully closed.
        ll.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        mCollapsingToolbarLayout.setLayoutParams(ll);
    }

    /**
     * Two indicators are bound to the same pager and the same titles: one in the header with the
     * light colours and one in the bar with the black colours. setBarCollapsed shows one at a
     * time.
     */
    public final void initTabs() {
        TabsPresenter.TabsConfig mineConfig = new TabsPresenter.TabsConfig(activity, mMiTabs, mVpUserInfo, tabTitles.toArray(new String[0]), mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        mineConfig.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        mineConfig.build().attach();
        TabsPresenter.TabsConfig barConfig = new TabsPresenter.TabsConfig(activity, mMiTabsBar, mVpUserInfo, tabTitles.toArray(new String[0]), mColorTabBlackNormal, mColorTabBlackSelected, mColorTabBlackIndicator);
        barConfig.build().attach();
        // The jump to the relation page happens once, and the flag is cleared so later rebuilds
        // don't repeat it. For another user with a trend tab, initViewPager then moves the pager
        // to the trend page.
        if (showRelation && relationFragment != null) {
            mVpUserInfo.setCurrentItem(pagerViews.indexOf(relationFragment));
            showRelation = false;
        }
    }

    public final void initListeners() {
        // A double-click on the main "mine" tab returns this pager to its first page.
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .filter(event -> "EVENT_MAIN_TAB_DOUBLE_CLICK_MINE".equals(event.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mVpUserInfo.getCurrentItem() != 0) {
                        mVpUserInfo.setCurrentItem(0);
                    }
                }, LogUtil::printError));
        // Handles the remaining event types in one subscriber. A refresh applies only to the shown
        // user. Unfollow updates only the model, not the views. A card update reloads card counts.
        // An account switch, outside the inside mode only, adopts the new logged-in id and reloads
        // from the network.
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_USER_INFO_REFRESH".equals(event.getType())) {
                        String id = (String) event.getData();
                        if (TextUtils.equals(id, userId)) {
                            refreshUserInfo(true);
                        }
                    } else if ("EVENT_TYPE_UNFOLLOW_STATUS".equals(event.getType())) {
                        String data = (String) event.getData();
                        if (userInfo != null && userInfo.get_id().equals(data)) {
                            userInfo.setFollow(false);
                        }
                    } else if ("EVENT_UPDATE_USER_CARD_MINE".equals(event.getType())) {
                        loadCardCounts();//更新用户卡片
                    } else if (!isInside && "EVENT_TYPE_SWITCH_ACCOUNT".equals(event.getType())) {
                        userId = UserDataManager.getInstance().getUserInfo().get_id();
                        refreshUserInfo(false);
                    }
                }, LogUtil::printError));

        // Fades the bar from transparent to white as the header scrolls, using ratio = |offset| /
        // range. With a range of 400, an offset of -320 gives 0.8, which stays expanded; -360
        // gives 0.9, which collapses the bar.
        offsetListener = (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // A zero scroll range would divide by zero, so such callbacks are ignored.
            if (totalScrollRange == 0) return;

            float scrollRatio = Math.abs(verticalOffset * 1.0f / totalScrollRange);
            int color = argbEvaluator.evaluate(scrollRatio, 0x00000000, 0xFFFFFFFF);
            mLayoutBar.setBackgroundColor(color);
            if (scrollRatio > 0.8F) {
                setBarCollapsed(true);
            } else {
                setBarCollapsed(false);
            }

        };
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);

        // Page changes are handled by MainPageChangeListener, which is given this fragment.
        mVpUserInfo.addOnPageChangeListener(new MainPageChangeListener(this));
    }

    public final void initColorEvaluator() {
        argbEvaluator = new ColorEvaluator();
    }

    public final void removeFromBlackList() {
        // The result of this request goes to BlackListRemoveCallback, which receives this
        // fragment.
        UserRepository.getInstance()
                .requestWxBind(userId)
                .subscribe(new BlackListRemoveCallback(this));
    }

    /**
     * Card counts are only loaded when viewing another user. When the card dialog is already open,
     * it gets the record count as its follow count and the mine count as its message count.
     */
    public final void loadCardCounts() {
        if (isOwn) return;
        disposables.add(UserRepository.getInstance().getDefaultCardPair().subscribe(cardBeans -> {
            this.cardMine = cardBeans[0];
            this.cardRecord = cardBeans[1];
            if (cardDialog != null) {
                cardDialog.setFollowCount(this.cardRecord.getCount()).setMessageCount(this.cardMine.getCount());
            }
        }, LogUtil::printError));
    }

    /**
     * The offscreen limit equals the page count, so every page stays alive once created; with 4
     * pages the limit is 4.
     */
    public final void initAdapter() {
        CardPagerAdapter cardPagerAdapter = new CardPagerAdapter();
        cardPagerAdapter.setViews(pagerViews);
        mVpUserInfo.setAdapter(cardPagerAdapter);
        mVpUserInfo.setOffscreenPageLimit(pagerViews.size());
    }

    /**
     * Missing flags fall back to inside = true and false for the rest. An owner opened without an
     * id takes the logged-in id. For example, a login id "u1" passed as userId with isOwn false
     * still makes isOwn true.
     */
    public final void parseArguments() {
        Bundle bundle = getArguments();
        userId = bundle.getString(UserInfoMainFragment.ACTION_KEY_USER_ID);
        isInside = bundle.getBoolean(UserInfoMainFragment.EXTRA_USER_INFO_INSIDE, true);
        isOwn = bundle.getBoolean(UserInfoMainFragment.ACTION_KEY_IS_OWN, false);//此页面是否是个人页面
        showBgCard = bundle.getBoolean(UserInfoMainFragment.EXTRA_USER_INFO_SHOW_BG_CARD, false);//自动显示背景卡
        showTrend = bundle.getBoolean(UserInfoMainFragment.ACTION_KEY_SHOW_TREND, false);
        showRelation = bundle.getBoolean(UserInfoMainFragment.ACTION_KEY_SHOW_RELATION, false);
        loginUser = UserDataManager.getInstance().getUserInfo();
        //mine的时候会传递userId，如果没有传递就使用登录用户的id
        if (isOwn && loginUser != null && TextUtils.isEmpty(userId)) {
            userId = loginUser.get_id();
        }
        if (loginUser != null && loginUser.get_id() != null && loginUser.get_id().equals(userId)) {
            isOwn = true;
        }
    }

    /**
     * Order matters: pages and titles must exist before the adapter, and the adapter before the
     * tab indicators attach. Another user's profile that has a trend tab opens on that tab, so
     * initTabs' relation jump is overridden in that case.
     */
    public final void initViewPager() {
        //初始化viewPager
        initPagerViews();
        initAdapter();
        initTabs();
        if (!isOwn && tabTitles.contains(DisplayUtils.getAppString(R.string.user_info_trend))) {
            int trendIndex = tabTitles.indexOf(DisplayUtils.getAppString(R.string.user_info_trend));
            mVpUserInfo.setCurrentItem(trendIndex);
        }
    }

    /**
     * The picked image is written to a timestamped file in the image cache directory, and the
     * picker's result returns through onActivityResult under REQUEST_CODE_FOR_PICK_BG.
     */
    public final void pickBackgroundImage() {
        String path = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg";
        PickImageActivity.start(activity, REQUEST_CODE_FOR_PICK_BG, 1, path, false, 1, true, true, true, 2800, 2800);
    }

    /**
     * 礼物数刷新
     */
    public final void refreshGiftCounts() {
        if (giftFragment != null) {
            Map<String, Integer> gifts = userInfo.getGifts();
            Map<String, Integer> giftCounts = new HashMap<>();
            if (gifts != null) {
                for (String key : gifts.keySet()) {
                    Integer value = gifts.get(key);
                    if (value != null && value != 0) {
                        giftCounts.put(key, value);
                    }
                }
            }
            giftFragment.setGiftCounts(giftCounts);
        }
    }

    /**
     * 更换背景
     */
    public final void changeBackground() {
        if (!isOwn) return;
        disposables.add(CardConfigCache.getInstance().getCardByName("背景卡")
                .subscribe(cardConfigBean -> {
                    if (cardConfigBean.getCoin() == 0) {
                        bgPayType = "coin";
                        pickBackgroundImage();
                    } else {
                        disposables.add(UserRepository.getInstance()
                                .getCardByName("背景卡")
                                .subscribe(pendingCard -> {
                                    if (pendingCard.getCount() == 0) {
                                        PayDialog payDialog = new PayDialog(activity);
                                        payDialog.setTitle(cardConfigBean.getName())
                                                .setDescription(cardConfigBean.getDesc())
                                                .setCoinCount(cardConfigBean.getCoin())
                                                .setShowBean(cardConfigBean.canBeanBuy())
                                                .setOnPayListener(payType -> {
                                                    bgPayType = payType;
                                                    pickBackgroundImage();
                                                })
                                                .show();
                                    } else {
                                        this.pendingCard = pendingCard;
                                        UserInfoCardUpdateDialog userInfoCardUpdateDialog = new UserInfoCardUpdateDialog(activity);
                                        userInfoCardUpdateDialog.setTitle("背景卡")
                                                .setIconRes(R.mipmap.ic_user_dialog_bg)
                                                .setTip(getString(R.string.need_background_card_to_modify))
                                                .setCount(pendingCard.getCount())
                                                .setConfirmListener(this::pickBackgroundImage)
                                                .show();
                                    }
                                }));
                    }
                }, this::handleError));
    }

    /**
     * Both tags are hidden first. A credit score of 0 shows the ban tag and takes priority over
     * the official tag, so at most one of the two is visible.
     */
    public final void updateTags() {
        mTvBan.setVisibility(View.INVISIBLE);
        mTvTagOfficial.setVisibility(View.INVISIBLE);

        if (userInfo.getCreditScore() == 0) {
            mTvBan.setVisibility(View.VISIBLE);
        } else if (userInfo.isOfficial()) {
            mTvTagOfficial.setVisibility(View.VISIBLE);
        } else if (userInfo.getTitles() != null) {
            userInfo.getTitles().size();
        }
    }

    /**
     * Same flow as changeBackground but without the free-card shortcut: the user's card count is
     * always queried. bindUserInfo calls it when the showBgCard argument was set.
     */
    public final void showBackgroundCardDialog() {
        if (!isOwn) return;
        disposables.add(CardConfigCache.getInstance().getCardByName("背景卡")
                .subscribe(cardConfigBean -> disposables.add(UserRepository.getInstance()
                        .getCardByName("背景卡")
                        .subscribe(pendingCard -> {
                            if (pendingCard.getCount() == 0) {
                                PayDialog payDialog = new PayDialog(activity);
                                payDialog.setTitle(cardConfigBean.getName())
                                        .setDescription(cardConfigBean.getDesc())
                                        .setCoinCount(cardConfigBean.getCoin())
                                        .setShowBean(cardConfigBean.canBeanBuy())
                                        .setOnPayListener(payType -> {
                                            bgPayType = payType;
                                            pickBackgroundImage();
                                        })
                                        .show();
                            } else {
                                this.pendingCard = pendingCard;
                                UserInfoCardUpdateDialog userInfoCardUpdateDialog = new UserInfoCardUpdateDialog(activity);
                                userInfoCardUpdateDialog.setTitle("背景卡")
                                        .setIconRes(R.mipmap.ic_user_dialog_bg)
                                        .setTip(getString(R.string.need_background_card_to_modify))
                                        .setCount(pendingCard.getCount())
                                        .setConfirmListener(this::pickBackgroundImage)
                                        .show();
                            }
                        })), this::handleError));
    }

    /**
     * Updates the local model and views only. The fan count drops by one (10 becomes 9), say-hello
     * is hidden and the follow button fades back in.
     */
    public final void onUnfollowed() {
        userInfo.setFollow(false);
        userInfo.setEachOther(false);
        userInfo.setFansCount(userInfo.getFansCount() - 1);
        mTvFans.setText(AppUtils.formatCount(userInfo.getFansCount()));
        tvSayHello.setVisibility(View.INVISIBLE);
        ViewAnimUtils.fadeIn(mLayoutFollow);
    }

    public final void showMoreMenu() {
        if (userInfo == null) {
            showToast("数据未加载完成");
            return;
        }

        // Blacklist state comes from the NIM friend service and picks the join or remove label.
        boolean isInBlackList = NIMSDK.getFriendService().isInBlackList(userInfo.get_id());
        List<String> items = new ArrayList<>();
        items.add(DisplayUtils.getAppString(userInfo.isFollow() ? R.string.follow_cancel : R.string.follow));
        items.add(DisplayUtils.getAppString(R.string.activity_chat_setting_special_attention));
        items.add(DisplayUtils.getAppString(R.string.report));
        // The ban-management entry is offered only to a logged-in developer.
        if (loginUser.isDeveloper()) {
            items.add(DisplayUtils.getAppString(R.string.banned_dev));
        }
        items.add(DisplayUtils.getAppString(isInBlackList ? R.string.black_list_remove : R.string.black_list_join));

        // The chosen item's text is passed to handleMenuAction, which matches on these same string
        // resources.
        new ActionSheetDialog(activity)
                .setItems(items.toArray(new String[0]))
                .setDismissListener((dialog, index, text) -> handleMenuAction(text))
                .show();
    }

    /**
     * The dialog is created once and reused. Its dismiss listener sends the chosen gift through
     * sendGiftRequest, and onDestroyView dismisses it.
     */
    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity);
            rewardDialog.setDismissListener(this::sendGiftRequest);
        }
        rewardDialog.show();
    }

    public final void sayHello() {
        NimEventHandler.openChat(userId);
    }

    public final void cancelFollow() {
        // The result goes to FollowCallback, which receives this fragment.
        UserRepository.getInstance()
                .followRoomUser(userInfo.get_id())
                .subscribe(new FollowCallback(this));
    }

    /**
     * Matches the displayed label against the same resources that showMoreMenu used, so labels
     * must stay distinct. Text that matches nothing, including null, does nothing.
     */
    public final void handleMenuAction(String type) {
        if (DisplayUtils.getAppString(R.string.follow_cancel).equals(type)) {
            cancelFollow();
        } else if (DisplayUtils.getAppString(R.string.follow).equals(type)) {
            followUser();
        } else if (DisplayUtils.getAppString(R.string.report).equals(type)) {
            App.getInstance().reportTarget("资料", userInfo.get_id(), userInfo.getNickname());
        } else if (DisplayUtils.getAppString(R.string.black_list_join).equals(type)) {
            joinBlackList();
        } else if (DisplayUtils.getAppString(R.string.black_list_remove).equals(type)) {
            removeFromBlackList();
        } else if (DisplayUtils.getAppString(R.string.banned_dev).equals(type)) {
            ARouter.getInstance()
                    .build("/developer/ban/manage")
                    .withString("EXTRA_USER_ID", userInfo.get_id())
                    .navigation();
        } else if (DisplayUtils.getAppString(R.string.activity_chat_setting_special_attention).equals(type)){
            ARouter.getInstance()
                    .build("/setting/special/follow")
                    .withString("id", userInfo.get_id())
                    .navigation();
        }
    }

    /**
     * Pushes the new profile into existing pages first, then fills the header. updateTags and the
     * rain branch read the userInfo field rather than info, so that field must already hold this
     * profile.
     */
    public final void bindUserInfo(OtherUserInfo info, boolean fromCache) {
        for (UserInfoBasePagerView pagerView : pagerViews) {
            if (pagerView != null) pagerView.setUserInfo(info);
        }
        mIvAvatar.setHeadAndFrame(info.getHead(), info.getHeadFrame(), true);
        mTvNickName.setVipText(info.getNickname(), info.getVip());
        mIvSex.setSelected(info.isWoman());
        mLiveView.setData(info.getRoomData());
        mIvTitle.setUserTitle(info.getTitle());
        mLevelExpView.setLevel(info.getLevel());
        mLevelHeartView.setLevel(info.getHeartLevel());
        mLevelConsumeView.setLevel(info.getConsumeLevel());
        mTvSjId.setText(String.format("ID:%s", info.getSid()));
        // An empty city falls back to a fixed placeholder text.
        mTvCity.setText(TextUtils.isEmpty(info.getCity()) ? "布吉岛" : info.getCity());
        mTvAttention.setText(AppUtils.formatCount(info.getFollowCount()));
        mTvVisitor.setText(AppUtils.formatCount(info.getVisitorCount()));
        mTvFans.setText(AppUtils.formatCount(info.getFansCount()));
        mTvSign.setText(info.getTextSign());
        mTvSign.setVisibility(TextUtils.isEmpty(info.getTextSign()) ? View.GONE : View.VISIBLE);
        BasicUserInfoBean cpUserData = info.getRcpUserData();
        // The partner avatar and its marker are shown only when partner data is present.
        if (cpUserData == null) {
            mLayoutAvatarCp.setVisibility(View.INVISIBLE);
            mIvCp.setVisibility(View.INVISIBLE);
        } else {
            mIvAvatarCp.setHeadQuietly(cpUserData.getHead(), cpUserData.getHeadFrame());
            mLayoutAvatarCp.setVisibility(View.VISIBLE);
            mIvCp.setVisibility(View.VISIBLE);
        }
        mTvSignCount.setText(String.valueOf(info.getSignInTotalCount()));
        String bgUrl = info.getBgImg();
        // A non-empty background path is loaded through the CDN URL builder; otherwise a default
        // header image is used.
        if (!TextUtils.isEmpty(bgUrl)) {
            ImageLoader.with(activity).load(CdnUrl.getBackgroundUrl(bgUrl)).into(mIvUserBg);
        } else {
            ImageLoader.with(activity).load(R.mipmap.ic_user_info_header_default).into(mIvUserBg);
        }
        if (info.isFollow()) {
            mLayoutFollow.setVisibility(View.GONE);
        } else if (info.isEachOther()) {
            mLayoutFollow.setVisibility(View.VISIBLE);
        }
        mLayoutFollow.setVisibility(View.INVISIBLE);
        tvSayHello.setVisibility(View.INVISIBLE);
        if (info.isFollow()) {
            tvSayHello.setVisibility(View.VISIBLE);
        } else {
            mLayoutFollow.setVisibility(View.VISIBLE);
        }
        //是否是查看别人的详情页面
        llOtherInteraction.setVisibility(!isOwn && !showTrend ? View.VISIBLE : View.GONE);
        mLayoutFollow.setVisibility(!info.isFollow() ? View.VISIBLE : View.GONE);
        if (showBgCard) {
            showBackgroundCardDialog();
        }
        // A cache-driven refresh keeps the existing pages and only updates gift counts, while a
        // network load rebuilds the whole pager.
        if (fromCache) {
            refreshGiftCounts();
        } else {
            initViewPager();
        }
        updateTags();
        // Only in inside mode: a profile with a piece id has its config observed on the io
        // scheduler and shows a rain of its two images on the main thread; without one, any rain
        // is released.
        if (isInside) {
            if (!TextUtils.isEmpty(userInfo.getPiece())) {
                disposables.add(CardConfigCache.getInstance().observeById(userInfo.getPiece())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(piecesConfigBean -> {
                            RainManager.getInstance().showRain(activity,
                                    CdnUrl.getMagicShopUrl(piecesConfigBean.getImg()),
                                    CdnUrl.getMagicShopUrl(piecesConfigBean.getImg2()));
                        }));
            } else {
                RainManager.getInstance().release();
            }
        }
    }

    /**
     * Waits for the gift cache to emit before fetching the profile. Each emission triggers a new
     * fetch through flatMap, and the result goes to OtherUserInfoCallback with the fromCache flag.
     * Card counts load alongside.
     */
    public final void refreshUserInfo(boolean fromCache) {
        GiftCache.getInstance()
                .observeAllItems()
                .flatMap(giftConfigBeans -> UserRepository.getInstance().getUserInfo2(userId))
                .subscribe(new OtherUserInfoCallback(this, fromCache));
        loadCardCounts();
    }

    /**
     * Two paths. An owned card (pendingCard) is spent with useCardForUser; otherwise a non-empty
     * pay type buys and uses a card with useCardByType. With neither set, nothing happens.
     */
    public final void uploadBackground(String path) {
        if (pendingCard != null) {
            ToastUtils.showLoading(DisplayUtils.getAppString(R.string.uploading));
            disposables.add(Observable
                    .just(path)
                    .map(localPath -> {
                        // The upload runs on the io scheduler. The file key is a generated name
                        // plus ".jpg", stored under "/bg/", and only the key is sent to the
                        // server.
                        String key = CdnUrl.buildUploadName() + ".jpg";
                        String cloudName = "/bg/" + key;
                        CosStorageManager.getInstance().uploadFile(localPath, cloudName);
                        return key;
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap(key -> UserRepository.getInstance().useCardForUser("", key, "背景卡"))
                    .subscribe((Consumer<UseCardResultBean>) useCardResultBean -> {
                        // On success the card state is cleared and showBgCard is turned off, so
                        // the refresh's bind does not reopen the card dialog; the loading view is
                        // dismissed on completion.
                        pendingCard = null;
                        bgPayType = null;
                        showToastResId(R.string.upload_success);
                        showBgCard = false;
                        refreshUserInfo(true);
                    }, this::handleError, this::dismissLoading));
        } else if (!TextUtils.isEmpty(bgPayType)) {
            ToastUtils.showLoading(DisplayUtils.getAppString(R.string.uploading));
            disposables.add(Observable
                    .just(path)
                    .map(localPath -> {
                        String key = CdnUrl.buildUploadName() + ".jpg";
                        String cloudName = "/bg/" + key;
                        CosStorageManager.getInstance().uploadFile(localPath, cloudName);
                        return key;
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap(key -> UserRepository.getInstance().useCardByType("背景卡", bgPayType, key))
                    .subscribe((Consumer<ResponseBean>) useCardResultBean -> {
                        pendingCard = null;
                        bgPayType = null;
                        showToastResId(R.string.upload_success);
                        showBgCard = false;
                        refreshUserInfo(true);
                    }, this::handleError, this::dismissLoading));
        }
    }

    /**
     * The int parameter userId shadows the field; this.userId is the shown profile's id and is
     * passed as the receiver. The result goes to GiftSendCallback with the item and that int.
     */
    public final void sendGiftRequest(ImageView view, GiftBean item, int userId) {
        UserRepository.getInstance()
                .sendGift(item, userId, this.userId)
                .subscribe(new GiftSendCallback(this, item, userId));
    }

    /**
     * Builds a custom P2P message to the profile's user carrying the gift and its count. The push
     * content is the short text used in notifications.
     */
    public final void sendGiftMessage(GiftBean item, int count) {
        CustomGiftAttachment attachment = new CustomGiftAttachment();
        ChatGiftBean giftBean = new ChatGiftBean(item);
        giftBean.setCount(count);
        attachment.setGiftInfo(giftBean);
        IMMessage message = MessageBuilder.createCustomMessage(
                this.userId,
                SessionTypeEnum.P2P,
                "礼物消息",
                attachment
        );
        message.setPushContent("[礼物]");
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Returns early when the state has not changed, so the many offset callbacks only swap icons
     * and indicators at the threshold. The more icon is left alone in trend mode, where it is
     * invisible.
     */
    public final void setBarCollapsed(boolean collapsed) {
        if (isBarCollapsed == collapsed) return;
        if (!showTrend) mIvBarMore.setImageResource(collapsed ? R.mipmap.ic_bar_more : R.mipmap.ic_bar_more_white);
        mMiTabs.setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
        mMiTabsBar.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
        mIvBarBack.setImageResource(collapsed ? R.mipmap.ic_back_gray : R.mipmap.ic_back);
        isBarCollapsed = collapsed;
    }

    /**
     * Increments the fan count (9 becomes 10) and sets the mutual flag from the caller. The follow
     * button is hidden and say-hello fades in.
     */
    public final void onFollowed(boolean fansFarEachOther) {
        userInfo.setFollow(true);
        userInfo.setFansCount(userInfo.getFansCount() + 1);
        userInfo.setEachOther(fansFarEachOther);
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutFollow);
        mTvFans.setText(AppUtils.formatCount(userInfo.getFansCount()));
        mLayoutFollow.setVisibility(View.INVISIBLE);
        tvSayHello.setVisibility(View.INVISIBLE);
        ViewAnimUtils.fadeIn(tvSayHello);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image's path arrives in the "file_path" extra and goes straight to upload.
        if (requestCode == REQUEST_CODE_FOR_PICK_BG && resultCode == Activity.RESULT_OK & data != null) {
            String path = data.getStringExtra("file_path");
            uploadBackground(path);
        } else if (requestCode == REQUEST_CODE_FOR_EDIT_INFO) {
            refreshUserInfo(true);
        }
    }

    public interface Callback {}

}
