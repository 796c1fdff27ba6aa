/*
 * Shows a bottom-anchored, full-width sheet reporting how many lucky cards the user has used and
 * how many more the per-user cap allows. It hands a chosen purchase amount of 10 or 100 back to a
 * listener. Callers set the wish detail and listener through chained setters. The base dialog
 * drives layout, window setup and initData, and initData needs wishDetail to be set already.
 */
package com.renverio.renverio.module.wish.ui;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class WishBuyDialog extends BaseDialog {
    public YTTextView mTvTitle;
    public YTTextView mTvDes;

    /**
     * Must be set before initData runs, because initData reads it without a null check.
     */
    public WishDetailBean wishDetail;
    /**
     * Optional: onViewClicked skips the callback when this is null.
     */
    public ResultCallback<Integer> buyListener;

    public WishBuyDialog(Context context) {
        super(context);
    }

    public WishBuyDialog setWishDetail(WishDetailBean wishDetail) {
        this.wishDetail = wishDetail;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_buy;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onWindowCreated(Window window) {
        // Bottom gravity and the BottomDialog animation style, together with the full-width params
        // above, make the dialog a sheet along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initData() {
        int current = this.wishDetail.getMyCount();
        // The cap is the total multiplied by the per-user share, then truncated. maxCount 200 with
        // a share of 0.25 gives 50, while 10 with 0.25 gives 2.5, cut to 2.
        int max = (int) (this.wishDetail.getMaxCount() * this.wishDetail.getMaxPercentPerUser());
        // Clamped so a user already past the cap sees 0 instead of a negative number. With a cap
        // of 50 and 12 used, 38 remain.
        int remain = Math.max(0, max - current);
        // When the share is a double such as 0.25, this prints "25.0%", with no number formatting
        // applied.
        String percentStr = this.wishDetail.getMaxPercentPerUser() * 100 + "%";
        mTvTitle.setText(String.format("当前已使用%d张幸运卡", current));
        mTvDes.setText(String.format("您还可以使用%d张（每人不得超过总数%s）", remain, percentStr));
    }

    public WishBuyDialog setBuyListener(ResultCallback<Integer> buyListener) {
        this.buyListener = buyListener;
        return this;
    }

    public void onViewClicked(View view) {
        // Dismissed before the switch, so even an id with no case closes the dialog. The listener
        // receives its amount only after the dismiss call.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_buy_wish_10:
                if (buyListener != null) {
                    buyListener.onResult(10);
                }
                break;
            case R.id.iv_buy_wish_100:
                if (buyListener != null) {
                    buyListener.onResult(100);
                }
                break;
        }
    }
}
