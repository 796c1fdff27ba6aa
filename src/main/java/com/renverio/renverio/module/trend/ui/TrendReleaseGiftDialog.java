/*
 * A bottom-anchored dialog that shows gifts of one type in a five-column grid and lets the user
 * pick one to reward with. initData reads the coin and bean balances from the user manager,
 * subscribes to event-bus pushes that refresh the coin balance, and loads the gifts filtered by
 * trendType. Each loaded list is stored in gifts and handed to the adapter, so adapter positions
 * index into gifts. Pressing reward checks the selected gift's price against the matching balance,
 * reports the choice to the listener with a count of 1 and closes the dialog.
 */
package com.renverio.renverio.module.trend.ui;

import app.data.cache.GiftCache;
import app.common.manager.UserDataManager;
import app.gift.dialog.vpgift.reward.GiftRewardAdapter;
import ui.toast.ToastUtils;
import app.core.common.util.RxBus;
import app.common.util.DisplayUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.List;

public class TrendReleaseGiftDialog extends BaseDialog {

    /**
     * Context given to the constructor; initViews uses it to build the grid layout manager and the
     * adapter.
     */
    public Context context3;
    /**
     * The view fields are assigned by TrendReleaseGiftDialog_ViewBinding and are null again after
     * unbind.
     */
    public RecyclerView mRvItems;

    public TextView mTvMyCoin;

    public TextView mTvMyBean;

    /**
     * Colors and pixel sizes copied in from resources by the view binding.
     */
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;
    public int dp2;
    public int dp0_5;

    /**
     * Latest list emitted by GiftCache for trendType; it is null until the first emission, and
     * onViewClicked indexes it with the adapter's selected position.
     */
    public List<GiftBean> gifts;
    public GiftRewardAdapter adapter;
    /**
     * myCoin can later be replaced by a pushed event, while myBean is only read once in initData.
     */
    public int myCoin;
    public int myBean;
    /**
     * Key passed to GiftCache.filterByType; loadGifts uses whatever value is set when it runs.
     */
    public String trendType = "dongtai";

    public OnGiftSelectListener listener;

    public TrendReleaseGiftDialog(Context context) {
        super(context);
        context3 = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trend_release_gift;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        // Five gifts per row.
        mRvItems.setLayoutManager(new GridLayoutManager(context3, 5));
        adapter = new GiftRewardAdapter(context3, false);
        mRvItems.setAdapter(adapter);
    }

    @Override
    public void initData() {
        subscribeEvents();
        // Requires a user info object; a null one would throw on getCoin and stop the dialog from
        // filling in.
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        myCoin = userInfo.getCoin();
        mTvMyCoin.setText(String.valueOf(myCoin));
        myBean = userInfo.getBean();
        mTvMyBean.setText(String.valueOf(myBean));
        loadGifts();
    }

    /**
     * Returns this for chaining; it only affects lists loaded after the call.
     */
    public TrendReleaseGiftDialog setTrendType(String trendType) {
        this.trendType = trendType;
        return this;
    }

    public final void loadGifts() {
        // Each emission replaces gifts wholesale and resets the adapter; the subscription goes
        // into disposables together with the event subscription.
        disposables.add(GiftCache.getInstance()
                .filterByType(trendType)
                .subscribe(gift -> {
                    gifts = gift;
                    refreshAdapter();
                }));
    }

    public final void subscribeEvents() {
        // Observed on the main thread because the handler writes to mTvMyCoin.
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            // Pushes that arrive while the dialog is hidden are ignored.
                            if (isShowing()) {
                                // A data object of the wrong type or bad JSON is caught and
                                // logged, and the old balance stays in place.
                                try {
                                    EventCustomActionBean actionBean = (EventCustomActionBean) event.getData();
                                    // action 4 carries the updated user info as JSON
                                    if (4 == actionBean.getAction()) {
                                        UserInfoBean baseInfo = App.getGson()
                                                .fromJson(actionBean.getJson(),
                                                        UserInfoBean.class);
                                        // Only the coin balance is refreshed from the pushed info;
                                        // myBean keeps the value read in initData.
                                        myCoin = baseInfo.getCoin();
                                        mTvMyCoin.setText(String.valueOf(myCoin));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }));
    }

    public final void refreshAdapter() {
        adapter.resetData(gifts);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reward:
                // -1 means the adapter has no selection.
                int position = adapter.getSelectedPosition();
                if (position == -1) {
                    ToastUtils.showError(DisplayUtils.getAppString(R.string.please_select_gift));
                } else {
                    // Valid only because refreshAdapter gave the adapter this same list, so the
                    // two positions line up.
                    GiftBean gift = this.gifts.get(position);
                    // Bean gifts are checked against myBean and others against myCoin, at a cost
                    // of price times 1; for example, a bean gift priced 20 with myBean at 15 shows
                    // the toast and keeps the dialog open.
                    if (gift.isBean()) {
                        if (myBean < 1 * gift.getCoin()) {
                            ToastUtils.showError(String.format("%s%s",
                                    DisplayUtils.getAppString(R.string.bean_name),
                                    DisplayUtils.getAppString(R.string.insufficient)));
                            return;
                        }

                    } else {
                        // In the coin case the user is also sent to the wallet page, unlike the
                        // bean case.
                        if (myCoin < 1 * gift.getCoin()) {
                            ToastUtils.showError(DisplayUtils.getAppString(R.string.balance_insufficient_please_recharge));
                            ARouter.getInstance().build("/user/wallet/home").navigation();
                            return;
                        }
                    }
                    // With no listener the choice is dropped, but the dialog still closes.
                    if (listener != null) {
                        ImageView imageView = adapter.getSelectedImageView();
                        listener.onGiftSelect(imageView, gift, 1);
                    }
                    dismiss();
                }
                break;
            case R.id.tv_recharge:
                // Opens the wallet while leaving this dialog open.
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
        }
    }

    /**
     * Sets the listener called from the reward button, not a dismiss callback; returns this for
     * chaining.
     */
    public TrendReleaseGiftDialog setDismissListener(OnGiftSelectListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * count is always 1 when this dialog calls it.
     */
    public interface OnGiftSelectListener {
        void onGiftSelect(ImageView imageView, GiftBean gift, int count);
    }
}
