/*
 * Bottom-anchored dialog for sending gifts to game seats. initViews sets up a four-column gift
 * grid and a horizontal seat strip. initData reads the user's coin balance, refills the seat strip
 * from seatList and subscribes to the gift cache to fill the grid. The chosen count is held as
 * text in mTvCount and is changed by the preset buttons or an input panel through onCountClicked
 * and onViewClicked. Sending checks the gift, the selected seats, a positive count and the coin
 * balance before calling OnGiftActionListener. seatList, selectAllSeats and listener are read
 * during use, so set them before initData runs.
 */
package com.renverio.renverio.widget.dialog;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;

import app.common.manager.UserDataManager;
import app.data.cache.GiftCache;
import app.gift.dialog.vpgift.reward.GiftRewardAdapter;
import ui.toast.ToastUtils;
import app.common.util.ViewAnimUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RealtimeBlurView;
import com.renverio.renverio.widget.dialog.adapter.RvGameGiftSeatAdapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameGiftDialog extends BaseDialog {

    /**
     * Fetched in initData and used both for the coin display and for the balance check when
     * sending.
     */
    public UserInfoBean userInfo;

    public TextView mTvMyCoin;
    public RecyclerView mRvItems;
    public RecyclerView mRvMic;
    public CheckBox mCbGiveAll;
    public View mLayoutCount;

    public GiftRewardAdapter giftAdapter;
    public RvGameGiftSeatAdapter seatAdapter;

    /**
     * Replaced on each gift cache emission, and the grid is reset from this same list, so adapter
     * positions index into it directly.
     */
    public List<GiftBean> giftList;
    /**
     * Seats shown in the strip. When give-all is checked, the whole list is also handed to the
     * adapter as the selection.
     */
    public List<GameSeatBean> seatList;

    /**
     * These colors and pixel sizes are filled in by GameGiftDialog_ViewBinding from resources.
     */
    public int mColorIndicatorNormal;
    public int mColorIndicatorSelected;
    public int dp2;
    public int dp0_5;
    public int dp116;
    public RealtimeBlurView mBlurView;
    public InterceptLinearLayout mLayoutContent;
    public TextView mTvRecharge;
    public LinearLayout mLayoutCountInput;
    public TextView mTvReward;
    public TextView mTvCountInput;
    public TextView mTvCount;
    public EditText mEtInputCount;
    public TextView mTvInputCountOk;
    public LinearLayout mLayoutInputCount;
    public OnGiftActionListener listener;
    /**
     * When true, initData preselects every seat in seatList.
     */
    public boolean selectAllSeats;

    public GameGiftDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_gift;
    }

    @Override
    public void onWindowCreated(Window window) {
        // Gravity BOTTOM together with the MATCH_PARENT width set in adjustLayoutParams makes the
        // window a full-width sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new GridLayoutManager(context, 4));
        giftAdapter = new GiftRewardAdapter(context, true);
        mRvItems.setAdapter(giftAdapter);

        mRvMic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((DefaultItemAnimator) Objects.requireNonNull(mRvMic.getItemAnimator())).setSupportsChangeAnimations(false);
        seatAdapter = new RvGameGiftSeatAdapter(context);
        mRvMic.setAdapter(seatAdapter);

        // Checking selects every seat by passing the whole seatList, and unchecking passes null to
        // clear the selection.
        mCbGiveAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                seatAdapter.setSeats(seatList);
            } else {
                seatAdapter.setSeats(null);
            }
        });
    }

    @Override
    public void initData() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        mTvMyCoin.setText(String.valueOf(userInfo.getCoin()));

        // The strip is emptied before it is refilled, so reopening the dialog does not stack old
        // seats on top of new ones.
        seatAdapter.clearData();
        seatAdapter.addData(seatList);
        // 初始状态不选中全体麦上
        mCbGiveAll.setChecked(false);
        // setChecked(false) fires the listener only if the box was checked, so the selection is
        // set explicitly here. With selectAllSeats true, every seat is selected while the box
        // still shows unchecked.
        seatAdapter.setSeats(selectAllSeats ? seatList : null);

        // The count goes back to 1 on every initData, whatever was chosen the last time.
        mTvCount.setText("1");
        loadGiftList();
    }

    public final void loadGiftList() {
        // Each emission from the cache replaces giftList and resets the grid. The subscription is
        // kept in disposables.
        disposables.add(GiftCache.getInstance().observeAllItems().subscribe(list -> {
            giftList = list;
            updateGiftAdapter();
        }));
    }

    public final void updateGiftAdapter() {
        giftAdapter.resetData(giftList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the content area closes both count panels and lets touches reach the
            // content again. The two panel cases set setInterceptAll(true) while a panel is open.
            case R.id.layout_content:
                ViewAnimUtils.fadeOut(mLayoutInputCount);
                ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutCount);
                mLayoutContent.setInterceptAll(false);
                break;
            case R.id.layout_count_input:
                ViewAnimUtils.fadeIn(mLayoutCount);
                mLayoutContent.setInterceptAll(true);
                break;
            // Text that is not an int, for example "abc" or a value too large for int, falls back
            // to 1. A parsed 0 or negative value is shown as is and is rejected later by the send
            // checks.
            case R.id.tv_input_count_ok:
                String count = mEtInputCount.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    showToastMessage("请输入礼物数量");
                    return;
                }
                try {
                    int inputCount = Integer.parseInt(count);
                    mTvCount.setText(String.valueOf(inputCount));
                } catch (Exception e) {
                    e.printStackTrace();
                    mTvCount.setText("1");
                }
                KeyboardHelper.hideKeyboard(mEtInputCount);
                ViewAnimUtils.fadeOut(mLayoutInputCount);
                mLayoutContent.setInterceptAll(false);
                break;
            case R.id.tv_recharge:
                if (listener != null) {
                    listener.onRecharge();
                }
                break;
            case R.id.tv_reward:
                // A position of -1 means no gift is selected in the grid.
                int position = giftAdapter.getSelectedPosition();
                if (position == -1) {
                    ToastUtils.showError("请选择礼物");
                    return;
                }
                // The selected seats are copied, so the list given to the listener is separate
                // from the adapter's own list.
                List<GameSeatBean> selectedSeats = new ArrayList<>(seatAdapter.getSeats());
                if (selectedSeats.size() == 0) {
                    ToastUtils.showError("请选择送礼物对象");
                    return;
                }
                String countStr = mTvCount.getText().toString();
                // mTvCount is set only from String.valueOf of an int or from "1" in this class, so
                // this parse gets digits, possibly with a minus sign.
                int giftCount = Integer.parseInt(countStr);
                if (giftCount <= 0) {
                    ToastUtils.showError("请输入礼物数量");
                    return;
                }
                GiftBean gift = giftList.get(position);
                // The cost is computed in long so large counts do not overflow: 3 gifts at 100
                // coins each need at least 300 coins. When the balance is too low, the wallet
                // route opens with request code 0, which requires context to be an Activity.
                if (userInfo.getCoin() < ((long) giftCount * gift.getCoin())) {
                    ToastUtils.showError("余额不足请充值");
                    ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0);
                    return;
                }
                if (listener != null) {
                    // The count is parsed again from the same text, so it equals giftCount.
                    listener.onSendGift(selectedSeats, giftList.get(position), Integer.parseInt(countStr));
                }

                break;
        }
    }

    /**
     * Preset ids write a fixed count. The input id opens the input panel filled with the current
     * count and puts the caret at the end.
     */
    public void onCountClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_1314:
                mTvCount.setText(String.valueOf(1314));
                break;
            case R.id.tv_count_520:
                mTvCount.setText(String.valueOf(520));
                break;
            case R.id.tv_count_188:
                mTvCount.setText(String.valueOf(188));
                break;
            case R.id.tv_count_66:
                mTvCount.setText(String.valueOf(66));
                break;
            case R.id.tv_count_30:
                mTvCount.setText(String.valueOf(30));
                break;
            case R.id.tv_count_10:
                mTvCount.setText(String.valueOf(10));
                break;
            case R.id.tv_count_1:
                mTvCount.setText(String.valueOf(1));
                break;
            case R.id.tv_count_input:
                ViewAnimUtils.fadeIn(mLayoutInputCount);
                KeyboardHelper.showKeyboard(mEtInputCount);
                mEtInputCount.setText(mTvCount.getText());
                mEtInputCount.setSelection(mEtInputCount.length());
                mLayoutContent.setInterceptAll(true);
                break;
        }
        // Every case, including the input panel case, ends by hiding the preset panel
        // mLayoutCount.
        ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutCount);
    }

    /**
     * onRecharge is called for the recharge label. onSendGift is called only after all the send
     * checks pass, with the copied seat list, the gift at the selected position and the count.
     */
    public interface OnGiftActionListener {
        void onRecharge();

        void onSendGift(List<GameSeatBean> seats, GiftBean giftBean, int count);
    }
}
