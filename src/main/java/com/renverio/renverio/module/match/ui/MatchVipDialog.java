/*
 * Dialog offering to open VIP: its open button navigates to the VIP route and then closes, and its
 * close button only closes. No views are set up, and the window layout params are left as they
 * are.
 */
package com.renverio.renverio.module.match.ui;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class MatchVipDialog extends BaseDialog {

    public MatchVipDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_vip;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    /**
     * The open-VIP branch casts the dialog's context to Activity so the route can be started with
     * request code 0, so the dialog must be created with an Activity context.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_vip:
                // 开通VIP
                ARouter.getInstance().build("/user/vip/open")
                        .navigation((Activity) context, 0);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
