/*
 * Bottom-sheet dialog for the lucky-card wish draw. Once the gift cache emits, it fetches wish
 * details for the current user, or for helpUserId when set. It then shows exactly one state panel:
 * making a wish, helping, waiting on a countdown, or the winner. While open it polls every 10
 * seconds. Purchases go through buyWish, which checks the card balance, opens the gift picker when
 * the balance is short, and reloads the details after the server replies. The countdown and
 * refresh timers are tracked in the shared disposables and are cancelled when the dialog is
 * dismissed.
 */
package com.renverio.renverio.module.wish.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.room.socket.RoomRepository;
import app.wish.ui.WishMainGiftCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.data.cache.GiftCache;
import ui.toast.ToastUtils;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.ImageLoader;
import com.app.main.module.wish.api.WishApi;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.module.wish.ui.adapter.RvWishRecordAdapter;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.viewpagerlayoutmanager.AutoPlayRecyclerView;
import com.renverio.renverio.widget.viewpagerlayoutmanager.ScaleLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;

public class WishMainDialog extends BaseDialog {

    /**
     * Shared by all instances. The constructor's listeners set it to true on show and false on
     * dismiss, so with two instances the latest show or dismiss event decides its value.
     */
    public static boolean sDialogVisible;

    public ImageView mIvCurrent;
    public ImageView mIvGift;
    public AutoPlayRecyclerView mRvWishOther;
    public ImageView mIvResult;
    public ImageView mIvMyCoin;
    public Button mBtnWishContinue;
    public Button mBtnWishShare;
    public TextView mTvViewOther;
    public LinearLayout mLayoutWishWait;
    public TextView mTvMaxCount;
    public TextView mTvCurrentCount;
    public TextView mTvUser;
    public TextView mTvWishOther;
    public TextView mTvWishTitleHelp;
    public LinearLayout mLayoutWishMakeCount;
    public LinearLayout mLayoutWishMakeContinue;
    public TextView mTvWishTitle;
    public LinearLayout mLayoutWishMake;
    public ConstraintLayout mLayoutWishMakeHelp;
    public VipHeadView mIvAvatarWin;
    public TextView mTvWin;
    public LinearLayout mLayoutWish;
    public TextView mTvDelay;
    public LinearLayout mLayoutWishProgress;
    public TextView mTvMyCoin;
    public TextView mTvGift;
    public TextView mTvGiftCoin;
    public LinearLayout mLayoutGift;
    public View mLayoutWishWin;
    public ProgressBar mProgressWish;
    public TextView mTvRule;

    /**
     * Passed to ScaleLayoutManager in initViews when the record list is built.
     */
    public int mDp6;
    /**
     * Highlight colour applied to the card counts inside the "used cards" titles.
     */
    public int mColorWish;

    /**
     * Latest response rendered by showWishDetail, and null until the first load finishes.
     * refreshWishView, shareWish, the buy and help dialogs, and buyWish all read it.
     */
    public WishDetailBean wishDetail;
    /**
     * Passed to getWishDetail. When non-empty, the help panel replaces the make-wish panel and
     * help purchases are sent for this user. The tv_wish_switch_mine click clears it.
     */
    public String helpUserId;

    /**
     * Created once, by refreshWishView, when the wish is finished and has a winner. It is never
     * reset, so later polls do not reopen it. notifyDismissListener dismisses it if it is still
     * showing.
     */
    public WishWinDialog winDialog;
    public Disposable countdownDisposable;
    public Disposable refreshDisposable;

    /**
     * sendGiftWish uses it as the receiver and falls back to the current user when it is empty.
     * sendCardWish passes it unchanged to buyCard.
     */
    public String targetUserId;

    public RvWishRecordAdapter recordAdapter;
    /**
     * Blocks a second buyWish while a purchase request is pending. It is cleared in both the
     * success and the error handler.
     */
    public boolean buyInProgress;
    /**
     * Receives the purchased count after a successful purchase made for oneself, meaning one with
     * no help target.
     */
    public ResultCallback<Integer> buyCallback;

    /**
     * Set when the continue button opens the buy dialog, and cleared after a purchase succeeds.
     */
    public boolean buyingContinue;

    // 待显示开奖结果的心愿id，-1 表示没有
    public int pendingWishId = -1;

    public WishMainDialog(Context context) {
        super(context);

        // Keeps the static sDialogVisible flag in step with this dialog's visibility.
        setShowListener(() -> sDialogVisible = true);
        setDismissListener((ActionCallback) () -> sDialogVisible = false);
    }

    /**
     * Static entry point that forwards to sendGiftWish. The raw List reaches a typed parameter
     * through an unchecked conversion, so its elements must be RoomGiftUserBean.
     */
    public static void forwardGiftWish(WishMainDialog dialog, List list, GiftBean entity, int count, String content) {
        dialog.sendGiftWish(list, entity, count, content);
    }

    public WishMainDialog setTargetUserId(String userId) {
        this.targetUserId = userId;
        return this;
    }

    public WishMainDialog setBuyCallback(ResultCallback<Integer> callback) {
        this.buyCallback = callback;
        return this;
    }

    /**
     * A positive id makes showPendingWin fetch and show that result once, after the gift cache
     * first emits.
     */
    public WishMainDialog setPendingWishId(int wishId) {
        this.pendingWishId = wishId;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_main;
    }

    @Override
    public void initViews() {
        // 没加载完成前不可点击
        mIvCurrent.setEnabled(false);

        // Autoplay stays off until loadWishRecords has data and calls startPlay.
        mRvWishOther.setLoopPlay(false);
        mRvWishOther.stopPlay();
        mRvWishOther.setLayoutManager(new ScaleLayoutManager(context, mDp6, LinearLayoutManager.VERTICAL));
        recordAdapter = new RvWishRecordAdapter(context);
        mRvWishOther.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        // 礼物列表加载完成后再获取心愿数据
        disposables.add(GiftCache.getInstance()
                .observeAllItems()
                .subscribe(list -> {
                    // Runs on every emission of observeAllItems, so each cache update reloads the
                    // details. showPendingWin acts only once because it resets pendingWishId.
                    loadWishDetail();
                    showPendingWin();
                }, this::handleError));
    }

    @Override
    public void notifyDismissListener() {
        // Stops autoplay and both timers and closes the win dialog before super notifies
        // listeners, which clears sDialogVisible.
        mRvWishOther.stopPlay();
        cancelCountdown();
        cancelRefresh();

        if (winDialog != null && winDialog.isShowing()) {
            winDialog.dismiss();
        }
        super.notifyDismissListener();
    }

    public WishMainDialog setHelpUserId(String userId) {
        helpUserId = userId;
        return this;
    }

    public final void startRefresh() {
        // Creates the timer only when none is alive, so the call made at the end of every
        // refreshWishView is normally a no-op. The first tick comes after 10 s and then every 10
        // s. Each tick runs loadWishDetail, which leads to showWishDetail and then
        // refreshWishView.
        if (refreshDisposable == null ||
                refreshDisposable.isDisposed()) {
            refreshDisposable = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        loadWishDetail();
                    });
            disposables.add(refreshDisposable);
        }
    }

    public final void cancelRefresh() {
        if (refreshDisposable != null &&
                !refreshDisposable.isDisposed()) {
            // A disposed timer stays in disposables, and the next startRefresh replaces it with a
            // new interval.
            refreshDisposable.dispose();
        }
    }

    public final void loadWishDetail() {
        // Fetches details for helpUserId, which is null for one's own wish. Renders them through
        // showWishDetail and routes errors to handleError.
        disposables.add(WishApi.getInstance()
                .getWishDetail(helpUserId)
                .subscribe((Consumer<WishDetailBean>) this::showWishDetail, this::handleError));
    }

    public final void showPendingWin() {
        // -1 is the "nothing pending" sentinel. The id is reset right after subscribing, before
        // the result arrives, so a second cache emission does not fetch it again.
        if (pendingWishId > 0) {
            disposables.add(WishApi.getInstance()
                    .getWishResult(pendingWishId)
                    .subscribe(bean -> {
                        WishDetailBean detail = new WishDetailBean();
                        detail.setGiftData(bean.getGiftData());
                        detail.setResultUserData(bean.getUserData());
                        new WishWinDialog(context)
                                .setWishDetail(detail)
                                .show();
                        // If the winner is the current user, the won gift is played once through
                        // the host activity, which therefore must be a BaseActivity.
                        if (TextUtils.equals(detail.getResultUserData().get_id(),
                                UserDataManager.getInstance().getUserInfo().get_id())) {
                            String giftId = bean.getGiftData().get_id();
                            ((BaseActivity) context).showGift(giftId, "", 1);
                        }
                    }, this::handleError));
            pendingWishId = -1;
        }
    }

    public final void loadWishRecords() {
        disposables.add(WishApi.getInstance()
                .getRecordList(null, 1, 20)
                .subscribe(bean -> {
                    List<WishRecordBean> list = bean.getList();
                    // A null or empty page shows the placeholder text instead of the carousel.
                    if (list == null || list.isEmpty()) {
                        mTvWishOther.setText("暂无人许愿");
                        mTvWishOther.setVisibility(View.VISIBLE);
                        mRvWishOther.setVisibility(View.GONE);
                    } else {
                        mTvWishOther.setVisibility(View.GONE);
                        mRvWishOther.setVisibility(View.VISIBLE);

                        recordAdapter.resetData(list);
                        mRvWishOther.startPlay();
                    }
                }, this::handleError));
    }

    public final void showLastResult() {
        disposables.add(WishApi.getInstance()
                .getResultList()
                .subscribe(bean -> {
                    List<WishResultBean> list = bean.getList();
                    // Only the first entry is shown, and an empty list gives a "not drawn" toast.
                    // The list is assumed to be non-null.
                    if (list.size() == 0) {
                        showToastMessage("未开奖");
                    } else {
                        WishResultBean r = list.get(0);
                        WishDetailBean detail = new WishDetailBean();
                        detail.setResultUserData(r.getUserData());
                        detail.setGiftData(r.getGiftData());
                        new WishWinDialog(context)
                                .setWishDetail(detail)
                                .show();
                    }
                }, this::handleError));
    }

    public final void showWishDetail(WishDetailBean wishDetail) {
        this.wishDetail = wishDetail;

        mTvMyCoin.setText(String.valueOf(wishDetail.getWishCardCount()));

        // The wish area is usable only if the server enables it and a gift is attached. Otherwise
        // the gift and wish areas become INVISIBLE and keep their space.
        boolean isEnable = wishDetail.isEnable() && wishDetail.getGiftData() != null;
        mIvCurrent.setEnabled(isEnable);
        if (isEnable) {
            // All state panels are hidden first, and refreshWishView then reveals the one that
            // fits the current state.
            mLayoutWishWin.setVisibility(View.GONE);
            mLayoutWishWait.setVisibility(View.GONE);
            mLayoutWishMake.setVisibility(View.GONE);
            mLayoutWishMakeHelp.setVisibility(View.GONE);
            mLayoutGift.setVisibility(View.VISIBLE);
            mLayoutWish.setVisibility(View.VISIBLE);

            GiftBean giftBean = wishDetail.getGiftData();
            mTvGift.setText(giftBean.getName());
            ImageLoader.loadImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), mIvGift);
            mTvGiftCoin.setText(String.valueOf(giftBean.getCoin()));

            // For example, max 100 and current 40 fill 40% of the bar. A current count above max
            // shows a full bar.
            mProgressWish.setMax(wishDetail.getMaxCount());
            mProgressWish.setProgress(wishDetail.getCurrentCount());
            refreshWishView();
            loadWishRecords();
        } else {
            mLayoutGift.setVisibility(View.INVISIBLE);
            mLayoutWish.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called when the countdown reaches zero. It uses the winner from the last loaded details; if
     * the winner is the current user, the gift is played through the host BaseActivity.
     */
    public final void notifyWinnerIfSelf() {
        UserInfoBean user = UserDataManager.getInstance().getUserInfo();
        if (wishDetail != null &&
                wishDetail.getResultUserData() != null &&
                TextUtils.equals(user.get_id(), wishDetail.getResultUserData().get_id())) {
            String giftId = wishDetail.getGiftData().get_id();
            ((BaseActivity) context).showGift(giftId, "", 1);
        }
    }

    public final void refreshWishView() {
        String s;

        if (wishDetail == null) {
            return;
        }

        // Clamped at zero. For example, max 100 and current 120 give remain 0 rather than -20.
        int remain = Math.max(wishDetail.getMaxCount() - wishDetail.getCurrentCount(), 0);
        // Server time is in milliseconds and is converted to seconds to compare with getEndTs.
        long currentTs = UserDataManager.getInstance().getServerTime() / 1000;
        long finishTs = wishDetail.getEndTs();
        // Finished needs both a full count and a reached end time. For example, remain 0 with
        // endTs 1000 and now 990 goes to the waiting branch with a 10 s countdown.
        boolean finished = remain == 0 && finishTs <= currentTs;
        GiftBean giftBean = wishDetail.getGiftData();
        BasicUserInfoBean giftUser = wishDetail.getResultUserData();
        // The winner line is filled whenever a winner exists, even before the win panel becomes
        // visible.
        if (giftUser != null && !TextUtils.isEmpty(giftUser.get_id())) {
            // 显示中奖信息
            mTvWin.setText(String.format(Locale.CHINA, "恭喜%s获得%s", giftUser.getNickname(), giftBean.getName()));
            String avatar = giftUser.getHead();
            mIvAvatarWin.setHeadQuietly(avatar, "");
        }

        // 数字高亮显示
        int count = wishDetail.getMyCount();
        String wishTitle = String.format(Locale.CHINA, "当前已使用%d张幸运卡", count);
        SpannableString wishSS = new SpannableString(wishTitle);
        // For count 12 the text has 11 characters. The span runs from 5 to 8 and colours "12" and
        // the measure word that follows it. Wider numbers still fit, because both ends are fixed
        // offsets from the string's ends.
        wishSS.setSpan(new ForegroundColorSpan(mColorWish), 5, wishTitle.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int helpCount = wishDetail.getUserBoughtCount();
        String wishTitleHelp = String.format(Locale.CHINA, "ta已使用%d张幸运卡", helpCount);
        SpannableString wishSSHelp = new SpannableString(wishTitleHelp);
        // The prefix "ta已使用" is also five characters long, so the same 5 and length-3 offsets
        // select the number.
        wishSSHelp.setSpan(new ForegroundColorSpan(mColorWish), 5, wishTitleHelp.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvWishTitleHelp.setText(wishSSHelp);
        // In the finished state the win panel replaces the progress bar, and the win dialog is
        // opened once if a winner is known.
        if (finished) {
            mLayoutWishWin.setVisibility(View.VISIBLE);
            mLayoutWishProgress.setVisibility(View.INVISIBLE);

            if (winDialog == null && giftUser != null && !TextUtils.isEmpty(giftUser.get_id())) {
                winDialog = new WishWinDialog(context)
                        .setWishDetail(wishDetail);
                winDialog.show();
            }
        } else if (remain == 0) {
            mLayoutWishProgress.setVisibility(View.VISIBLE);

            s = String.format(Locale.CHINA, "已满%d", wishDetail.getMaxCount());
            mTvMaxCount.setText(s);
            mTvCurrentCount.setText("");
            mTvCurrentCount.setVisibility(View.INVISIBLE);
            mLayoutWishWait.setVisibility(View.VISIBLE);

            startCountdown(finishTs - currentTs);
        } else {
            s = String.format(Locale.CHINA, "需%d", wishDetail.getMaxCount());
            mTvMaxCount.setText(s);
            s = String.format(Locale.CHINA, "距离揭晓进度 还差%d", remain);
            mTvCurrentCount.setText(s);
            mTvCurrentCount.setVisibility(View.VISIBLE);
            mLayoutWishProgress.setVisibility(View.VISIBLE);

            // An empty helpUserId means one's own wish, so the make panel is shown. Otherwise the
            // help panel is shown.
            if (TextUtils.isEmpty(helpUserId)) {
                mLayoutWishMake.setVisibility(View.VISIBLE);
                mLayoutWishMakeHelp.setVisibility(View.GONE);
            } else {
                mLayoutWishMake.setVisibility(View.GONE);
                mLayoutWishMakeHelp.setVisibility(View.VISIBLE);
            }
            // Users who have already used cards see the continue panel with the highlighted count.
            // First-time users see the prompt and the fixed-count buttons.
            if (count > 0) {
                mLayoutWishMakeContinue.setVisibility(View.VISIBLE);
                mLayoutWishMakeCount.setVisibility(View.GONE);
                mTvWishTitle.setText(wishSS);
            } else {
                mLayoutWishMakeContinue.setVisibility(View.GONE);
                mLayoutWishMakeCount.setVisibility(View.VISIBLE);
                mTvWishTitle.setText("请许下心愿");
            }
        }
        // Reached in every state that has loaded details, including finished, so polling goes on
        // until the dialog is dismissed.
        startRefresh();
    }

    /**
     * Sends the gift image in a "wish" share attachment to the user-select route with share type
     * 2. It needs an Activity context and gift data to be present.
     */
    public final void shareWish() {
        if (wishDetail == null) {
            return;
        }
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("wish");
        attachment.setAvatar(wishDetail.getGiftData().getImg());
        ARouter.getInstance().build("/user/common/select")
                .withInt("EXTRA_USER_SHARE_TYPE", 2)
                .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                .navigation((Activity) context, 0);
    }

    public final void startCountdown(final long time) {
        // Cancels any earlier countdown first, so only one ticks at a time.
        cancelCountdown();

        // take(time + 1) with map(time - t) counts down to zero. For example, time 3 emits 3, 2, 1
        // and 0 at 0 s, 1 s, 2 s and 3 s.
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time + 1)
                .map(t -> time - t)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    mTvDelay.setText(DateUtils.formatDuration(t));
                    // At zero the view switches to the win panel locally, without waiting for the
                    // next poll.
                    if (t == 0) {
                        mLayoutWishWin.setVisibility(View.VISIBLE);
                        mLayoutWishProgress.setVisibility(View.INVISIBLE);
                        mLayoutWishWait.setVisibility(View.GONE);
                        notifyWinnerIfSelf();
                    }
                });
        disposables.add(countdownDisposable);
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public final void showGiftPicker(String tab) {
        // When the config disallows buying, only an info dialog is shown. Its text starts with
        // tab; buyWish passes the "not enough lucky cards" prefix and the card area passes an
        // empty string.
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy()) {
            new CommonMsgDialog(context)
                    .setTitle("温馨提示")
                    .setContent(tab + "幸运卡只能在APP中通过活跃获得哦～")
                    .setOkText("我知道了")
                    .show();
            return;
        }
        // Card picks go to sendCardWish, and backpack picks go to sendGiftWish with content "1".
        // Each listener closes the picker after forwarding the pick.
        RoomGiftDialog dialog = new RoomGiftDialog(context, true, true);
        dialog.setGiftListener(new WishMainGiftCallback(this, dialog));
        dialog.setCardListener((RoomGiftDialog.CardListener) (users, entity, count) -> {
            sendCardWish(users, entity, count);
            dialog.dismiss();
        });
        dialog.setBackpackListener((RoomGiftDialog.BackpackListener) (users, entity, count) -> {
            sendGiftWish(users, entity, count, "1");
            dialog.dismiss();
        });

        // 送礼对象只有自己
        RoomGiftUserBean userBean = new RoomGiftUserBean();
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        BasicUserInfoBean user = new BasicUserInfoBean();
        user.set_id(userInfo.get_id());
        user.setNickname(userInfo.getNickname());
        user.setHead(userInfo.getHead());
        user.setVip(userInfo.getVip());
        userBean.setUser(user);
        // The picker's only recipient is a copy of the current user's basic profile with position
        // -11.
        userBean.setPosition(-11);
        ArrayList<RoomGiftUserBean> list = new ArrayList<>();
        list.add(userBean);
        dialog.setRoomGiftUsers(list);
        dialog.setSelectLastPage(true);
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                new WishRuleDialog(context).show();
                break;
            case R.id.iv_result:
                showLastResult();
                break;
            case R.id.layout_my_coin:
                showGiftPicker("");
                break;
            case R.id.tv_view_other:
                new WishRecordDialog(context).show();
                break;
        }
    }

    public void onWishViewClicked(View view) {
        switch (view.getId()) {
            // These buttons buy a fixed 10 or 100 cards. The continue button lets WishBuyDialog
            // choose the count instead.
            case R.id.iv_buy_wish_10:
                buyWish(10, null);
                break;
            case R.id.iv_buy_wish_100:
                buyWish(100, null);
                break;
            case R.id.btn_wish_continue:
                buyingContinue = true;
                new WishBuyDialog(context)
                        .setWishDetail(wishDetail)
                        .setBuyListener(count -> {
                            buyWish(count, null);
                        })
                        .show();
                break;
            case R.id.btn_wish_share:
                shareWish();
                break;
        }
    }

    public void onHelpWishViewClicked(View view) {
        switch (view.getId()) {
            // Help purchases use the current helpUserId as the target. A successful purchase then
            // messages that user (see buyWish).
            case R.id.btn_wish_help: {
                if (wishDetail != null) {
                    new WishHelpDialog(context)
                            .setWishDetail(wishDetail)
                            .setBuyListener(count -> {
                                buyWish(count, helpUserId);
                            })
                            .show();
                }
                break;
            }
            case R.id.tv_wish_switch_mine: {
                // Switches back to one's own wish. The view is redrawn from the details already
                // loaded, and the next poll fetches one's own wish.
                helpUserId = null;
                refreshWishView();
                break;
            }
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and four fifths of the screen height. For example, a 2000 px screen gives a
        // 1600 px sheet.
        params.height = DisplayUtils.getScreenSize(context).y * 4 / 5;
    }

    public final void buyWish(int count, String userId) {
        if (buyInProgress) {
            return;
        }
        // The balance check uses the last loaded details. For example, 5 cards and a count of 10
        // open the picker with the shortage prefix instead of buying.
        if (wishDetail.getWishCardCount() < count) {
            buyInProgress = false;
            showGiftPicker(String.format("%s不足,", "幸运卡"));
            return;
        }

        buyInProgress = true;
        disposables.add(WishApi.getInstance()
                .buyWish(count, userId)
                .subscribe(bean -> {
                    buyInProgress = false;
                    buyingContinue = false;

                    // Shows the balance returned by the purchase right away, before the reload
                    // that follows.
                    mTvMyCoin.setText(String.valueOf(bean.getWishCardCount()));
                    loadWishDetail();
                    // A help purchase sends a P2P custom message to the helped user with the push
                    // text "[心愿礼物]" (wish gift). It also posts an event so the message is inserted
                    // into the chat.
                    if (!TextUtils.isEmpty(userId)) {
                        CustomWishHelpAttachment attachment = new CustomWishHelpAttachment();
                        attachment.setCount(count);
                        attachment.setGiftImg(wishDetail.getGiftData().getImg());
                        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, attachment);
                        message.setPushContent("[心愿礼物]");
                        NIMSDK.getMsgService().sendMessage(message, false);
                        EventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
                    } else if (buyCallback != null) {
                        buyCallback.onResult(count);
                    }
                }, e -> {
                    buyInProgress = false;
                    handleError(e);
                    // The reload after an error brings the displayed balance and progress back in
                    // line with the server.
                    loadWishDetail();
                }));
    }

    public final void sendGiftWish(List<RoomGiftUserBean> list,
                                   GiftBean entity,
                                   int count,
                                   String content) {
        // Joins the recipients' ids with commas, and entries without a user add no id. In this
        // dialog the list holds only the current user.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            BasicUserInfoBean user = list.get(i).getUser();
            if (user == null) {
                continue;
            }
            sb.append(user.get_id());
        }

        UserInfoBean user = UserDataManager.getInstance().getUserInfo();
        // The gift receiver is targetUserId when it is set, and otherwise the current user.
        String userId = TextUtils.isEmpty(targetUserId) ? user.get_id() : targetUserId;
        disposables.add(RoomRepository.getInstance()
                .sendRoomGift(entity.get_id(), count, sb.toString(), userId, content)
                .subscribe(o -> {

                }, throwable -> {
                    // A successful send is ignored. A failure is logged and its message is shown
                    // as a toast.
                    app.log.util.LogUtil.log(throwable);
                    showToastMessage(throwable.getMessage());
                }));
    }

    public final void sendCardWish(List<RoomGiftUserBean> list,
                                   CardConfigBean entity,
                                   int type) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            BasicUserInfoBean user = list.get(i).getUser();
            if (user == null) {
                continue;
            }
            sb.append(user.get_id());
        }

        // Buys the chosen card with coins for targetUserId and the joined recipient ids.
        disposables.add(UserRelationApi.getInstance().buyCard(
                entity,
                targetUserId,
                sb.toString(),
                "coin",
                type)
                .subscribe(result -> {
                    // Only a lucky-card purchase reloads the wish details, so the displayed card
                    // balance updates after it.
                    if (TextUtils.equals(entity.getName(), "幸运卡")) {
                        loadWishDetail();
                    }
                }, ToastUtils::toastThrowable));
    }
}
