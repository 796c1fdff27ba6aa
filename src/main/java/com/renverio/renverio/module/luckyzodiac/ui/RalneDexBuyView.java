/*
 * Panel for buying a chosen number of parts of one zodiac gift with wish cards. The host first
 * hands it the shared info bean through setData, then the item through setZodiacItem, which fills
 * every label. The minus and plus buttons change buyCount and redraw the price. buy checks the
 * card balance before calling RalneDexApi. A successful purchase writes the new balance and counts
 * back into the same bean and item objects, then reports through the back and count callbacks.
 * Pending requests live in a CompositeDisposable that is disposed on detach and rebuilt on attach.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.ralnedex.api.RalneDexApi;
import app.common.util.DisplayUtils;
import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexItem;

import java.util.Map;

public class RalneDexBuyView extends FrameLayout {

    public Context context;

    public TextView mTvMyCoin;
    public ImageView mIvZodiac;
    public TextView mTvZodiacTitle;
    public TextView mTvZodiacCoin;
    public TextView mTvSelectTitle;
    public TextView mTvPayCoin;
    public Button mBtnBuy;
    public ImageView mIvBack;
    public TextView mTvCurrentCount;
    public ImageView mIvReduce;
    public TextView mTvCount;
    public ImageView mIvIncrease;
    public ImageView mIvMyCoin;
    public TextView mTvNeedDes;
    public ImageView mIvCoin;
    public TextView mTvRuleDes;

    /**
     * Holds in-flight purchase requests; disposing it on detach drops their callbacks.
     */
    public CompositeDisposable disposables;

    public RalneDexItem zodiacItem;
    public RalneDexInfoBean zodiacInfo;
    public ValueCallback<Integer> countCallback;
    public ResultCallback<String> toastCallback;
    public ResultCallback<View> backCallback;

    /**
     * Sum of the positive counts in the info bean's buy map, recomputed by each refreshView.
     */
    public int selectedTotal;
    /**
     * Number of parts to buy; every refreshView resets it to 1.
     */
    public int buyCount = 1;
    /**
     * Resolved once when the view is built, then joined into the need, insufficient and selection
     * labels.
     */
    public String cardName = DisplayUtils.getAppString(R.string.lucky_card);
    /**
     * Set while a purchase request is pending, so repeated taps on the buy button send only one
     * request.
     */
    public boolean buying;

    public RalneDexBuyView(Context context) {
        this(context, null);
    }

    public RalneDexBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalneDexBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.disposables = new CompositeDisposable();
        // Inflating with this view as root has to happen before ButterKnife.bind, which finds the
        // child views by id inside it.
        LayoutInflater.from(context).inflate(R.layout.view_lucky_zodiac_buy, this);
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }

    public final void initViews() {
    }

    public final void initListeners() {
    }

    public RalneDexBuyView setBackCallback(ResultCallback<View> backCallback) {
        this.backCallback = backCallback;
        return this;
    }

    public RalneDexBuyView setToastCallback(ResultCallback<String> toastCallback) {
        this.toastCallback = toastCallback;
        return this;
    }

    public RalneDexBuyView setCountCallback(ValueCallback<Integer> countCallback) {
        this.countCallback = countCallback;
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        // A composite disposed on an earlier detach would dispose at once any new request added to
        // it, so a fresh one is made when the view is attached again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        // Disposed requests never reach their handlers, so the guard is cleared here; otherwise it
        // would stay set and block buying after the next attach.
        buying = false;
        super.onDetachedFromWindow();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (backCallback != null) {
                    backCallback.onResult(view);
                }
                break;
            case R.id.btn_buy:
                buy();
                break;
            case R.id.iv_reduce:
                // refreshReduceButton runs after each change, so the reduce view stays enabled
                // only while buyCount is above 1.
                buyCount--;
                refreshReduceButton();
                refreshPrice();
                break;
            case R.id.iv_increase:
                buyCount++;
                refreshReduceButton();
                refreshPrice();
                break;
            case R.id.layout_my_coin:
                if (toastCallback != null) {
                    // Tapping the balance area passes an empty message to the toast callback.
                    toastCallback.onResult("");
                }
                break;
        }
    }

    public final void buy() {
        if (buying) {
            return;
        }
        buying = true;
        // The cost is buyCount times the per-part price. With 3 per part and buyCount 2 the
        // purchase needs 6 cards, so a balance of 5 stops here with an insufficient-cards message.
        if (zodiacInfo.getWishCardCount() < buyCount * zodiacInfo.getNeedCoinPer()) {
            buying = false;
            if (toastCallback != null) {
                toastCallback.onResult(String.format("%s%s", cardName, getContext().getString(R.string.insufficient)));
            }
            return;
        }

        // zodiacItem and zodiacInfo must already be set; the request sends the gift id and the
        // count as text.
        disposables.add(RalneDexApi.getInstance().fetchZodiacInfo(zodiacItem.getGift().get_id(), String.valueOf(buyCount))
                .subscribe(bean -> {
                    buying = false;
                    // The balance is taken from the server's reply rather than computed locally.
                    zodiacInfo.setWishCardCount(bean.getWishCardCount());
                    Map<String, Integer> buyDict = zodiacInfo.getBuyDict();
                    // A gift not yet in the map counts as 0, so a first purchase of 2 stores 2 and
                    // a later purchase of 3 makes it 5.
                    Integer count = buyDict.get(zodiacItem.getGift().get_id());
                    if (count == null) {
                        count = 0;
                    }
                    buyDict.put(zodiacItem.getGift().get_id(), count + buyCount);
                    zodiacItem.setCount(zodiacItem.getCount() + buyCount);
                    if (backCallback != null) {
                        // Passing the back view lets the host close the panel the same way as a
                        // back tap.
                        backCallback.onResult(mIvBack);
                    }
                    if (countCallback != null) {
                        // Reports the cards spent, for example 6 for two parts at 3 each.
                        countCallback.accept(buyCount * zodiacInfo.getNeedCoinPer());
                    }
                }, throwable -> {
                    // On failure the guard is lifted so the user can try again, and the error is
                    // shown as a toast.
                    buying = false;
                    ToastUtils.toastThrowable(throwable);
                }));
    }

    public final void refreshPrice() {
        mTvCount.setText(String.valueOf(buyCount));
        // The price is buyCount times the per-part price: 4 parts at 5 cards show 20.
        mTvPayCoin.setText(String.valueOf(buyCount * zodiacInfo.getNeedCoinPer()));
        // Buy stays disabled whenever the count is 0 or below.
        mBtnBuy.setEnabled(buyCount > 0);
    }

    public final void refreshReduceButton() {
        mIvReduce.setEnabled(buyCount > 1);
    }

    public final void refreshView() {
        // Without the info bean nothing is drawn, so setData has to be called before
        // setZodiacItem.
        if (zodiacInfo == null) {
            return;
        }
        // Each new item starts again at one part.
        buyCount = 1;
        mTvRuleDes.setText(zodiacInfo.getRuleDesc());
        mTvNeedDes.setText(String.format("%s%s", getContext().getString(R.string.need), cardName));
        mTvMyCoin.setText(String.valueOf(zodiacInfo.getWishCardCount()));
        GiftBean gift = zodiacItem.getGift();
        // zodiacItem must be non-null here, because its gift is read without a check.
        ImageLoader.loadImage(context, CdnUrl.getGiftUrl(gift.getImg()), mIvZodiac);
        mTvZodiacTitle.setText(gift.getName());
        mTvZodiacCoin.setText(String.valueOf(gift.getCoin()));
        mTvSelectTitle.setText(String.format("%s (%d%s/%s)", getContext().getString(R.string.select_number_inputs),
                zodiacInfo.getNeedCoinPer(), cardName, getContext().getString(R.string.part)));

        // Sum of all parts bought so far across every zodiac
        Map<String, Integer> buyDict = zodiacInfo.getBuyDict();
        selectedTotal = 0;
        for (String key : buyDict.keySet()) {
            Integer count = buyDict.get(key);
            // Null and non-positive entries are skipped: a map of {a:2, b:0, c:3} gives 5.
            if (count != null && count > 0) {
                selectedTotal += count;
            }
        }
        mTvCurrentCount.setText(String.format(getContext().getString(R.string.current_buy_part), selectedTotal));
        refreshReduceButton();
        refreshPrice();
    }

    /**
     * Only stores the bean; the labels change on the next refreshView, which setZodiacItem
     * triggers.
     */
    public void setData(RalneDexInfoBean bean) {
        zodiacInfo = bean;
    }

    public void setZodiacItem(RalneDexItem zodiacItem) {
        this.zodiacItem = zodiacItem;
        refreshView();
    }

    public void refreshMyCoin() {
        // Redraws only the balance from the shared bean, leaving buyCount and the other labels as
        // they are.
        mTvMyCoin.setText(String.valueOf(zodiacInfo.getWishCardCount()));
    }
}
