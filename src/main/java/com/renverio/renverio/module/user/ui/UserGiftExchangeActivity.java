/*
 * Screen for trading received gifts for coin and bean totals. loadData waits for each emission of
 * the gift cache, fetches the user's gift counts, turns them into a list with buildExchangeList,
 * and fills the adapter, the header count and the totals on the main thread. The adapter's
 * exchange listener calls updateTotals, which writes the three total TextViews.
 * showExchangeConfirm later reads those same texts back, so the displayed text is the state shared
 * between selection and confirmation. Confirming the dialog runs exchangeGifts, which sends the
 * adapter's selected items and reloads on success.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;

import app.data.cache.GiftCache;
import app.repository.transform.UserRepository;
import app.user.model.GiftCountInfo;
import app.common.util.DisplayUtils;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/gift/exchange")
public class UserGiftExchangeActivity extends BaseActivity {

    public TextView mTvCount;
    public TextView mTvExchangeLog;
    public EmptyView mEmptyView;
    public RecyclerView mRvGift;
    public TextView mTvExchangeCount;
    public TextView mTvExchangeCoin;
    public TextView mTvExchangeBean;
    public TextView mTvNextStep;
    public View mLayoutBottom;

    /**
     * Sum of all positive counts from the last buildExchangeList call, shown in the header.
     */
    public int totalGiftCount;
    public RvUserGiftExchangeAdapter giftAdapter;

    /**
     * Resets the total first, then skips null and non-positive counts and sums the rest; {a:3,
     * b:0, c:2} yields two items and totalGiftCount 5. Each item's gift is looked up in GiftCache
     * by id.
     */
    public final List<GiftCountInfo> buildExchangeList(Map<String, Integer> gifts) {
        List<GiftCountInfo> exchangeList = new ArrayList<>();
        this.totalGiftCount = 0;
        for (String giftId : gifts.keySet()) {
            Integer count = gifts.get(giftId);
            if (count != null && count > 0) {
                this.totalGiftCount += count;

                GiftBean bean = GiftCache.getInstance().findById(giftId);
                GiftCountInfo item = new GiftCountInfo(count, count, bean);
                exchangeList.add(item);
            }
        }
        return exchangeList;
    }

    public final void updateTotals(List<GiftCountInfo> exchangeItems) {
        int totalCoin = 0;
        int totalBean = 0;
        int totalCount = 0;
        for (GiftCountInfo item : exchangeItems) {
            int count = item.getCount();
            GiftBean bean = item.getGift();
            // each exchanged gift yields 60% of its coin value
            int result = (int) (count * 0.6f * bean.getCoin());
            // Gifts flagged isBean add to the bean total; all others add to the coin total.
            if (bean.isBean()) {
                totalBean += result;
            } else {
                totalCoin += result;
            }
            totalCount += count;
        }

        this.mTvExchangeCount.setText(String.valueOf(totalCount));
        this.mTvExchangeCoin.setText(String.valueOf(totalCoin));
        this.mTvExchangeBean.setText(String.valueOf(totalBean));
    }

    public final void showExchangeConfirm() {
        // The checks run in order: nothing selected, then a zero total count, then both totals
        // zero. The first that matches shows its toast and stops.
        CharSequence totalCount = this.mTvExchangeCount.getText();
        if (this.giftAdapter.getSelectedItems().size() == 0) {
            this.showToastRes(R.string.ther_is_no_gift_to_redeem);
            return;
        }
        // Compares against the exact text "0" that updateTotals writes, so the check depends on
        // those TextViews holding the current totals.
        if (TextUtils.equals(totalCount, "0")) {
            this.showToastRes(R.string.please_select_the_gift_to_be_redeemed);
            return;
        }
        CharSequence totalCoin = this.mTvExchangeCoin.getText();
        CharSequence totalBean = this.mTvExchangeBean.getText();
        if (TextUtils.equals(totalCoin, "0") && TextUtils.equals(totalBean, "0")) {
            this.showToastRes(R.string.gift_total_0);
            return;
        }

        // The placeholders are filled with the total count, then the coin name and coin total,
        // then the bean name and bean total.
        String content = String.format("本次兑换礼物数量(%s)，对应%s（%s），对应%s（%s）",
                totalCount,
                App.getInstance().getString(R.string.coin_name), totalCoin,
                App.getInstance().getString(R.string.bean_name), totalBean);

        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(content)
                .setOnRightClickListener((CustomAlertDialog.OnRightClickListener) this::exchangeGifts)
                .show();
    }

    public final void initRecyclerView() {
        this.mRvGift.setLayoutManager(new LinearLayoutManager(this.context));
        this.giftAdapter = new RvUserGiftExchangeAdapter(this.context);
        // Each exchange callback from the adapter recomputes and redisplays the totals from the
        // list it passes.
        this.giftAdapter.setExchangeListener(this::updateTotals);
        this.mRvGift.setAdapter(this.giftAdapter);
    }

    public final void initData() {
        this.loadData();
    }

    public final void loadData() {
        // The gift fetch runs once per emission of observeAllItems, and the map step reads the
        // cache by id, so items are built only after the cache has emitted. The chain is
        // subscribed on the computation scheduler and delivers results on the main thread, where
        // the views are touched. Errors go to handleError.
        this.disposables.add(GiftCache.getInstance()
                .observeAllItems()
                .flatMap(gifts -> UserRepository.getInstance().getMyGifts())
                .map(responseBean -> this.buildExchangeList(responseBean.getGifts()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(exchangeItems -> {

                    // An empty list fades in the empty view and hides the bottom layout.
                    if (exchangeItems.size() == 0) {
                        ViewAnimUtils.fadeIn(this.mEmptyView);
                        this.mLayoutBottom.setVisibility(View.GONE);
                    } else {
                        this.mLayoutBottom.setVisibility(View.VISIBLE);
                    }

                    giftAdapter.resetData(exchangeItems);
                    // totalGiftCount was set in the map step, which completes before this
                    // subscriber receives the same list.
                    mTvCount.setText(String.format("%s(%d)", DisplayUtils.getAppString(R.string.activity_user_room_stat_gift_total_number_of_gifts), this.totalGiftCount));
                    this.updateTotals(exchangeItems);
                }, this::handleError));
    }

    /**
     * Sends the adapter's selected items in one batch. On success it reloads everything, so the
     * counts and totals reflect the exchange.
     */
    public final void exchangeGifts() {
        this.disposables.add(UserRepository.getInstance()
                .sendBatchCoinGifts(this.giftAdapter.getSelectedItems())
                .subscribe(b -> {
                    this.showToastRes(R.string.redemption_successful);
                    this.loadData();
                }, this::handleError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_gift_exchange);

        String title = String.format("%s%s", DisplayUtils.getAppString(R.string.activity_user_gift_home_exchange), DisplayUtils.getAppString(R.string.coin_name));
        this.setTitle(title);

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);

        // The adapter must exist before initData runs, because the load callback resets its data.
        this.initRecyclerView();
        this.initData();
    }

    /**
     * Handles the exchange-log and next-step ids and ignores all others.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange_log:
                ARouter.getInstance()
                        .build("/user/gift/exchange_log")
                        .navigation();
                break;
            case R.id.tv_next_step:
                this.showExchangeConfirm();
                break;
            default:
        }
    }
}
