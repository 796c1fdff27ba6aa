/*
 * Lets a user bid on the item offered at an auction seat, and optionally toggle their auction
 * request, in an undimmed bottom sheet. Callers set the seat and flags through the chained
 * setters. initData then sets the request button's state and looks up the seat's gift, or else its
 * magic item, to show its image, the current count and the price of raising the count by 1, 10 or
 * 100. A bid tap makes bid recheck the user's coin balance against that price and pass only the
 * step to bidCallback. The request button dismisses and reports the requested flag to
 * requestCallback.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.common.manager.UserDataManager;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;

public class RoomAuctionBidDialog extends BaseDialog {

    public ImageView mIvAuctionGift;
    public TextView mTvAuctionCount;
    public TextView mTvBid1;
    public LinearLayout mLayoutBid1;
    public TextView mTvBid10;
    public LinearLayout mLayoutBid10;
    public TextView mTvBid100;
    public LinearLayout mLayoutBid100;
    public Button mBtnRequest;

    /**
     * Sent back unchanged to requestCallback when the request button is tapped.
     */
    public boolean requested;
    public boolean requestVisible;
    public boolean paused;
    /**
     * Must be set before initData runs, because initData reads its auction data without a null
     * check.
     */
    public RoomSeatBean seat;
    public ResultCallback<Integer> bidCallback;
    public ResultCallback<Boolean> requestCallback;

    public RoomAuctionBidDialog(@NonNull Context context, ResultCallback<Integer> bidCallback, ResultCallback<Boolean> requestCallback) {
        super(context);
        this.bidCallback = bidCallback;
        this.requestCallback = requestCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_live_auction_bid;
    }

    @Override
    public void initData() {
        // Button state, traced: with requested true and paused false, the text is 申请拍卖 and the
        // button is enabled. paused disables the button and shows 暂停排队. requested false always
        // ends enabled with 取消申请, because that block runs last and overrides the paused one.
        mBtnRequest.setSelected(!requested);
        mBtnRequest.setText(requested ? "申请拍卖" : "取消申请");
        mBtnRequest.setVisibility(requestVisible ? View.VISIBLE : View.INVISIBLE);
        mBtnRequest.setEnabled(true);
        if (paused) {
            mBtnRequest.setEnabled(false);
            mBtnRequest.setText("暂停排队");
        }
        if (!requested) {
            mBtnRequest.setEnabled(true);
            mBtnRequest.setText("取消申请");
        }

        RoomAuctionData data = seat.getAuctionData();
        RoomAuctionBidding bidding = seat.getAuctionWin();
        // A gift id takes priority over a magic item id. When both are empty nothing is looked up,
        // and the views keep whatever they showed before.
        if (!TextUtils.isEmpty(data.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(data.getGiftId()).subscribe(giftBean -> {
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), mIvAuctionGift);
                int count = 0;
                if (bidding != null)
                    count = bidding.getNowCount();
                mTvAuctionCount.setText(String.format("x%d", count));
                // Each price is the unit coin value times the count after the raise: a unit of 10
                // with a current count of 5 shows 60, 150 and 1050.
                mTvBid1.setText(String.valueOf(giftBean.getCoin() * (count + 1)));
                mTvBid10.setText(String.valueOf(giftBean.getCoin() * (count + 10)));
                mTvBid100.setText(String.valueOf(giftBean.getCoin() * (count + 100)));
            }));
        } else if (!TextUtils.isEmpty(data.getMagicItemId())) {
            disposables.add(CardConfigCache.getInstance().observeById(data.getMagicItemId()).subscribe(card -> {
                ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(card.getImg()), mIvAuctionGift);
                int count = 0;
                if (bidding != null)
                    count = bidding.getNowCount();
                mTvAuctionCount.setText(String.format("x%d", count));
                mTvBid1.setText(String.valueOf(card.getCoin() * (count + 1)));
                mTvBid10.setText(String.valueOf(card.getCoin() * (count + 10)));
                mTvBid100.setText(String.valueOf(card.getCoin() * (count + 100)));
            }));
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // A zero dim amount leaves the content behind the sheet at full brightness.
        params.dimAmount = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_bid_1:
                bid(1);
                break;
            case R.id.layout_bid_10:
                bid(10);
                break;
            case R.id.layout_bid_100:
                bid(100);
                break;
            case R.id.btn_request:
                // Dismisses before invoking the callback, which receives the requested flag as it
                // was set, not its negation.
                dismiss();
                if (requestCallback != null)
                    requestCallback.onResult(requested);
                break;
        }
    }

    /**
     * Unlike initData, a seat without auction data dismisses the dialog here. The price is
     * recomputed from a fresh cache lookup and the current winning count, so it matches the label
     * shown for the same step.
     */
    public final void bid(int count) {
        RoomAuctionData data = seat.getAuctionData();
        if (data == null) {
            dismiss();
            return;
        }
        RoomAuctionBidding bidding = seat.getAuctionWin();
        if (!TextUtils.isEmpty(data.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(data.getGiftId()).subscribe(giftBean -> {
                int amount = UserDataManager.getInstance().getUserInfo().getCoin();
                int now = bidding == null ? 0 : bidding.getNowCount();
                // The balance must cover the whole new total, not just the step: with a unit of
                // 10, a count of 5 and a step of 10, at least 150 coins are needed, and
                // bidCallback receives 10. Otherwise a toast names the coin currency.
                if (amount >= giftBean.getCoin() * (now + count)) {
                    if (bidCallback != null)
                        bidCallback.onResult(count);
                } else showToastMessage(String.format("%s不足，无法出价", App.getInstance().getString(R.string.coin_name)));
            }));
        } else if (!TextUtils.isEmpty(data.getMagicItemId())) {
            disposables.add(CardConfigCache.getInstance().observeById(data.getMagicItemId()).subscribe(card -> {
                int amount = UserDataManager.getInstance().getUserInfo().getCoin();
                int now = bidding == null ? 0 : bidding.getNowCount();
                if (amount >= card.getCoin() * (now + count)) {
                    if (bidCallback != null)
                        bidCallback.onResult(count);
                } else showToastMessage(String.format("%s不足，无法出价", App.getInstance().getString(R.string.coin_name)));
            }));
        }
    }

    public RoomAuctionBidDialog setRequestVisible(boolean requestVisible) {
        this.requestVisible = requestVisible;
        return this;
    }

    public RoomAuctionBidDialog setRequested(boolean requested) {
        this.requested = requested;
        return this;
    }

    public RoomAuctionBidDialog setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    public RoomAuctionBidDialog setSeat(RoomSeatBean seat) {
        this.seat = seat;
        // When the dialog is already showing, the prices and button are re-rendered for the new
        // seat; otherwise the seat is only stored.
        if (isShowing())
            initData();
        return this;
    }
}
