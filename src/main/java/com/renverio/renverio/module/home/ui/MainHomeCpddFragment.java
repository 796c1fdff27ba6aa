/*
 * Runs a home screen that shows a scrolling cloud of user cards, a row of action tiles and two
 * matching flows: text chat from the match button and voice from the match tile. onInitView builds
 * the views first, then subscribes to event-bus events, then starts loading data, because the
 * async callbacks write into userCloudAdapter and matchActionData. The fields hold shared state:
 * the gender filter, the remaining match counts and coin prices from loadMatchInfo, and matchType
 * and matchDisposable for the current match. A match outcome arrives as an event-bus event, not as
 * the startMatch result; the handler then opens a chat or a call and resets the UI.
 */
package com.renverio.renverio.module.home.ui;

import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.NimEventHandler;
import app.common.util.EventBus;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.game.room.api.GameRoomService;
import app.home.ui.adapter.HomeMatchAdapter;
import app.match.request.MatchRequestApi;
import app.ui.base.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionMatchBean;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.module.home.ui.view.HomeMatchItemView;
import com.renverio.renverio.module.match.ui.MatchBuyDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.widget.planet.view.PlanetsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 首页-CPDD
 */

public class MainHomeCpddFragment extends BaseFragment {

    public ImageView mIvBarMore;

    /**
     * The cloud's auto-scroll mode is switched among 0, 1 and 3 by the lifecycle, the loaders and
     * setMatchingState.
     */
    public PlanetsView mUserCloud;

    public FrameLayout mBtnMatch;

    public ImageView mIvMatchStart;

    public TextView mTvMatchCancel;

    public LinearLayout mLayoutMatching;

    public HomeActionView mActionMatch;

    public HomeActionView mActionOnline;

    public HomeActionView mActionDraw;

    public HomeActionView mActionSpy;

    public HomeActionView mActionWolf;

    public HomeActionView mActionIdentify;

    public HomeMatchAdapter userCloudAdapter;

    /**
     * Kept as a field so its description can be rewritten with the latest voice count and passed
     * to mActionMatch again.
     */
    public HomeActionView.ActionItem matchActionData;

    /**
     * Stays null until loadMatchInfo succeeds, and showFilterDialog does nothing while it is null.
     */
    public MatchInfoBean.Setting filterSetting;

    /**
     * Filter passed to getMatchUsers and stored as the mic setting. loadCloudUsers turns "" into
     * "0" (woman) or "1", and turns "-1" into "" just before the request.
     */
    public String gender = "";

    /**
     * Filled by loadMatchInfo. A value of zero or less makes a start opens the purchase dialog,
     * and a purchase adds one locally.
     */
    public int chatRemainCount = 0;
    public int voiceRemainCount = 0;

    /**
     * Coin prices shown in the purchase dialog; 5 applies only until loadMatchInfo replaces them.
     */
    public int buyChatCoin = 5;
    public int buyVoiceCoin = 5;

    /**
     * Set by each start method and read by the match-event handler to choose chat or call. The
     * last started type is kept after a cancel.
     */
    public String matchType = "chat";
    /**
     * Set true when a chat match starts; the match-event handler sets it false so the following
     * cancelChatMatch skips fetchMatchRecord.
     */
    public boolean autoCancelMatch = true;
    /**
     * Latest pending match request; each cancel method disposes it if it is still live.
     */
    public Disposable matchDisposable;

    /**
     * Guards startGameRoom so a second tap while a room fetch is pending is ignored; it is cleared
     * on both success and error.
     */
    public boolean requesting;

    public static MainHomeCpddFragment newInstance() {
        return new MainHomeCpddFragment();
    }

    /**
     * Voice matching only shows or hides mLayoutMatching, and chat matching restyles the match
     * button. Either kind disables card clicks while matching and switches the cloud to scroll
     * mode 3, then back to 1.
     */
    public final void setMatchingState(boolean matching, boolean isAudio) {
        if (isAudio) {
            mLayoutMatching.setVisibility(matching ? View.VISIBLE : View.INVISIBLE);
        } else {
            // onViewClicked reads this selected state to decide whether the button cancels or
            // starts a chat match.
            mBtnMatch.setSelected(matching);
            mBtnMatch.setBackgroundResource(matching ? R.drawable.shape_dialog_cancel_circular : R.drawable.shape_rectangle_primary_99);
            mIvMatchStart.setVisibility(matching ? View.INVISIBLE : View.VISIBLE);
            mTvMatchCancel.setVisibility(matching ? View.VISIBLE : View.INVISIBLE);
        }
        if (matching) {
            userCloudAdapter.setClickEnabled(false);
            mUserCloud.setAutoScrollMode(3);
        } else {
            userCloudAdapter.setClickEnabled(true);
            mUserCloud.setAutoScrollMode(1);
        }
    }

    public final void startGameRoom(String type) {
        if (requesting) {
            return;
        }
        requesting = true;
        // The type string ("drawGame", "spyGame", "wolfGame") is sent to fetch a room, and the
        // room's id is then used to enter it.
        disposables.add(GameRoomService.getInstance().fetchRoomByCode(type)
                .subscribe(gameRoomBean -> {
                    RoomNavigator.getInstance().enterRoom(activity, type, gameRoomBean.getRoomId());
                    requesting = false;
                }, ex -> {
                    handleError(ex);
                    requesting = false;
                }));
    }

    //*********************************************** Override ***********************************************//

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_home_cpdd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scroll mode 0 stops the cloud while paused; onResume restores mode 1.
        pauseUserCloud();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeUserCloud();
    }

    //*********************************************** Listener ***********************************************//

    public void onViewClicked(View view) {
        // Dispatches by view id. The voice branch returns early, and the other branches break.
        switch (view.getId()) {
            // 情侣日记
            case R.id.iv_bar_sign:
                UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                // Without a user, an rcp object or a non-empty rcp id, the tap opens sign-in;
                // otherwise it opens the diary.
                if (userInfo == null || userInfo.getRcp() == null || TextUtils.isEmpty(userInfo.getRcp().get_id())) {
                    Router.getInstance().build("/user/sign_in")
                            .navigation();
                } else {
                    Router.getInstance().build("/coupling/diary")
                            .navigation();
                }

                break;
            // 排行榜
            case R.id.iv_bar_rank:
                // Navigates with the activity and request code 0.
                Router.getInstance().build("/rank/main")
                        .navigation(activity, 0);
                break;
            // 设置
            case R.id.iv_bar_more:
                showFilterDialog();
                break;
            // 匹配
            case R.id.btn_match:
                if (mBtnMatch.isSelected()) {
                    cancelChatMatch();
                } else {
                    startChatMatch();
                }
                break;
            // 语音匹配
            case R.id.layout_match:
                // A recent call blocks voice matching with a toast before any state change.
                if (App.getInstance().isRecentlyInCall()) {
                    showToast("正在通话中");
                    return;
                }
                // The matching layout's visibility is the only flag the code uses for an active
                // voice match.
                if (mLayoutMatching.getVisibility() == View.VISIBLE) {
                    cancelVoiceMatch();
                } else {
                    startVoiceMatch();
                }
                break;
            case R.id.action_online:
                Router.getInstance().build("/home/online")
                        .navigation();
                break;
            case R.id.action_draw:
                startGameRoom("drawGame");
                break;
            case R.id.action_spy:
                startGameRoom("spyGame");
                break;
            case R.id.action_wolf:
                startGameRoom("wolfGame");
                break;
            case R.id.action_identity:
                Router.getInstance().build("/identify/home")
                        .navigation();
                break;
        }
    }

    //*********************************************** Init ***********************************************//

    @Override
    public void onInitView() {
        // setupViews must run first, because initData's callbacks and the event handlers
        // dereference userCloudAdapter and matchActionData.
        super.onInitView();
        setupViews();
        registerEvents();
        initData();
    }

    //*********************************************** Action ***********************************************//

    public final void cancelVoiceMatch() {
        setMatchingState(false, true);

        if (matchDisposable != null && !matchDisposable.isDisposed()) {
            matchDisposable.dispose();
        }
        // Fires fetchMatchRecord on every voice cancel, including after a match event, without
        // keeping the subscription.
        MatchRequestApi.getInstance().fetchMatchRecord().subscribe();
    }

    public final void cancelChatMatch() {
        setMatchingState(false, false);

        if (matchDisposable != null && !matchDisposable.isDisposed()) {
            matchDisposable.dispose();
        }
        // After a match event this is false, so only a user tap or a request error sends the
        // record call.
        if (autoCancelMatch) {
            MatchRequestApi.getInstance().fetchMatchRecord().subscribe();
        }

    }

    public final void initActionViews() {
        // Built with the current voiceRemainCount, which is 0 before loadMatchInfo returns. For
        // example, the text then shows 0 until the server value, say 3, is formatted in.
        matchActionData = new HomeActionView.ActionItem(
                R.mipmap.ic_home_action_match,
                getString(R.string.home_match_audio),
                String.format(getString(R.string.match_surplus_count), voiceRemainCount),
                new int[]{-157572, -227165},
                0);
        mActionMatch.setData(matchActionData);
        // The other tiles have fixed texts and colour pairs; only the match tile is updated later.
        mActionOnline.setData(new HomeActionView.ActionItem(R.mipmap.ic_home_action_online, getString(R.string.home_online), getString(R.string.home_online_des), new int[]{-9583413, -10379796}, 0));
        mActionDraw.setData(new HomeActionView.ActionItem(R.mipmap.ic_home_action_draw, getString(R.string.room_type_title_draw), getString(R.string.room_type_title_draw_family_des), new int[]{-9512479, -11101711}, 0));
        mActionSpy.setData(new HomeActionView.ActionItem(R.mipmap.ic_home_action_spy, getString(R.string.room_type_title_spy), getString(R.string.room_type_title_spy_family_des), new int[]{-2378497, -3243020}, 0));
        mActionWolf.setData(new HomeActionView.ActionItem(R.mipmap.ic_home_action_wolf, getString(R.string.room_type_title_wolf), getString(R.string.room_type_title_wolf_family_des), new int[]{-8389149, -12994871}, 0));
        mActionIdentify.setData(new HomeActionView.ActionItem(R.mipmap.ic_home_action_identify, getString(R.string.home_identify), getString(R.string.home_identify_des), new int[]{-5207846, -10262581}, 0));
    }

    public final void initData() {
        // The raw preference value may be "", "-1" or a sex code; loadCloudUsers normalizes it.
        gender = AppPrefs.getInstance().getMicSetting();
        loadCloudUsers();
        loadMatchInfo();
    }

    public final void registerEvents() {
        // 更新后，修正gender
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_SEX"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A sex update forces gender to "0" or "1", saves it and reloads match info.
                    // The cloud users are not reloaded here.
                    if (UserDataManager.getInstance().getUserInfo().isWoman()) {
                        gender = "0";
                    } else {
                        gender = "1";
                    }
                    AppPrefs.getInstance().setMicSetting(gender);
                    loadMatchInfo();
                }));

        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .filter(event -> {
                    // Both event types are handled on the main thread by one subscriber.
                    return TextUtils.equals("EVENT_TYPE_NOTICE_MATCH", event.getType())
                            || TextUtils.equals("EVENT_TYPE_NOTICE_MATCH_SUCCESS", event.getType());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    autoCancelMatch = false;
                    if ("EVENT_TYPE_NOTICE_MATCH".equals(event.getType())) {
                        // Assumes a match notice always carries EventCustomActionMatchBean data.
                        EventCustomActionMatchBean eventCustomActionMatchBean = (EventCustomActionMatchBean) event.getData();
                        // The stored matchType picks the outcome: chat opens a conversation and
                        // voice starts a call. Each outcome then resets its own matching UI.
                        if ("chat".equals(matchType)) {
                            NimEventHandler.openChat(activity, eventCustomActionMatchBean.getUserid());

                            cancelChatMatch();
                        } else if ("voice".equals(matchType)) {
                            App.getInstance().startMatchCall(eventCustomActionMatchBean.getUserid(), eventCustomActionMatchBean.isMatching());

                            cancelVoiceMatch();
                        }
                    } else if ("EVENT_TYPE_NOTICE_MATCH_SUCCESS".equals(event.getType())) {
                        if ("chat".equals(matchType)) {
                            cancelChatMatch();
                        } else if ("voice".equals(matchType)) {
                            cancelVoiceMatch();
                        }
                    }

                    // Refreshes counts after any match event, since a match may have used one up.
                    loadMatchInfo();
                }));
    }

    public final void initUserCloud() {
        List<View> userViews = new ArrayList<>();
        // Fifty item views are created once and handed to the cloud, and the adapter fills them
        // with users.
        for (int i = 0; i < 50; i++) {
            userViews.add(new HomeMatchItemView(activity));
        }
        mUserCloud.setItemViews(userViews);

        // A card click opens that user's profile; setMatchingState turns clicks off during
        // matching.
        userCloudAdapter = new HomeMatchAdapter(user -> Router.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", user.get_id())
                .navigation());
        mUserCloud.setAdapter(userCloudAdapter);
        // Mode 0 until loadCloudUsers delivers users and sets mode 1.
        mUserCloud.setAutoScrollMode(0);
    }

    public final void setupViews() {
        initActionViews();
        initUserCloud();
    }

    public final void loadMatchInfo() {
        disposables.add(MatchRequestApi.getInstance()
                .fetchMatchInfo()
                .subscribe(matchInfoBean -> {
                    // The setting, counts and prices replace the previous values together, then
                    // the match tile text is redrawn with the new voice count.
                    filterSetting = matchInfoBean.getSetting();

                    voiceRemainCount = matchInfoBean.getVoiceRemainCount();
                    chatRemainCount = matchInfoBean.getRemainCount();

                    buyChatCoin = matchInfoBean.getBuyChatNeedCoin();
                    buyVoiceCoin = matchInfoBean.getBuyVoiceChatNeedCoin();

                    matchActionData.description = String.format(getString(R.string.match_surplus_count), voiceRemainCount);
                    mActionMatch.setData(matchActionData);
                }));
    }

    public final void loadCloudUsers() {
        // Trace: "" with a female user becomes "0", and "-1" becomes "" and is sent empty. A later
        // call then sees "" again and turns it into "0" or "1".
        if (TextUtils.equals(gender, "")) {
            if (UserDataManager.getInstance().getUserInfo().isWoman()) {
                gender = "0";
            } else {
                gender = "1";
            }
        }
        if (TextUtils.equals(gender, "-1")) {
            gender = "";
        }
        // The result is delayed one second and observed on the main thread. It replaces all cloud
        // items, restarts scroll mode 1 and refreshes the tile text.
        disposables.add(RecentUserApi.getInstance().getMatchUsers(gender)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blockListBasicBean -> {
                    userCloudAdapter.replaceItems(blockListBasicBean.getList());

                    mUserCloud.setAutoScrollMode(1);

                    matchActionData.description = String.format(getString(R.string.match_surplus_count), voiceRemainCount);
                    mActionMatch.setData(matchActionData);
                }));
    }

    public final void showFilterDialog() {
        if (filterSetting == null) return;
        new MatchFilterDialog(activity)
                .setSetting(filterSetting)
                .setFilterCallback(setting -> disposables.add(MatchRequestApi.getInstance()
                        .fetchMatchList(setting)
                        .subscribe(userBasicBean -> {
                            filterSetting = setting;

                            AppPrefs.getInstance().setMicSetting(filterSetting.getSex());
                            if (!TextUtils.equals(gender, filterSetting.getSex())) {
                                gender = filterSetting.getSex();

                                loadCloudUsers();
                            }
                        }, this::handleError)))
                .show();
    }

    public final void startVoiceMatch() {
        // Set before the count check so the purchase dialog and the match-event handler both see
        // "voice".
        matchType = "voice";
        if (voiceRemainCount <= 0) {
            showToast("今日匹配次数已用完");

            // A purchase adds one to the count and calls startVoiceMatch again, which now has at
            // least one and takes the matching branch.
            new MatchBuyDialog(activity, matchType, buyVoiceCoin, () -> disposables.add(MatchRequestApi.getInstance()
                    .fetchMatchByType(matchType)
                    .subscribe(userBasicBean -> {
                        voiceRemainCount++;

                        startVoiceMatch();
                    }, this::handleError)))
                    .show();
        } else {
            setMatchingState(true, true);

            // nextInt(3) gives 0 to 2, so the request waits 2 to 4 seconds. During the wait the
            // cancel path can dispose it before anything is sent.
            int delay = new Random().nextInt(3) + 2;
            // The emitted gender only triggers the chain, since flatMap ignores it. A success
            // result is dropped because the match arrives by event, and an error shows the message
            // and resets voice matching.
            matchDisposable = Observable
                    .just(gender)
                    .delay(delay, TimeUnit.SECONDS)
                    .flatMap(o -> MatchRequestApi.getInstance().startMatch("voice"))
                    .subscribe(basicUserInfoListBean -> {

                    }, ex -> {
                        handleError(ex);
                        cancelVoiceMatch();
                    });
            // Held both in matchDisposable for cancelling and in disposables with the fragment's
            // other subscriptions.
            disposables.add(matchDisposable);
        }
    }

    public final void startChatMatch() {
        matchType = "chat";
        if (chatRemainCount <= 0) {
            showToast("今日匹配次数已用完");

            new MatchBuyDialog(activity, matchType, buyChatCoin, () -> disposables.add(MatchRequestApi.getInstance()
                    .fetchMatchByType(matchType)
                    .subscribe(userBasicBean -> {
                        chatRemainCount++;
                        startChatMatch();
                    }, this::handleError)))
                    .show();
        } else {
            // Reset on every chat start so a later manual cancel sends fetchMatchRecord again.
            autoCancelMatch = true;
            setMatchingState(true, false);

            // Same 2 to 4 second random delay as voice matching, with an error also resetting the
            // chat UI.
            int delay = new Random().nextInt(3) + 2;
            matchDisposable = Observable
                    .just(gender)
                    .delay(delay, TimeUnit.SECONDS)
                    .flatMap(o -> MatchRequestApi.getInstance().startMatch("chat"))
                    .subscribe(basicUserInfoListBean -> {

                    }, ex -> {
                        handleError(ex);
                        cancelChatMatch();
                    });
            disposables.add(matchDisposable);
        }
    }

    public void resumeUserCloud() {
        // Null-checked because the cloud view may not be set when the lifecycle calls this; mode 1
        // is the normal scrolling mode set after users load.
        if (this.mUserCloud != null) {
            this.mUserCloud.setAutoScrollMode(1);
        }
    }

    public void pauseUserCloud() {
        // Mode 0 matches the state set when the cloud is first created.
        if (this.mUserCloud != null) {
            this.mUserCloud.setAutoScrollMode(0);
        }
    }
}
