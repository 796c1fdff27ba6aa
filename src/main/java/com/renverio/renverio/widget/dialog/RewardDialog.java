/*
 * Shows a bottom-sheet dialog for sending a chosen gift a chosen number of times, checking the
 * cost against the user's coin balance. initData reads the balance, subscribes to notices that can
 * replace it while the dialog is showing, and streams the gift list from the cache into the
 * five-column grid adapter created in initViews. onViewClicked adjusts the count, validates the
 * selection and balance, and on success hands the selected image, gift and quantity to the
 * listener before dismissing. The gifts list, the adapter's selection and coin are shared state
 * read by the click handling.
 */
package com.renverio.renverio.widget.dialog;

import app.data.cache.GiftCache;
import app.common.manager.UserDataManager;
import app.gift.dialog.vpgift.reward.GiftRewardAdapter;
import app.ui.dialog.handlers.RewardDialogTextWatcher;
import ui.toast.ToastUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;
import app.core.common.util.RxBus;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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

public class RewardDialog extends BaseDialog {
    public RecyclerView mRvItems;
    public TextView mTvMyCoin;
    public EditText mTvCount;

    public RewardDialog(Context context) {
        super(context);
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward;
    }

    @Override
    public void initData() {
        // loadGifts ends in updateAdapter, which needs the adapter that initViews creates.
        subscribeEvents();
        coin = UserDataManager.getInstance().getUserInfo().getCoin();
        mTvMyCoin.setText(String.valueOf(coin));
        loadGifts();
    }

    public final void subscribeEvents() {
        disposables.add(RxBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                            // Notices received while the dialog is hidden are skipped, so they do
                            // not change coin.
                            if (isShowing()) {
                                try {
                                    EventCustomActionBean customActionBean = (EventCustomActionBean) event.getData();
                                    int action = customActionBean.getAction();
                                    // action 4 carries the updated user info as JSON
                                    if (4 == action) {
                                        String json = customActionBean.getJson();
                                        UserInfoBean userInfoBean = App.getGson().fromJson(json, UserInfoBean.class);
                                        coin = userInfoBean.getCoin();
                                        mTvMyCoin.setText(String.valueOf(coin));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }));

        // The watcher is added each time subscribeEvents runs, alongside the event subscription.
        mTvCount.addTextChangedListener(new RewardDialogTextWatcher(this));
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new GiftRewardAdapter(context, false);
        mRvItems.setAdapter(adapter);
    }

    public final void updateAdapter() {
        // The whole list is handed over; positions from adapter.getSelectedPosition are later used
        // as indexes into this same gifts list.
        adapter.resetData(gifts);
    }

    public final void loadGifts() {
        disposables.add(GiftCache.getInstance().observeAllItems()
                .subscribe(giftBeans -> {
                    // Each cache emission replaces gifts and refreshes the grid, keeping the shown
                    // list and the list indexed on reward the same.
                    gifts = giftBeans;
                    updateAdapter();
                }));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_subtract:
                // The count field is expected to hold a decimal integer; Integer.parseInt throws
                // NumberFormatException on empty or non-numeric text. Decrement stops at 1 and
                // increment at 10000, so the buttons keep the count in [1, 10000], and the cursor
                // moves to the end after each change.
                int count = Integer.parseInt(mTvCount.getText().toString());
                if (count > 1) {
                    mTvCount.setText(String.valueOf(--count));
                    mTvCount.setSelection(mTvCount.length());
                }
                break;
            case R.id.tv_count_add:
                count = Integer.parseInt(mTvCount.getText().toString());
                if (count < 10000) {
                    mTvCount.setText(String.valueOf(++count));
                    mTvCount.setSelection(mTvCount.length());
                }
                break;
            case R.id.tv_reward:
                KeyboardHelper.hideSoftInput(mTvCount);
                int position = adapter.getSelectedPosition();
                // With no gift selected an error is shown and the dialog stays open.
                if (position == RecyclerView.NO_POSITION) {
                    ToastUtils.showError("请选择礼物");
                    return;
                }
                int quantity = Integer.parseInt(mTvCount.getText().toString());
                GiftBean gift = gifts.get(position);
                // The long cast makes the product 64-bit: a 300000-coin gift times 10000 is
                // 3,000,000,000, above the int maximum of 2,147,483,647, and would otherwise wrap
                // to a negative value that passes this check.
                if (coin < (long) gift.getCoin() * quantity) {
                    ToastUtils.showError("余额不足请充值");
                    // With too few coins the wallet screen opens and the dialog stays showing.
                    ARouter.getInstance().build("/user/wallet/home").navigation();
                    return;
                }

                if (listener != null) {
                    ImageView imageView = adapter.getSelectedImageView();
                    listener.onRewardSent(imageView, gift, quantity);
                }
                // Reached only after both checks pass; the dialog dismisses even when no listener
                // is set.
                dismiss();
                break;
            case R.id.tv_recharge:
                // Recharge opens the wallet without dismissing the dialog.
                ARouter.getInstance().build("/user/wallet/home").navigation();
                break;
        }
    }

    public RewardDialog setDismissListener(RewardDialogListener rewardDialogListener) {
        listener = rewardDialogListener;
        return this;
    }

    public List<GiftBean> gifts;
    public GiftRewardAdapter adapter;
    /**
     * Balance shown in mTvMyCoin, seeded from the user info in initData and replaced by action-4
     * notices.
     */
    public int coin;
    /**
     * Set through setDismissListener; while null, rewards pass the checks and dismiss but are not
     * delivered anywhere.
     */
    public RewardDialogListener listener;

    public interface RewardDialogListener {
        void onRewardSent(ImageView imageView, GiftBean gift, int quantity);
    }
}
