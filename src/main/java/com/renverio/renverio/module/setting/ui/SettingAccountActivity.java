/*
 * Account and security screen: shows the masked phone number and the Wx bind state from the cached
 * user info. It routes taps to phone change, password change, Wx bind or unbind, account manager
 * and logout screens. Binding runs in two steps: requestWxLogin sends an auth request through the
 * Wx API, and the reply arrives as an EVENT_TYPE_LOGIN_WX event on the app EventBus, which
 * observeWxLoginEvent passes to bindWechat. Requests and the event subscription are held in
 * disposables. userInfo is updated in place after a bind or unbind, so the label and the next tap
 * agree.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.repository.transform.UserRepository;
import app.lib.router.core.launcher.Router;
import stateview.core.layout.base.helper.ScrollHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.UUID;

@Route(path = "/setting/account")
public class SettingAccountActivity extends BaseActivity {
    //电话
    public TextView mTvPhone;
    //解绑微信
    public TextView mTvBindWx;
    //修改密码
    public LinearLayout mLlPassword;
    public ScrollView mScrollView;

    //用户信息
    public UserInfoBean userInfo;
    //手机号
    public String phoneNumber;
    //解绑微信弹窗
    public CustomAlertDialog unbindWxDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account);

        setTitle(getString(R.string.setting_account_and_security));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(SettingAccountActivity.this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(SettingAccountActivity.this, true);
        //加载数据
        refreshAccountInfo();
        //注册事件
        observeWxLoginEvent();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                goChangePhone();
                break;
            case R.id.ll_password:
                goChangePassword();
                break;
            case R.id.ll_bind_wx:
                // The same row toggles: a bound account is asked to confirm unbinding, and an
                // unbound one starts Wx auth.
                if (userInfo.isBindWx()) {
                    showUnbindWxDialog();
                } else {
                    requestWxLogin();
                }
                break;
            case R.id.ll_account_manager:
                Router.getInstance().build("/setting/account/manager").navigation();
                break;
            case R.id.ll_account_logout:
                Router.getInstance().build("/setting/account/logout").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String phone = intent.getStringExtra("phone");
        // Only a non-empty phone extra updates the screen, and only once mTvPhone has been bound.
        if (!TextUtils.isEmpty(phone) && mTvPhone != null) {
            this.phoneNumber = phone;
            mTvPhone.setText(AppUtils.maskPhone(this.phoneNumber));
        }
    }

    public final void goChangePhone() {
        // The verify-code screen serves both flows and tells them apart by EXTRA_ACTION; here it
        // is 2, with a title built from the nation code and the masked old mobile.
        Router.getInstance()
                .build("/setting/account/verifyCode")
                .withInt("EXTRA_ACTION", 2)
                .withString("EXTRA_PAGE_TITLE", getString(R.string.change_phone))
                .withString("VERIFY_TITLE", String.format(getString(R.string.old_phone_verify), userInfo.getNationCode(), AppUtils.maskPhone(userInfo.getMobile())))
                .navigation();
    }

    public final void goChangePassword() {
        // Action 1 plus EXTRA_IS_CHANGE. It passes phoneNumber, which may be the newer number from
        // onNewIntent, while the title still uses userInfo's mobile.
        Router.getInstance()
                .build("/setting/account/verifyCode")
                .withCharSequence("phone", this.phoneNumber)
                .withString("nationCode", userInfo.getNationCode())
                .withBoolean("EXTRA_IS_CHANGE", true)
                .withInt("EXTRA_ACTION", 1)
                .withString("EXTRA_PAGE_TITLE", getString(R.string.change_pw))
                .withString("VERIFY_TITLE", String.format(getString(R.string.account_verify), userInfo.getNationCode(), AppUtils.maskPhone(userInfo.getMobile())))
                .navigation();
    }

    public final void requestWxLogin() {
        // If the Wx app is not installed, a toast is shown and no request is sent.
        if (!App.getWxApi().isWXAppInstalled()) {
            showToastRes(R.string.uninstall_wechat);
            return;
        }

        // A fresh random UUID goes into the state field of each auth request.
        String state = UUID.randomUUID().toString();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        App.getWxApi().sendReq(req);
    }

    /**
     * code is the event payload. On success the local user is marked bound and the label switches
     * to the unbind text; errors go to handleError.
     */
    public final void bindWechat(String code) {
        disposables.add(UserRepository.getInstance().unlockUser(code)
                .subscribe(responseBean -> {
                    showToastRes(R.string.bind_success);

                    //修改当前用户信息
                    userInfo.setBindWx(true);
                    mTvBindWx.setText(R.string.unbundling_wechat);
                }, this::handleError));
    }

    public final void observeWxLoginEvent() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .subscribe(event -> {
                    // Only EVENT_TYPE_LOGIN_WX is acted on; every other event type falls through
                    // and is ignored.
                    switch (event.getType()) {
                        case "EVENT_TYPE_LOGIN_WX":
                            // The payload is cast to String, so a payload of any other type throws
                            // ClassCastException here.
                            bindWechat((String) event.getData());
                            break;
                    }
                }));
    }

    public final void refreshAccountInfo() {
        // Content is shown straight away because the data comes from the local cache, not from a
        // request.
        ScrollHelper.showContent(mScrollView);
        userInfo = UserDataManager.getInstance().getUserInfo();
        phoneNumber = userInfo.getMobile();

        if (!TextUtils.isEmpty(phoneNumber)) {
            mTvPhone.setText(AppUtils.maskPhone(phoneNumber));
        } else {
            // With no mobile, the row shows the unbound text and the password row is made
            // non-clickable.
            mTvPhone.setText(R.string.unbind_phone);
            mLlPassword.setClickable(false);
        }

        mTvBindWx.setText(getString(userInfo.isBindWx() ? R.string.unbundling_wechat : R.string.activity_setting_account_bind_to_wechat));
    }

    public final void showUnbindWxDialog() {
        // The dialog is built on first use, and later calls show the same instance.
        if (unbindWxDialog == null) {
            unbindWxDialog = new CustomAlertDialog(context)
                    .setRightText(getString(R.string.unbundling))
                    .setContent(getString(R.string.unbind_wechat_tips))
                    .setOnRightClickListener(() -> {
                        // Only on success is the local user marked unbound and the label switched
                        // back to the bind text.
                        disposables.add(UserRepository.getInstance().requestRankUpdate()
                                .subscribe(responseBean -> {
                                    showToastRes(R.string.unbind_success);

                                    //修改当前用户信息
                                    userInfo.setBindWx(false);
                                    mTvBindWx.setText(R.string.activity_setting_account_bind_to_wechat);
                                }));
                    });
        }
        unbindWxDialog.show();
    }
}
