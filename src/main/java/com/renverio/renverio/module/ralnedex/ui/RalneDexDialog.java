/*
 * Runs a bottom-anchored dialog with four stacked panels (main, buy, record, recent), where
 * showing one means hiding the other three and fading it in. initData first loads the zodiac gifts
 * from GiftCache and only then fetches the info from RalneDexApi, so every panel is bound with
 * both the gift list and the info. When the main panel reports a result, an overlay with a
 * spinning light shows the won gift, and the data reloads three seconds later. The buy panel can
 * open a RoomGiftDialog, whose card and backpack choices become buy-card or send-gift requests.
 * initViews reads the bound view fields, so the binding must fill them first.
 */
package com.renverio.renverio.module.ralnedex.ui;

import app.callback.ValueCallback;
import app.ralnedex.api.RalneDexApi;
import app.ralnedex.listeners.RalneDexGiftSelectListener;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.data.cache.GiftCache;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexResultBean;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexBuyView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecentView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecordView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 生肖幸运礼物主弹窗
 */

public class RalneDexDialog extends BaseDialog {
    // True while a RalneDexDialog is on screen
    public static boolean isShowing;

    public RalneDexMainView mRalneDexMain;
    public RalneDexBuyView mRalneDexBuy;
    public RalneDexRecordView mRalneDexRecord;
    public RalneDexRecentView mRalneDexRecent;
    public SquareImageView mIvOpenLight;
    public ImageView mIvOpenGift;
    public TextView mTvOpenGift;
    public FrameLayout mLayoutOpen;
    /**
     * Receives the count reported by the buy panel's count callback; it may stay null, which the
     * callback checks.
     */
    public ValueCallback<Integer> resultListener;
    /**
     * Stays null until the first fetchInfo succeeds; buyCardForUsers checks it before updating the
     * card count.
     */
    public RalneDexInfoBean zodiacInfo;
    /**
     * When null or empty, sendGiftToUsers uses the current user's id instead; buyCardForUsers
     * passes it on unchanged.
     */
    public String targetUserId;
    public ObjectAnimator lightAnimator;
    /**
     * Cleared and refilled by each initData; while it is empty, the record panel cannot be opened.
     */
    public List<GiftBean> giftList = new ArrayList<>();

    public RalneDexDialog(Context context) {
        super(context);
        // The static flag is set and cleared by these listeners, so it reflects whichever instance
        // was shown or dismissed last.
        setShowListener(() -> isShowing = true);
        setDismissListener(() -> {
            isShowing = false;
            // The animator repeats forever, so cancelling it here stops the spin once the dialog
            // is gone; the null check covers a dismiss before initViews has created it.
            if (lightAnimator != null) lightAnimator.cancel();
        });
    }

    /**
     * Returns this so that calls can be chained after the constructor.
     */
    public RalneDexDialog setResultListener(ValueCallback<Integer> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public void initViews() {
        // A rotation from 0 to 360 with infinite repeats and a linear interpolator gives a
        // constant-speed spin of one full turn every 3000 ms.
        lightAnimator = ObjectAnimator.ofFloat(mIvOpenLight, "rotation", 0f, 360f);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(3 * DateUtils.SECOND_IN_MILLIS);

        mRalneDexBuy.setBackCallback(view -> {
            showMainView();
        });
        mRalneDexBuy.setCountCallback(count -> {
            if (resultListener != null) {
                resultListener.accept(count);
            }
        });
        // The buy panel's toast text is passed to showGiftDialog as the count prefix.
        mRalneDexBuy.setToastCallback(this::showGiftDialog);
        mRalneDexRecord.setViewClickListener(view -> {
            showMainView();
        });
        mRalneDexRecent.setViewClickListener(view -> {
            showMainView();
        });
        mRalneDexRecent.setItemClickListener(user -> {
            // Casts the dialog's context to Activity, so the dialog must be built with an
            // Activity; the user id comes from the clicked entry.
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", user.get_id())
                    .navigation(((Activity) context), 0);
        });
        mRalneDexMain.setStartListener(this::showMainView);
        mRalneDexMain.setItemClickListener(zodiacItem -> {
            // The chosen item must reach the buy panel before that panel fades in, so it is shown
            // with the selection already applied.
            mRalneDexBuy.setZodiacItem(zodiacItem);
            mRalneDexMain.setVisibility(View.GONE);
            mRalneDexRecord.setVisibility(View.GONE);
            mRalneDexRecent.setVisibility(View.GONE);
            ViewAnimUtils.fadeIn(mRalneDexBuy);
        });
        mRalneDexMain.setRecordClickListener(view -> {
            // The record panel needs the gift list, so clicks are ignored until initData has
            // filled it.
            if (giftList.isEmpty()) return;
            mRalneDexMain.setVisibility(View.GONE);
            mRalneDexBuy.setVisibility(View.GONE);
            mRalneDexRecent.setVisibility(View.GONE);
            mRalneDexRecord.refresh();
            ViewAnimUtils.fadeIn(mRalneDexRecord);
        });
        mRalneDexMain.setRecentUserClickListener(view -> {
            mRalneDexMain.setVisibility(View.GONE);
            mRalneDexBuy.setVisibility(View.GONE);
            mRalneDexRecord.setVisibility(View.GONE);
            mRalneDexRecent.refresh();
            ViewAnimUtils.fadeIn(mRalneDexRecent);
        });
        mRalneDexMain.setResultListener(data -> {
            // A count of zero or less only shows a toast; any positive count shows the open
            // overlay.
            if (data.getCount() <= 0) {
                ToastUtils.showResToast(R.string.lucky_zidiac_result_empty);
            } else {
                showOpenResult(data);
            }
            // Both branches schedule a reload 3 s later, so the main panel's info reflects the
            // draw.
            runDelayed(this::initData, 3 * DateUtils.SECOND_IN_MILLIS);
        });
    }

    @Override
    public void initData() {
        // The info fetch is nested inside the gift subscription, so bindData never runs before
        // giftList is filled. An error at either step goes to handleError and leaves the previous
        // data in place. Both subscriptions are added to disposables.
        disposables.add(GiftCache.getInstance().getZodiacGifts()
                .subscribe(gifts -> {
                    giftList.clear();
                    giftList.addAll(gifts);
                    disposables.add(RalneDexApi.getInstance().fetchInfo()
                            .subscribe(data -> {
                                this.zodiacInfo = data;
                                mRalneDexMain.bindData(giftList, zodiacInfo);
                                mRalneDexRecord.setData(giftList);
                                mRalneDexBuy.setData(zodiacInfo);
                            }, this::handleError));
                }, this::handleError));
    }

    public final void showGiftDialog(String count) {
        // When the config disallows buying lucky cards, a message dialog with the count prefix is
        // shown and no gift dialog opens.
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy()) {
            new CommonMsgDialog(context)
                    .setTitle("温馨提示")
                    .setContent(count + "幸运卡只能在APP中通过活跃获得哦～")
                    .setOkText("我知道了")
                    .show();
            return;
        }

        RoomGiftDialog roomGiftDialog = new RoomGiftDialog(context, true, true);
        roomGiftDialog.setGiftListener(new RalneDexGiftSelectListener(this, roomGiftDialog));
        // Both the card and the backpack listeners dismiss the gift dialog right after sending
        // their request.
        roomGiftDialog.setCardListener((users, card, count1) -> {
            buyCardForUsers(users, card, count1);
            roomGiftDialog.dismiss();
        });
        roomGiftDialog.setBackpackListener((users, gift, count12) -> {
            // Backpack gifts are sent with packet status "1".
            sendGiftToUsers(users, gift, count12, "1");
            roomGiftDialog.dismiss();
        });
        // The gift dialog gets a single recipient, built from the current user's id, nickname,
        // head and vip, with the fixed position value below.
        RoomGiftUserBean user = new RoomGiftUserBean();
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        BasicUserInfoBean basicUserInfoBean = new BasicUserInfoBean();
        basicUserInfoBean.set_id(userInfo.get_id());
        basicUserInfoBean.setNickname(userInfo.getNickname());
        basicUserInfoBean.setHead(userInfo.getHead());
        basicUserInfoBean.setVip(userInfo.getVip());
        user.setUser(basicUserInfoBean);
        user.setPosition(-11);
        ArrayList<RoomGiftUserBean> users = new ArrayList<>();
        users.add(user);
        roomGiftDialog.setRoomGiftUsers(users);
        roomGiftDialog.setSelectLastPage(true);
        roomGiftDialog.show();
    }

    public RalneDexDialog setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    public final void showMainView() {
        // refreshZodiac runs before the fade-in, so the main panel is updated by the time it
        // appears.
        mRalneDexMain.refreshZodiac();
        mRalneDexBuy.setVisibility(View.GONE);
        mRalneDexRecord.setVisibility(View.GONE);
        mRalneDexRecent.setVisibility(View.GONE);
        ViewAnimUtils.fadeIn(mRalneDexMain);
    }

    public final void startLightAnimation() {
        lightAnimator.start();
    }

    public final void stopLightAnimation() {
        lightAnimator.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here, not its auto-repeats. If any sub-panel is
        // visible, it returns to the main panel and consumes the event. Otherwise the base class
        // handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mRalneDexBuy.getVisibility() == View.VISIBLE ||
                    mRalneDexRecord.getVisibility() == View.VISIBLE ||
                    mRalneDexRecent.getVisibility() == View.VISIBLE) {
                showMainView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            // Tapping the open overlay stops the light spin and fades the overlay out; other ids
            // do nothing.
            case R.id.layout_open:
                stopLightAnimation();
                ViewAnimUtils.fadeOut(mLayoutOpen);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a 2000 px screen height gives
        // 2000*4/5 = 1600 px.
        params.height = DisplayUtils.getScreenSize(context).y * 4 / 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_zodiac;
    }

    public final void showOpenResult(RalneDexResultBean result) {
        GiftBean gift = result.getGift();
        // For a gift named "A" with count 3, the text is "A\nx3", with the name on one line and
        // the count below it.
        mTvOpenGift.setText(String.format(Locale.CHINA, "%s\nx%d", gift.getName(), result.getCount()));
        ImageLoader.loadImage(context, CdnUrl.getGiftUrl(gift.getImg()), mIvOpenGift);
        ViewAnimUtils.fadeIn(mLayoutOpen);
        // The light starts together with the overlay fade-in and is stopped by the overlay click
        // or by dismiss.
        startLightAnimation();
    }

    public final void sendGiftToUsers(List<RoomGiftUserBean> users, GiftBean item, int count, String packetStatus) {
        // Ids are joined with commas. A null user adds no id but keeps its comma, so users a,
        // null, c give "a,,c".
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) userIds.append(",");
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        // Falls back to the current user when no target was set
        String targetId = TextUtils.isEmpty(targetUserId) ? userInfo.get_id() : targetUserId;
        // A successful response is ignored; a failure is logged and its message shown.
        disposables.add(RoomRepository.getInstance().sendRoomGift(item.get_id(), count, userIds.toString(), targetId, packetStatus)
                .subscribe(response -> {
                }, throwable -> {
                    app.log.util.LogUtil.log(throwable);
                    showToastMessage(throwable.getMessage());
                }));
    }

    public final void buyCardForUsers(List<RoomGiftUserBean> users, CardConfigBean item, int count) {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) userIds.append(",");
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                userIds.append(user.get_id());
            }
        }
        // Cards are bought with the currency "coin", using the same comma-joined id string.
        disposables.add(UserRepository.getInstance().buyCard(item, targetUserId, userIds.toString(), "coin", count)
                .subscribe(response -> {
                    // The local count is bumped only for the card with this fixed name and only
                    // once the info has loaded; for example, 5 cards plus a purchase of 3 gives 8.
                    if (TextUtils.equals(item.getName(), "幸运卡")) {
                        if (zodiacInfo != null) {
                            zodiacInfo.setWishCardCount(zodiacInfo.getWishCardCount() + count);
                            mRalneDexBuy.refreshMyCoin();
                        }
                    }
                }, ToastUtils::toastThrowable));
    }
}
