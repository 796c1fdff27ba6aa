/*
 * Lists a user's gifts with a stepper on each row for choosing how many to exchange. Each row
 * writes its chosen count back into its GiftCountInfo. A single tap steps by one, and a held plus
 * or minus button runs a 50 ms RxJava interval that speeds up the longer it is held. Field changes
 * go through the holder's countListener, which also hands the whole list to exchangeListener.
 * getSelectedItems then collects the rows to exchange, and the shared disposable holds the current
 * hold timer.
 */
package com.renverio.renverio.module.user.adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.callback.ValueCallback;
import app.user.widget.GiftExchangeTextWatcher;
import app.user.model.GiftCountInfo;
import app.image.request.ImageLoader;
import app.common.util.CdnUrl;

import io.reactivex.Observable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.LongPressImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RvUserGiftExchangeAdapter extends BaseRvAdapter<GiftCountInfo, RvUserGiftExchangeAdapter.ViewHolder> {

    public RvUserGiftExchangeAdapter(Context context) {
        super(context);
    }

    public ValueCallback<List<GiftCountInfo>> exchangeListener;

    public RvUserGiftExchangeAdapter setExchangeListener(ValueCallback<List<GiftCountInfo>> exchangeListener) {
        this.exchangeListener = exchangeListener;
        return this;
    }

    /**
     * Only one hold timer is tracked. Each press start overwrites this field, and disposeTimer
     * stops whichever timer was started last.
     */
    public Disposable disposable;

    /**
     * The rows to exchange: gifts that can be exchanged and have a count above 0.
     */
    public List<GiftCountInfo> getSelectedItems() {
        List<GiftCountInfo> selected = new ArrayList<>();
        for (GiftCountInfo countInfo : data) {
            if (countInfo.getCount() > 0 && countInfo.getGift().canExchange()) {
                selected.add(countInfo);
            }
        }
        return selected;
    }

    /**
     * Does nothing when no timer has started or when it is already disposed.
     */
    public final void disposeTimer() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {


        GiftCountInfo countInfo = data.get(position);
        GiftBean bean = countInfo.getGift();
        // Rows with no gift are cleared, so a recycled holder does not keep what it showed before.
        if (bean == null) {
            holder.mIvGift.setImageDrawable(null);
            holder.mTvName.setText("");
            holder.mIvAdd.setOnActionChange(null);
            holder.mIvSubtract.setOnActionChange(null);
            // For a row without a gift, changes reported through countListener only update the
            // stored count, without calling exchangeListener.
            holder.setCountListener(countInfo::setCount);
            holder.mEtExchangeCount.setText(String.valueOf(countInfo.getCount()));
            return;
        }
        ImageLoader.with(context)
                .load(CdnUrl.getGiftUrl(bean.getImg()))
                .into(holder.mIvGift);

        holder.mTvName.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the notice
        // shows.
        holder.mTvNotExchange.setVisibility(bean.canExchange() ? View.INVISIBLE : View.VISIBLE);
        holder.mTvTotalCount.setText(String.valueOf(countInfo.getMaxCount()));
        // Total value is maxCount x 0.6 x coin, truncated to an int. For example, 4 gifts of 25
        // coins give 60, and 1 gift of 1 coin gives 0.
        int totalCoin = (int) (countInfo.getMaxCount() * 0.6F * bean.getCoin());
        holder.mTvTotalCoin.setText(String.valueOf(totalCoin));

        if (bean.isBean()) {
            holder.mTvTotalType.setText(R.string.total_bean);
        } else {
            holder.mTvTotalType.setText(R.string.total_coin);
        }

        holder.mIvAdd.setEnabled(bean.canExchange());
        holder.mIvSubtract.setEnabled(bean.canExchange());
        holder.mEtExchangeCount.setSelected(bean.canExchange());
        if (bean.canExchange()) {
            holder.mIvAdd.setOnActionChange(pressStatus -> {
                if (pressStatus == 1) {
                    // Ticks 0, 1, 2 and so on arrive every 50 ms on the main thread. Ticks up to
                    // 20 step only on multiples of 6, every 300 ms. Ticks 21 to 39 step on every
                    // even tick, every 100 ms. From tick 40, two seconds in, every tick steps.
                    disposable = Observable.interval(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                //过滤速率

                                if (aLong >= 40 || (aLong > 20 && aLong % 2 == 0) || aLong % 6 == 0) {
                                    // A held plus stops at maxCount and ends its timer.
                                    if (countInfo.getCount() >= countInfo.getMaxCount()) {
                                        disposeTimer();
                                        return;
                                    }
                                    countInfo.setCount(countInfo.getCount() + 1);
                                    holder.mEtExchangeCount.setText(String.valueOf(countInfo.getCount()));
                                }

                            });
                } else if (pressStatus == 2) {
                    // Status 2 ends a hold by stopping the timer; status 3 below is a single
                    // one-step tap.
                    disposeTimer();
                } else if (pressStatus == 3) {
                    countInfo.setCount(countInfo.getCount() + 1);
                    holder.mEtExchangeCount.setText(String.valueOf(countInfo.getCount()));
                }
            });

            holder.mIvSubtract.setOnActionChange(pressStatus -> {
                if (pressStatus == 1) {
                    disposable = Observable.interval(50L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                //过滤速率
                                if (aLong >= 40 || (aLong > 20 && aLong % 2 == 0) || aLong % 6 == 0) {
                                    // A held minus follows the same tick pattern and keeps
                                    // stepping until status 2 disposes the timer.
                                    countInfo.setCount(countInfo.getCount() - 1);
                                    holder.mEtExchangeCount.setText(String.valueOf(countInfo.getCount()));
                                }

                            });
                } else if (pressStatus == 2) {
                    disposeTimer();
                } else if (pressStatus == 3) {

                    countInfo.setCount(countInfo.getCount() - 1);
                    holder.mEtExchangeCount.setText(String.valueOf(countInfo.getCount()));
                }
            });

        } else {
            // The listeners are cleared so a recycled holder cannot step a gift that cannot be
            // exchanged.
            holder.mIvAdd.setOnActionChange(null);
            holder.mIvSubtract.setOnActionChange(null);
        }
        // Set on every bind so the holder writes to this row's GiftCountInfo. exchangeListener
        // receives the full data list, not only the selected rows.
        holder.setCountListener(count -> {
            countInfo.setCount(count);
            if (exchangeListener != null) {
                exchangeListener.accept(data);
            }
        });

        // Rows that cannot be exchanged show 0 whatever count is stored. Like every step above,
        // this setText also reaches the holder's text watcher.
        holder.mEtExchangeCount.setText(bean.canExchange() ? String.valueOf(countInfo.getCount()) : "0");
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_gift_exchange, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvGift;
        public TextView mTvName;
        public TextView mTvNotExchange;
        public TextView mTvTotalType;
        public TextView mTvTotalCoin;
        public TextView mTvTotalCount;
        public LongPressImageView mIvSubtract;
        public EditText mEtExchangeCount;
        public LongPressImageView mIvAdd;

        public ValueCallback<Integer> countListener;

        public void setCountListener(ValueCallback<Integer> countListener) {
            this.countListener = countListener;
        }

        public ViewHolder(final View itemView) {
            super(itemView);
            // The field is disabled, so its count changes through the buttons or setText.
            mEtExchangeCount.setEnabled(false);
            // The watcher is created once per holder and given the holder itself, so it stays with
            // the holder across rebinds.
            mEtExchangeCount.addTextChangedListener(new GiftExchangeTextWatcher(this));
        }
    }

}
