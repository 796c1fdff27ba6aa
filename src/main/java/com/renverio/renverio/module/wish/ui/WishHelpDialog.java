/*
 * Shows a bottom sheet telling how many more lucky cards can be spent to help the other person,
 * capped by a per-user share of the wish total. When a purchase button is tapped, it hands 10 or
 * 100 to a listener. The flow matches the purchase dialog: chained setters before showing, setup
 * driven by the base class, and dismissal before the callback. Here, though, the count comes from
 * getUserBoughtCount and there is only a description line.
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

public class WishHelpDialog extends BaseDialog {

    public YTTextView mTvDes;

    /**
     * Required before initData, which reads it without a null check.
     */
    public WishDetailBean wishDetail;
    /**
     * May be null, in which case clicks only dismiss the dialog.
     */
    public ResultCallback<Integer> buyListener;

    public WishHelpDialog(Context context) {
        super(context);
    }

    public WishHelpDialog setWishDetail(WishDetailBean wishDetail) {
        this.wishDetail = wishDetail;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wish_help;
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
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initData() {
        // The count already bought is subtracted from the same cap as in the purchase dialog.
        // maxCount 200, a share of 0.25 and 30 bought leave 20.
        int current = this.wishDetail.getUserBoughtCount();
        int max = (int) (this.wishDetail.getMaxCount() * this.wishDetail.getMaxPercentPerUser());
        // Never negative: 60 bought against a cap of 50 shows 0.
        int remain = Math.max(0, max - current);
        String percentStr = this.wishDetail.getMaxPercentPerUser() * 100 + "%";
        mTvDes.setText(String.format("您还可以帮助ta使用%d张（每人不得超过总数%s）", remain, percentStr));
    }

    public WishHelpDialog setBuyListener(ResultCallback<Integer> buyListener) {
        this.buyListener = buyListener;
        return this;
    }

    public void onViewClicked(View view) {
        // Closes the dialog first, so ids with no matching case still dismiss it.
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
