/*
 * Bottom dialog where the user picks a gift, card, backpack prize or LiaoTa item, a count and
 * recipients, then passes the choice to one of four listener interfaces after a balance or stock
 * check. initData subscribes to user-info events and to the gift cache. Each cache emission stores
 * the list and rebuilds the pager adapter and tabs. When showMic is true, the mic strip is filled
 * from roomGiftUsers, so that list must be set before initData runs. The current selection lives
 * in the pager adapter, the count in mTvCount, and the wallet mode in the tag of mTvMyCoin; the
 * send path runs onViewClicked, then onRewardClicked, then sendGift.
 */
package com.renverio.renverio.widget.dialog;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.common.manager.UserDataManager;
import app.data.cache.GiftCache;
import app.room.socket.RoomRepository;
import app.ui.dialog.handlers.RoomGiftPageChangeListener;
import app.ui.tabs.TabsPresenter;
import ui.toast.ToastUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import io.reactivex.functions.Predicate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import app.log.util.LogUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.module.common.dialog.BalanceNotEnoughDialog;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.dialog.adapter.RvRoomGiftMicAdapter;
import com.renverio.renverio.widget.dialog.adapter.VpGiftAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Host callers configure the flags and listeners through the setters before the dialog builds its
 * views and data.
 */
public class RoomGiftDialog extends BaseDialog {

    /**
     * When true, initData selects every mic user instead of only the first one.
     */
    public boolean autoSelectFirst;
    /**
     * Enables the give-to-room checkbox once give-all is checked, and the room-wide fetch in
     * onRewardClicked.
     */
    public boolean roomMode;
    public boolean giveAllHidden;
    /**
     * Re-entry guard for onRewardClicked; it stays true while the room-wide user request is
     * pending.
     */
    public boolean sending;

    public UserInfoBean userInfo;
    /**
     * When false, the recipient row is hidden, the window dim is removed and gifts are sent with
     * an empty recipient list.
     */
    public boolean showMic = true;
    public GiftListener giftListener;
    public BackpackListener backpackListener;
    public CardListener cardListener;
    public LiaTaListener liaTaListener;
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;
    /**
     * When true and the LiaoTa jump does not apply, initViewPager opens the page at getCount() -
     * 2.
     */
    public boolean selectLastPage;

    // 展示道具页
    public boolean showProps;
    // 展示奖品页
    public boolean showPrize;
    public boolean showLiaTa;
    /**
     * Rebuilt by initTabs in the fixed order gift, 撩ta, props, prize, so a tab's index depends on
     * which flags are on.
     */
    public List<String> tabTitles = new ArrayList<>();

    public List<GiftBean> giftList;
    public LinearLayout mLayoutCountInput;
    public TextView mTvCount;
    public TextView mTvCountInput;
    public EditText mEtInputCount;
    public TextView mTvInputCountOk;
    public MagicIndicator mIndicatorGift;
    public ViewPager mVpGift;
    public ImageView mIvMyCoin;
    public TextView mTvMyCoin;
    public TextView mTvBackpackGiftCount;
    public TextView mTvRecharge;
    public TextView mTvReward;
    public View userLayout;
    public RecyclerView mRvMic;
    public CheckBox mCbGiveAll;
    public CheckBox mCbGIveRoom;
    public LinearLayout mLayoutInputCount;
    public InterceptLinearLayout mLayoutContent;
    public View mLayoutCount;
    public View mLayoutCoin;
    public ImageView mIvCountArrow;

    public RvRoomGiftMicAdapter micAdapter;
    public VpGiftAdapter pagerAdapter;
    /**
     * Candidate recipients shown in the mic strip; initData reads its size, so it must be non-null
     * when showMic is true.
     */
    public List<RoomGiftUserBean> roomGiftUsers;

    public RoomGiftDialog(Context context) {
        this(context, false, false, false);
    }

    public RoomGiftDialog(Context context, boolean showProps, boolean showPrize) {
        this(context, showProps, showPrize, false);
    }

    public RoomGiftDialog(Context context, boolean showProps, boolean showPrize, boolean showLiaTa) {
        super(context);
        this.showProps = showProps;
        this.showPrize = showPrize;
        this.showLiaTa = showLiaTa;
    }

    /**
     * Returns the dialog's own list, so later initTabs calls change what the caller holds.
     */
    public static List getTabTitles(RoomGiftDialog dialog) {
        return dialog.tabTitles;
    }

    /**
     * Static hook that lets other classes switch the wallet display between bean and coin.
     */
    public static void setCoinMode(RoomGiftDialog dialog, boolean isBean) {
        dialog.updateMyCoin(isBean);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        // With no mic row the dialog is shown without dimming the screen behind it.
        if (!showMic) {
            lp.dimAmount = 0;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_gift;
    }

    @Override
    public void initViews() {

        // The mic list, adapter and checkboxes are set up only when the recipient row is visible;
        // otherwise micAdapter stays null.
        if (showMic) {
            LinearLayoutManager micManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            mRvMic.setLayoutManager(micManager);

            // requireNonNull fails fast if the RecyclerView has no animator; turning off change
            // animations lets selection rebinds redraw without a crossfade.
            SimpleItemAnimator mAnimator = (SimpleItemAnimator) Objects.requireNonNull(mRvMic.getItemAnimator());
            mAnimator.setSupportsChangeAnimations(false);

            micAdapter = new RvRoomGiftMicAdapter(context);
            mRvMic.setAdapter(micAdapter);

            if (!giveAllHidden) {
                mCbGiveAll.setVisibility(View.VISIBLE);

                // 全麦
                mCbGiveAll.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        micAdapter.setUsers(roomGiftUsers);
                    } else {
                        micAdapter.setUsers(null);
                    }
                    mCbGIveRoom.setChecked(false);
                    if (b && roomMode) {
                        ViewAnimUtils.fadeIn(mCbGIveRoom);
                    } else {
                        ViewAnimUtils.fadeOutInvisibleNoListener(mCbGIveRoom);
                    }
                });

                // 赠送房间
                mCbGIveRoom.setOnCheckedChangeListener((compoundButton, b) -> mCbGiveAll.setActivated(b));
            } else {
                mCbGiveAll.setVisibility(View.INVISIBLE);
            }
        } else {
            userLayout.setVisibility(View.GONE);
        }

        // PageChange
        mVpGift.addOnPageChangeListener(new RoomGiftPageChangeListener(this));
    }

    @Override
    public void initData() {
        // The event subscription goes before loading so coin refreshes are not missed.
        subscribeUserInfoUpdate();

        loadGiftList();

        sending = false;
        // Snapshot of the current user used by the balance checks, the self check and the wallet
        // label.
        userInfo = UserDataManager.getInstance().getUserInfo();

        // Each show starts in coin-wallet mode with the backpack counter hidden.
        mTvBackpackGiftCount.setVisibility(View.GONE);
        mLayoutCoin.setVisibility(View.VISIBLE);
        updateMyCoin(false);

        if (showMic) {
            // The mic adapter is refilled and give-all unchecked so a reused dialog does not keep
            // an old selection.
            micAdapter.clearData();
            micAdapter.addData(roomGiftUsers);
            mCbGiveAll.setChecked(false);
            if (autoSelectFirst) {
                micAdapter.setUsers(roomGiftUsers);
            } else {
                // Selects only the first user; the catch falls back to no selection if the sublist
                // cannot be taken.
                if (roomGiftUsers.size() > 0) {
                    try {
                        micAdapter.setUsers(roomGiftUsers.subList(0, 1));
                    } catch (Exception e) {
                        micAdapter.setUsers(null);
                    }
                }
                // 只有一个位置为 -2 的用户时全选
                if (roomGiftUsers.size() == 1 && roomGiftUsers.get(0).getPosition() == -2) {
                    micAdapter.setUsers(roomGiftUsers);
                }
            }
        }
        // Count resets to 1 on every show.
        mTvCount.setText("1");
    }

    /**
     * Compares each recipient's id with the current user's id; a null or empty list returns false.
     */
    public final boolean containsSelf(List<RoomGiftUserBean> users) {
        if (users != null && users.size() > 0) {
            for (RoomGiftUserBean giftUser : users) {
                if (TextUtils.equals(giftUser.getUser().get_id(), userInfo.get_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setRoomGiftUsers(List<RoomGiftUserBean> roomGiftUsers) {
        this.roomGiftUsers = roomGiftUsers;
    }

    /**
     * Branch priority is LiaoTa, then card, then backpack prize, then plain gift, and the first
     * non-null selection wins. The count is parsed from mTvCount, which this class only ever sets
     * to digits of a positive int.
     */
    public final void sendGift(List<RoomGiftUserBean> roomGiftUserBeans) {
        // 礼物
        GiftBean gift = pagerAdapter.selectedGift;
        // 撩他
        LiaoTaBean liaoTa = pagerAdapter.selectedLiaoTa;
        CardConfigBean selectedCard = pagerAdapter.selectedCard;
        // 奖品
        BackpackGiftListBean.BackpackGiftBean selectedBackpackGift = pagerAdapter.selectedBackpackGift;
        // 数量
        String numberStr = mTvCount.getText().toString();
        int number = Integer.parseInt(numberStr);

        if (liaoTa != null) {
            // The product is computed in long: 1314 × 2,000,000 = 2,628,000,000, which would
            // overflow an int and wrongly pass the check.
            if (userInfo.getBean() < (long) number * liaoTa.getBean()) {
                // Only the LiaoTa branch passes true to the shortfall dialog, which matches its
                // bean-based price.
                BalanceNotEnoughDialog dialog = new BalanceNotEnoughDialog(context, true);
                dialog.show();
                return;
            }
            if (liaTaListener != null) {
                liaTaListener.onSend(roomGiftUserBeans, liaoTa, Integer.parseInt(numberStr));
            }
        } else if (selectedCard != null) {

            if (userInfo.getCoin() < (long) number * selectedCard.getCoin()) {
                BalanceNotEnoughDialog dialog = new BalanceNotEnoughDialog(context);
                dialog.show();
                return;
            }
            if (cardListener != null) {
                cardListener.onSend(roomGiftUserBeans, selectedCard, Integer.parseInt(numberStr));
            }
        } else if (selectedBackpackGift != null) { // 背包礼物
            // Backpack prizes cannot be sent to yourself, so any self in the list stops the whole
            // send.
            if (containsSelf(roomGiftUserBeans)) {
                new CommonMsgDialog(context)
                        .setTitle("温馨提示")
                        .setContent("奖品中的物品不能送给自己哦")
                        .setOkText("我知道了")
                        .show();
                return;
            }
            // Stock check: with 5 in stock and a count of 10, the toast is shown and nothing is
            // sent.
            if (selectedBackpackGift.getCount() < number) {
                showToastMessage("奖品数量不足");
                return;
            }
            // The backpack entry only carries a gift id, so the full GiftBean is looked up in the
            // cache before it is handed to the listener.
            GiftBean backpackGift = GiftCache.getInstance().findById(selectedBackpackGift.getGiftid());
            if (backpackListener != null) {
                backpackListener.onSend(roomGiftUserBeans, backpackGift, Integer.parseInt(numberStr));
            }
        } else {
            // Plain gifts are priced in coins, like cards.
            if (userInfo.getCoin() < (long) number * gift.getCoin()) {
                BalanceNotEnoughDialog dialog = new BalanceNotEnoughDialog(context);
                dialog.show();
                return;
            }
            if (giftListener != null) {
                giftListener.onSend(roomGiftUserBeans, gift, Integer.parseInt(numberStr));
            }
        }
    }

    public RoomGiftDialog setGiveAllHidden(boolean giveAllHidden) {
        this.giveAllHidden = giveAllHidden;
        return this;
    }

    public void setGiftListener(GiftListener listener) {
        this.giftListener = listener;
    }

    public void setBackpackListener(BackpackListener listener) {
        this.backpackListener = listener;
    }

    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    public RoomGiftDialog setLiaTaListener(LiaTaListener listener) {
        this.liaTaListener = listener;
        return this;
    }

    /**
     * The tag written here is read by the user-info subscriber and by the recharge button to
     * decide between bean and coin.
     */
    public final void updateMyCoin(boolean isBean) {
        mTvMyCoin.setText(String.valueOf(isBean ? userInfo.getBean() : userInfo.getCoin()));
        mIvMyCoin.setImageResource(isBean ? R.mipmap.ic_bean_wallet : R.mipmap.ic_coin_wallet);
        mTvMyCoin.setTag(isBean ? "bean" : "coin");
    }

    public RoomGiftDialog setRoomMode(boolean roomMode) {
        this.roomMode = roomMode;
        return this;
    }

    public void setSelectLastPage(boolean selectLastPage) {
        this.selectLastPage = selectLastPage;
    }

    public void setShowMic(boolean showMic) {
        this.showMic = showMic;
    }

    public interface GiftListener {
        /**
         * 送出
         */
        void onSend(List<RoomGiftUserBean> users, GiftBean giftBean, int number);
    }

    public interface BackpackListener {
        /**
         * 送出
         */
        void onSend(List<RoomGiftUserBean> users, GiftBean giftBean, int number);
    }

    public interface CardListener {
        /**
         * 送出
         */
        void onSend(List<RoomGiftUserBean> users, CardConfigBean cardConfigBean, int number);
    }

    public interface LiaTaListener {
        /**
         * 送出
         */
        void onSend(List<RoomGiftUserBean> users, LiaoTaBean liaoTaBean, int number);
    }

    /**
     * Clearing first keeps repeated calls from duplicating titles, since initTabs runs after every
     * gift-cache emission.
     */
    public final void initTabs() {
        tabTitles.clear();
        tabTitles.add("礼物");
        if (showLiaTa) {
            tabTitles.add("撩ta");
        }
        if (showProps) {
            tabTitles.add("道具");
        }
        if (showPrize) {
            tabTitles.add("奖品");
        }

        // The indicator is bound to mVpGift using the titles array and the two colours, with the
        // selected colour passed twice.
        TabsPresenter.TabsConfig tabsConfig = new TabsPresenter.TabsConfig(context, mIndicatorGift, mVpGift,
                tabTitles.toArray(new String[0]),
                mColorIndicatorNormal, mColorIndicatorSelected, mColorIndicatorSelected);
        tabsConfig.setTextSize(14);
        tabsConfig.setSmoothScroll(false);
        tabsConfig.build().attach();
    }

    /**
     * The whole gift list is wrapped as one page; the other tabs come from the adapter flags in
     * setPageData.
     */
    public final List<List<GiftBean>> buildGiftPages() {
        List<List<GiftBean>> giftPages = new ArrayList<>();
        giftPages.add(giftList);
        return giftPages;
    }

    /**
     * Added to disposables so it is released together with the dialog's other subscriptions.
     */
    public final void subscribeUserInfoUpdate() {
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) {
                        return "EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Refreshes the label from userInfo, picking bean or coin by the current tag
                    // so the wallet mode shown is preserved.
                    mTvMyCoin.setText(String.valueOf(TextUtils.equals((CharSequence) mTvMyCoin.getTag(), "bean") ? userInfo.getBean() : userInfo.getCoin()));
                }, LogUtil::logError));
    }

    /**
     * Called on every cache emission, so the adapter, its selection and the tabs are recreated
     * each time.
     */
    public final void initViewPager() {
        List<List<GiftBean>> giftPages = buildGiftPages();

        pagerAdapter = new VpGiftAdapter(context);
        pagerAdapter.setPageData(giftPages, showLiaTa, showProps, showPrize);
        mVpGift.setAdapter(pagerAdapter);
        // Keeps the gift pages alive offscreen; with the single page from buildGiftPages the limit
        // is 1.
        mVpGift.setOffscreenPageLimit(giftPages.size());

        // 礼物点击事件
        pagerAdapter.setGiftListener(giftBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateMyCoin(false);
        });

        // 卡片点击事件
        pagerAdapter.setCardListener(cardConfigBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateMyCoin(false);
        });

        // 背包点击事件
        pagerAdapter.setBackpackListener(backpackGiftBean -> {
            mTvBackpackGiftCount.setVisibility(View.VISIBLE);
            mLayoutCoin.setVisibility(View.GONE);
            GiftBean backpackGift = GiftCache.getInstance().findById(backpackGiftBean.getGiftid());
            mTvBackpackGiftCount.setText(String.format("剩余：%s x%d", backpackGift.getName(), backpackGiftBean.getCount()));
        });

        // 撩ta
        pagerAdapter.setLiaoTaListener(liaoTaBean -> {
            mTvBackpackGiftCount.setVisibility(View.GONE);
            mLayoutCoin.setVisibility(View.VISIBLE);
            updateMyCoin(true);
        });

        // Tabs must exist before setCurrentItem so the 撩ta index can be found in tabTitles.
        initTabs();
        // A user whose consume value is 0 is taken straight to the 撩ta tab. Otherwise
        // selectLastPage picks getCount() - 2, which is index 2 when there are four pages.
        if (showLiaTa && UserDataManager.getInstance().getUserInfo().getConsumeValue() == 0) {
            mVpGift.setCurrentItem(tabTitles.indexOf("撩ta"), false);
        } else if (selectLastPage) {
            mVpGift.setCurrentItem(pagerAdapter.getCount() - 2, false);
        }
    }

    /**
     * Validates the selection, resolves the recipients, then delegates to sendGift; any failure is
     * shown as a toast.
     */
    public final void onRewardClicked() {
        if (sending) {
            return;
        }

        GiftBean gift = pagerAdapter.selectedGift;
        CardConfigBean card = pagerAdapter.selectedCard;
        LiaoTaBean liaoTa = pagerAdapter.selectedLiaoTa;
        BackpackGiftListBean.BackpackGiftBean backpackGift = pagerAdapter.selectedBackpackGift;
        // At least one of the four selections must be set.
        if (gift == null && card == null && backpackGift == null && liaoTa == null) {
            ToastUtils.showError("请选择礼物");
            return;
        }
        sending = true;

        // Room-wide send needs roomMode plus both checkboxes, and fetches the current room members
        // instead of using the mic list.
        if (roomMode && mCbGiveAll.isChecked() && mCbGIveRoom.isChecked()) {
            // 送给房间内所有用户
            RoomRepository.getInstance().requestAllUsers(roomUserBeans -> {
                // Cleared on callback so another tap is accepted once the members have arrived.
                sending = false;
                List<RoomGiftUserBean> users = new ArrayList<>();
                for (RoomUserInfoBean roomUserInfoBean : roomUserBeans) {
                    // Only backpack prizes skip the current user; other kinds may include
                    // yourself.
                    if (backpackGift != null && TextUtils.equals(roomUserInfoBean.get_id(), UserDataManager.getInstance().getUserInfo().get_id())) {// 背包物品不能送给自己
                        continue;
                    }
                    RoomGiftUserBean roomGiftUserBean = new RoomGiftUserBean();
                    roomGiftUserBean.setUser(roomUserInfoBean);
                    users.add(roomGiftUserBean);
                }
                if (users.isEmpty()) {
                    ToastUtils.showError("请选择送礼物对象");
                    return;
                }
                sendGift(users);
            });
        } else {
            // The local path finishes at once, so the guard is released straight away.
            sending = false;
            List<RoomGiftUserBean> selectUsers = new ArrayList<>();
            // With the mic row hidden no selection is checked and the empty list goes straight to
            // sendGift.
            if (showMic) {
                selectUsers.addAll(micAdapter.getUsers());
                if (selectUsers.size() == 0) {
                    ToastUtils.showError("请选择送礼物对象");
                    return;
                }
            }
            sendGift(selectUsers);
        }
    }

    /**
     * Each emission replaces giftList and rebuilds the pager; the subscription is released through
     * disposables.
     */
    public final void loadGiftList() {
        disposables.add(GiftCache.getInstance()
                .observeAllItems()
                .subscribe(giftBeans -> {
                    giftList = giftBeans;
                    initViewPager();
                }));
    }

    public void setAutoSelectFirst(boolean autoSelectFirst) {
        this.autoSelectFirst = autoSelectFirst;
    }

    /**
     * Preset buttons write a fixed count; the input entry opens the editor prefilled with the
     * current count and the cursor at the end.
     */
    public void onCountClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_count_input:
                    ViewAnimUtils.fadeIn(mLayoutInputCount);
                    KeyboardHelper2.showKeyboard(mEtInputCount);
                    mEtInputCount.setText(mTvCount.getText());
                    mEtInputCount.setSelection(mEtInputCount.length());

                    // Content interception is switched on while the editor opens, but the shared
                    // tail below turns it off again for every case.
                    mLayoutContent.setInterceptAll(true);
                    break;
                case R.id.tv_count_1:
                    mTvCount.setText(String.valueOf(1));
                    break;
                case R.id.tv_count_10:
                    mTvCount.setText(String.valueOf(10));
                    break;
                case R.id.tv_count_30:
                    mTvCount.setText(String.valueOf(30));
                    break;
                case R.id.tv_count_66:
                    mTvCount.setText(String.valueOf(66));
                    break;
                case R.id.tv_count_188:
                    mTvCount.setText(String.valueOf(188));
                    break;
                case R.id.tv_count_520:
                    mTvCount.setText(String.valueOf(520));
                    break;
                case R.id.tv_count_1314:
                    mTvCount.setText(String.valueOf(1314));
                    break;
                default:
                    break;
            }
            // Runs after every case, so the preset panel always closes after a choice.
            ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutCount);
            mLayoutContent.setInterceptAll(false);
        } catch (Exception e) {
            // Errors are written to the file log rather than propagated.
            FileLogger.getInstance().writeLog(RoomGiftDialog.class.getSimpleName(), "onCountClicked", e);
        }
    }

    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Opens the preset panel and makes the content layout intercept touches until it
                // closes.
                case R.id.layout_count_input:
                    ViewAnimUtils.fadeIn(mLayoutCount);
                    mLayoutContent.setInterceptAll(true);
                    break;
                case R.id.layout_content:
                    // Tapping the content area closes both the editor and the preset panel.
                    ViewAnimUtils.fadeOut(mLayoutInputCount);
                    ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutCount);
                    mLayoutContent.setInterceptAll(false);
                    break;
                case R.id.tv_input_count_ok:
                    String countInput = mEtInputCount.getText().toString();
                    // An empty entry keeps the editor open and shows a toast.
                    if (TextUtils.isEmpty(countInput)) {
                        ToastUtils.showError("请输入礼物数量");
                        return;
                    }

                    try {
                        // Zero or negative input becomes 1; text that does not parse, such as
                        // "99999999999" which overflows int, also falls back to 1.
                        int inputCount = Integer.parseInt(countInput);
                        mTvCount.setText(String.valueOf(inputCount > 0 ? inputCount : 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mTvCount.setText("1");
                    }
                    KeyboardHelper2.hideKeyboard(mEtInputCount);
                    ViewAnimUtils.fadeOut(mLayoutInputCount);
                    mLayoutContent.setInterceptAll(false);
                    break;
                case R.id.tv_recharge:
                    // In bean mode recharge opens the task route, otherwise the wallet route, both
                    // launched with request code 0.
                    if (TextUtils.equals((CharSequence) mTvMyCoin.getTag(), "bean")) {
                        ARouter.getInstance().build("/user/task").navigation((Activity) context, 0);
                    } else {
                        ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0);
                    }
                    break;
                case R.id.tv_reward:
                    onRewardClicked();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog(RoomGiftDialog.class.getSimpleName(), "onViewClicked", e);
        }
    }
}
