/*
 * Bottom-sheet dialog that sells a chosen werewolf role for this game, payable in beans or coins.
 * The constructor stores the role and the pay callback and fetches the current user's info.
 * initData shows the role's icon, its display name, a description and both prices, and enables
 * each pay button only when the matching balance reaches that price. A pay click sends "bean" or
 * "coin" to payListener and dismisses. View fields are filled by
 * GameWerewolfGetRoleDialog_ViewBinding, which must run before initData.
 */
package com.renverio.renverio.module.game.ui.dialog;

import app.core.module.game.werewolf.model.WerewolfRole;
import app.game.room.api.RoleNames;
import app.common.manager.UserDataManager;
import app.callback.ValueCallback;

import android.content.Context;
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
 * 狼人杀指定本局角色的付费弹窗
 */
public class GameWerewolfGetRoleDialog extends BaseDialog {

    public ImageView mImageViewRole;
    public TextView mTextViewRole;
    public TextView mTextViewDesc;
    public TextView mTextViewBean;
    public TextView mTextViewCoin;
    public TextView mTextViewPayBean;
    public TextView mTextViewPayCoin;

    public WerewolfRole roleData;
    public ValueCallback<String> payListener;
    public UserInfoBean userInfo;

    public GameWerewolfGetRoleDialog(Context context, WerewolfRole roleData, ValueCallback<String> payListener) {
        super(context);
        this.roleData = roleData;
        this.payListener = payListener;
        // Fetched once here; initData compares the prices with this object's balances and needs it
        // to be non-null.
        userInfo = UserDataManager.getInstance().getUserInfo();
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
        mImageViewRole.setImageResource(roleData.getIconRes());
        // The display name is resolved once and used for both the title and the description.
        String roleName = RoleNames.getInstance().getRoleName(roleData.getRole());
        mTextViewRole.setText(roleName);
        // The role name is appended straight after the prefix string, with no separator added
        // here.
        mTextViewDesc.setText(context.getString(R.string.set_the_role_of_this_game_as) + roleName);
        mTextViewBean.setText(String.valueOf(roleData.getBeanCost()));
        mTextViewCoin.setText(String.valueOf(roleData.getCoinCost()));
        // Prices come from roleData; with a bean cost of 100, a balance of 100 enables the button
        // and 99 disables it.
        mTextViewPayBean.setEnabled(userInfo.getBean() >= roleData.getBeanCost());
        mTextViewPayCoin.setEnabled(userInfo.getCoin() >= roleData.getCoinCost());
    }

    public void onClick(View view) {
        // Any other clicked view leaves result empty, so payListener still receives "" before the
        // dialog closes.
        String result = "";
        switch (view.getId()) {
            case R.id.tv_pay_bean:
                result = "bean";
                break;
            case R.id.tv_pay_coin:
                result = "coin";
                break;
        }

        // A null payListener only skips the report; the dialog still closes.
        if (payListener != null){
            payListener.accept(result);
        }

        dismiss();
    }

    @Override
    public void onWindowCreated(Window window) {
        super.onWindowCreated(window);
        // The dialog sits on the bottom edge of the screen and uses the BottomDialog animation
        // style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }


}
