/*
 * Tells the user their balance is too low and offers a way to top it up. The bean variant titles
 * itself with the bean currency name and routes to the task page. The coin variant uses the coin
 * name and routes to the wallet home. Both navigate with request code 0, and cancel only
 * dismisses.
 */
package com.renverio.renverio.module.common.dialog;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class BalanceNotEnoughDialog extends CustomAlertDialog {


    public BalanceNotEnoughDialog(Context context, boolean isBean) {
        super(context);
        // isBean picks the bean path; false gives the same dialog as the one-argument constructor.
        if (isBean) {
            setTitle(App.getInstance().getString(R.string.bean_name) + context.getString(R.string.balance_insufficient));
            setLeftText(context.getString(R.string.cancel));
            setRightText(context.getString(R.string.to_view));
            // Only the right button navigates; cancel just dismisses.
            // context must be an Activity, or the cast fails when the right button is tapped.
            setOnLeftClickListener(this::dismiss);
            setOnRightClickListener(() -> {
                ARouter.getInstance().build("/user/task").navigation((Activity) context, 0);
            });
        } else {
            setTitle(App.getInstance().getString(R.string.coin_name) + context.getString(R.string.balance_insufficient));
            setLeftText(context.getString(R.string.cancel));
            setRightText(context.getString(R.string.to_recharge));
            setOnLeftClickListener(this::dismiss);
            setOnRightClickListener(() -> ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0));
        }
    }

    /**
     * Shorthand for the coin variant; its right button opens the wallet home, which again needs an
     * Activity context.
     */
    public BalanceNotEnoughDialog(Context context) {
        super(context);
        setTitle(App.getInstance().getString(R.string.coin_name) + context.getString(R.string.balance_insufficient));
        setLeftText(context.getString(R.string.cancel));
        setRightText(context.getString(R.string.to_recharge));
        setOnLeftClickListener(this::dismiss);
        setOnRightClickListener(() -> ARouter.getInstance().build("/user/wallet/home").navigation((Activity) context, 0));
    }
}
