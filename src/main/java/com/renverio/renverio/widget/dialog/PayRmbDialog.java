/*
 * A bottom sheet that shows an amount and lets the user choose between two payment rows or close.
 * The amount and an order string are set through chained setters before initData shows the amount.
 * Choosing a row passes the order string and a channel flag to the listener and then dismisses the
 * dialog; the close icon only dismisses.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class PayRmbDialog extends BaseDialog {

    public TextView mTvRmb;

    /**
     * Not shown on screen; only handed back to the listener unchanged.
     */
    public String orderInfo;
    public String rmb;
    public PayChannelListener listener;

    public PayRmbDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // rmb is a String, so if it was never set String.valueOf shows the text "null" instead of
        // an empty field.
        mTvRmb.setText(String.valueOf(rmb));
    }

    public PayRmbDialog setRmb(String rmb) {
        this.rmb = rmb;

        return this;
    }

    public PayRmbDialog setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;

        return this;
    }

    /**
     * layout_pay_wx reports isWechat true and layout_pay_ali reports false; both dismiss even
     * without a listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_pay_wx:
                if (listener != null) {
                    listener.onChannelSelected(orderInfo, true);
                }
                dismiss();
                break;
            case R.id.layout_pay_ali:
                if (listener != null) {
                    listener.onChannelSelected(orderInfo, false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowCreated(Window window) {
        // Same bottom placement and BottomDialog animation as PayDialog.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public PayRmbDialog setOnPayListener(PayChannelListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_rmb;
    }

    public interface PayChannelListener {
        void onChannelSelected(String orderInfo, boolean isWechat);
    }
}
