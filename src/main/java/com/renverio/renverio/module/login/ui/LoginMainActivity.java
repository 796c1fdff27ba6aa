/*
 * Runs the login screen, which offers phone-number login, WeChat login and one-click carrier
 * login, and lets the last three proceed only when the privacy checkbox is selected. onCreate
 * reads an optional tips message, restores the checkbox from stored config, subscribes to the
 * event bus for WeChat authorization codes, sets up the auth helper and runs a first environment
 * check. Clicks arrive through onViewClicked. Each login path hands its result to a flow helper
 * that is built with this activity, such as a registration-check subscriber, a WeChat login
 * subscriber or the token listener. After a successful login, processLoginResult chooses the next
 * screen and then starts the IM login.
 */
package com.renverio.renverio.module.login.ui;

import app.config.ServerConfig;
import app.common.manager.AppPrefs;
import app.network.retrofit.ApiException;
import app.login.api.LoginApi;
import app.login.flow.LoginMainImCallback;
import app.login.flow.LoginMainMapType;
import app.login.flow.LoginMainOneKeyListener;
import app.login.flow.LoginMainPhoneTextWatcher;
import app.login.flow.LoginMainRegistCheckSubscriber;
import app.login.flow.LoginMainWxLoginSubscriber;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

@Route(path = "/login/main")
public class LoginMainActivity extends BaseActivity {
    /**
     * Set only by startOneClickLogin. It tells a user-requested environment check apart from the
     * one initData runs at startup, since both report to the same tokenListener.
     */
    public boolean oneClickStarted;
    /**
     * Dial prefix stored without a plus sign. The value "86" turns on the 11-digit check in
     * loginWithPhone. The nation picker result replaces it, and it is forwarded to the password
     * page.
     */
    public String nationCode = "86";
    public PhoneNumberAuthHelper authHelper;
    /**
     * Created when the activity is constructed, so it already exists when initData passes it to
     * PhoneNumberAuthHelper.getInstance.
     */
    public TokenResultListener tokenListener = new LoginMainOneKeyListener(this);
    /**
     * Read by showLoginErrorDialog when it opens the password page.
     */
    public String wxCode;
    /**
     * Optional message taken from the launching intent's "tips" extra. It is shown only when it is
     * non-empty.
     */
    public String tips;
    /**
     * Created on first use and reused afterwards, so repeated showTipsDialog calls show one dialog
     * instance.
     */
    public CommonMsgDialog msgDialog;

    /**
     * LoginMainActivity_ViewBinding assigns these view fields and sets them back to null on
     * unbind. That is why showLoading and hideLoading null-check mViewLoading.
     */
    public View mLayoutBg;
    public TextView mBtnLoginPhone;
    public LinearLayout mLayoutLoginWx;
    public TextView mTvPrivacyAgree;
    public EditText mEtPhone;
    public TextView mTvNation;
    public ImageView mIvClear;
    public TextView mTvOneLogin;
    public View mViewLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        tips = getIntent().getStringExtra("tips");

        // initViews4 dereferences mTvPrivacyAgree and mEtPhone, so both must already be bound when
        // this runs.
        initViews4();
        subscribeLoginEvent();
        initData();
        showTipsDialog();
    }

    public final void subscribeLoginEvent() {
        // Only events of type EVENT_TYPE_LOGIN_WX are acted on; their data is cast to String and
        // used as the WeChat code. Other event types are ignored. The subscription is added to the
        // inherited disposables.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_LOGIN_WX":// 微信登录
                            loginWithWxCode((String) event.getData());
                            break;
                    }
                }));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews4() {
        // 监听号码
        ConfigBean configBean = AppPrefs.getInstance().getConfig();
        // The checkbox starts from the stored config. Toggling it later changes only the view,
        // never the config.
        mTvPrivacyAgree.setSelected(configBean.isLoginPrivacySelected());

        mEtPhone.addTextChangedListener(new LoginMainPhoneTextWatcher(this));
    }

    /**
     * WeChat, phone and one-click login share the same gate. Without consent, the user gets a
     * toast, the keyboard opens on the phone field, and the agreement view is animated to draw
     * attention to it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_agree:// 是否同意用户条款
                // The selection state of this view is the only record of consent on this screen.
                mTvPrivacyAgree.setSelected(!mTvPrivacyAgree.isSelected());
                break;
            case R.id.iv_login_wx:// 微信登录
                if (mTvPrivacyAgree.isSelected()) {
                    loginWithWechat();
                } else {
                    showToastRes(R.string.please_agree_user_agreement);
                    KeyboardUtils.showKeyboard(mEtPhone);
                    ViewAnimUtils.translateAnimate(mTvPrivacyAgree, 0, 0, 10, 0, 7, 700, false);
                }
                break;
            case R.id.btn_login_phone:// 密码或验证码登录
                if (mTvPrivacyAgree.isSelected()) {
                    loginWithPhone();
                } else {
                    showToastRes(R.string.please_agree_user_agreement);
                    KeyboardUtils.showKeyboard(mEtPhone);
                    ViewAnimUtils.translateAnimate(mTvPrivacyAgree, 0, 0, 10, 0, 7, 700, false);
                }
                break;
            // Request code 1 is the one onActivityResult checks.
            case R.id.tv_nation:// 区号，请求码 1
                ARouter.getInstance().build("/other/nation")
                        .navigation(this, 1);
                break;
            case R.id.iv_clear:// 清除手机号
                mEtPhone.setText("");
                break;
            case R.id.tv_one_login:// 一键登录
                if (mTvPrivacyAgree.isSelected()) {
                    startOneClickLogin();
                } else {
                    showToastRes(R.string.please_agree_user_agreement);
                    KeyboardUtils.showKeyboard(mEtPhone);
                    ViewAnimUtils.translateAnimate(mTvPrivacyAgree, 0, 0, 10, 0, 7, 700, false);
                }
                break;
            case R.id.tv_privacy_policy_1:// 服务协议
                // Both agreement pages are built from the config's getWebCos base plus a fixed
                // path, and both open in a web page that is not full screen.
                String url = AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/usertermsandprivacy.html";
                ARouter.getInstance().build("/other/web/system")
                        .withString("EXTRA_WEB_URL", url)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
            case R.id.tv_privacy_policy_2:// 隐私政策
                String agreement = AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/privacy.html";
                ARouter.getInstance().build("/other/web/system")
                        .withString("EXTRA_WEB_URL", agreement)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
        }
    }

    /**
     * Clears the stored encrypted server config, reloads the base URL and recreates the session.
     * Returning false reports the long click as not consumed.
     */
    public boolean onLongClick(View view) {
        // 清除配置
        showToastRes(R.string.cleared_config);
        AppPrefs.getInstance().setEncryptedSc("");
        ServerConfig.reloadBaseUrl();
        App.getInstance().recreateSession();
        return false;
    }

    /**
     * Binds the helper to tokenListener and checks the environment once at startup.
     * oneClickStarted is still false during this check.
     */
    public final void initData() {
        // 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
        authHelper.checkEnvAvailable(2);
    }

    /**
     * The loading view and flag are set before the check repeats, because its result arrives later
     * in tokenListener.
     */
    public final void startOneClickLogin() {
        showLoading();
        oneClickStarted = true;
        authHelper.checkEnvAvailable(2);
    }

    /**
     * trim removes only leading and trailing whitespace. For example, " 13800138000 " becomes 11
     * characters and passes for code 86, while "1380013800" has 10 and fails. Other nation codes
     * skip the length check.
     */
    public final void loginWithPhone() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.hint_text_phone);
            return;
        }
        if (TextUtils.equals(nationCode, "86")) {
            if (phone.length() != 11) {
                showToastRes(R.string.phone_format_error);
                return;
            }
        }

        // The subscriber receives the trimmed phone number so it can carry it into later steps.
        LoginApi.getInstance()
                .checkRegistered(phone)
                .subscribe(new LoginMainRegistCheckSubscriber(this, phone));
    }

    /**
     * Returns early when WeChat is not installed. Otherwise it sends an authorization request with
     * scope snsapi_userinfo and a random UUID as its state. The resulting code is handled through
     * the EVENT_TYPE_LOGIN_WX subscription.
     */
    public final void loginWithWechat() {
        if (!App.getWxApi().isWXAppInstalled()) {
            showToastRes(R.string.uninstall_wechat);
            return;
        }

        UUID uuid = UUID.randomUUID();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = uuid.toString();

        App.getWxApi().sendReq(req);
    }

    /**
     * The code is passed both to the API call and to the subscriber.
     */
    public final void loginWithWxCode(String wxCode) {
        LoginApi.getInstance().loginByWechat(wxCode)
                .subscribe(new LoginMainWxLoginSubscriber(this, wxCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 区号选择返回
        if (requestCode == 1 && resultCode == 3) {
            // Runs only for request code 1 with result code 3, and it uses data without a null
            // check. The label shows the prefix with a plus sign, for example "+86".
            nationCode = data.getStringExtra("nation_code");
            mTvNation.setText(String.format("+%s", nationCode));
        }
    }

    /**
     * mViewLoading is null after unbind, so the check avoids a crash on late callbacks.
     */
    public final void showLoading() {
        if (mViewLoading != null) {
            mViewLoading.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (mViewLoading != null) {
            mViewLoading.setVisibility(View.GONE);
        }
    }

    public final void quitLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }

    /**
     * The auth page's privacy state comes from the stored config, not from the on-screen checkbox.
     * The back icon and button background are passed as resource names, not ids.
     */
    public final void initAuthPageConfig() {
        // 一键登录授权页样式
        boolean privacySelected = AppPrefs.getInstance().getConfig().isLoginPrivacySelected();
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLightColor(true)
                .setNavColor(0)
                .setNavText("")
                .setSloganTextSize(12)
                .setSloganTextColor(getResources().getColor(R.color.text_second_color))
                .setSloganOffsetY(200)
                .setNavReturnImgPath("ic_back_gray")
                .setLogBtnOffsetY(250)
                .setLogBtnText(getString(R.string.login_one_click))
                .setLogBtnTextColor(getResources().getColor(R.color.white))
                .setLogBtnTextSize(16)
                .setLogBtnHeight(48)
                .setLogBtnBackgroundPath("select_btn_blue_rounded_big_cc")
                .setNumberColor(getResources().getColor(R.color.text_title_color))
                .setNumberSize(20)
                .setNumFieldOffsetY(170)
                .setSwitchAccText(getString(R.string.login_other))
                .setSwitchAccTextColor(getResources().getColor(R.color.text_second_color))
                .setSwitchAccTextSize(14)
                .setAppPrivacyColor(getResources().getColor(R.color.text_color_disable),
                        getResources().getColor(R.color.text_second_color))
                .setPrivacyTextSize(11)
                .setPrivacyState(privacySelected)
                .create());
    }

    /**
     * Returns when tips is null or empty. The dialog cannot be dismissed by back or an outside
     * touch.
     */
    public final void showTipsDialog() {
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(context)
                    .setTitle(getString(R.string.common_dialog_title));
            msgDialog.setCancelable(false);
            msgDialog.setCanceledOnTouchOutside(false);
        }
        msgDialog.setContent(tips) .show();
    }

    /**
     * Parses the error data as a JSON string map using LoginMainMapType's type, and reads "userid"
     * for the report page. Feedback opens the report page. OK opens the password page only when
     * validate is true, carrying phone, wxCode and nationCode.
     */
    public final void showLoginErrorDialog(String phone, ApiException exception, boolean validate) {
        Type mapType = new LoginMainMapType(this).getType();
        Map<String, String> map = new Gson().fromJson(exception.getData(), mapType);
        String userId = map.get("userid");
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(exception.getMessage())
                .setLeftText(getString(R.string.feedback))
                .setOnLeftClickListener(() -> {
                    // 举报
                    ARouter.getInstance().build("/login/report")
                            .withString("EXTRA_USER_ID", userId)
                            .navigation();
                })
                .setRightText(getString(R.string.ok))
                .setOnRightClickListener(() -> {
                    if (validate) {
                        ARouter.getInstance().build("/login/pw")
                                .withString("phone", phone)
                                .withString("WxCode", wxCode)
                                .withString("nationCode", nationCode)
                                .navigation();
                    }
                })
                .show();
    }

    /**
     * Routing happens first and does not wait for the IM login callback.
     */
    public final void processLoginResult(LoginBean bean, boolean validate) {
        // 路由
        routeAfterLogin(bean, validate);

        // 云信登录
        LoginApi.getInstance().loginNim(new LoginMainImCallback(this));
    }

    /**
     * If validate is true and no password is set, the user goes to set_pw, with isSetInfo passed
     * so the next step is known. If validate is true, a password is set and no info is set, the
     * user goes to set_info. Otherwise the user goes to main. When validate is false, the route is
     * always main, whatever the flags.
     */
    public final void routeAfterLogin(LoginBean loginBean, boolean validate){
        if(validate && !loginBean.isSetPassword()){// 验证码登录需要设置密码
            showToastRes(R.string.login_not_set_pw);
            ARouter.getInstance().build("/login/set_pw")
                    .withBoolean("isSetInfo", loginBean.isSetInfo())
                    .withBoolean("isRegist", true)
                    .navigation();
        } else if(validate && !loginBean.isSetInfo()){// 验证码登录需要设置用户信息
            showToastRes(R.string.login_not_set_user_info);
            ARouter.getInstance().build("/login/set_info")
                    .withBoolean("isRegist", true)
                    .navigation();
        } else {
            // 正常跳转
            ARouter.getInstance().build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
            showToastRes(R.string.login_success);
            hideLoading();
        }
    }
}
