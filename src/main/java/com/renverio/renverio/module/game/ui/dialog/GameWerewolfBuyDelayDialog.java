/*
 * Bottom-sheet dialog that sells a speech delay at fixed prices, payable in beans or coins.
 * initData fills the role layout with the delay icon and texts, and enables each pay button only
 * if the user's balance covers its price. A pay click reports "bean" or "coin" to listener and
 * then closes the dialog. The view fields and dp15 are filled by
 * GameWerewolfBuyDelayDialog_ViewBinding, and userInfo must be set from outside before initData
 * runs, since nothing here assigns it.
 */
package com.renverio.renverio.module.game.ui.dialog;

import app.callback.ValueCallback;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.UserInfoBean;

/**
 * 延时购买弹窗
 */
public class GameWerewolfBuyDelayDialog extends BaseDialog {

    public ImageView mImageViewRole;
    public TextView mTextViewRole;
    public TextView mTextViewDesc;
    public TextView mTextViewBean;
    public TextView mTextViewCoin;
    public TextView mTextViewPayBean;
    public TextView mTextViewPayCoin;

    public ValueCallback<String> listener;
    public UserInfoBean userInfo;
    public int dp15;

    protected GameWerewolfBuyDelayDialog() {
        super(null);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_werewolf_get_role;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The layout is the role dialog's layout; this dialog fills it with its own icon and
        // texts.
        mImageViewRole.setImageResource(R.mipmap.ic_werewolf_delay);
        // dp15 padding on every side shrinks the delay icon inside the role image view.
        mImageViewRole.setPadding(dp15, dp15, dp15, dp15);
        mTextViewRole.setText(R.string.werewolf_kill_overtime);
        mTextViewDesc.setText(R.string.this_round_of_speech_is_delayed_by_60_seconds);
        // Prices are fixed here at 50 beans and 5 coins, and the same numbers are used by the
        // checks below.
        mTextViewBean.setText(String.valueOf(50));
        mTextViewCoin.setText(String.valueOf(5));
        // A balance equal to the price counts as enough: 50 beans enables the bean button, 49
        // disables it.
        mTextViewPayBean.setEnabled(userInfo.getBean() >= 50);
        mTextViewPayCoin.setEnabled(userInfo.getCoin() >= 5);
    }

    public void onClick(View view) {
        // A click on any other view leaves result empty, so the listener still receives "" before
        // the dialog closes.
        String result = "";
        switch (view.getId()) {
            case R.id.tv_pay_bean:
                result = "bean";
                break;
            case R.id.tv_pay_coin:
                result = "coin";
                break;
        }

        // With no listener set the click only closes the dialog.
        if (listener != null){
            listener.accept(result);
        }

        dismiss();
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }


}
