/*
 * Builds the app's login and account requests as RxJava chains over ApiService, and holds the
 * follow-up steps those chains share. Each login flow sends its request, passes the reply through
 * ResponseChecker, stores the returned token in AppPrefs, then chains wrapLoginData (own user
 * info) and wrapLoginResult (settings), whose output keeps the type of the login result. Work is
 * subscribed on the io scheduler and delivered on the Android main thread. The static helpers are
 * the map steps used inside these chains. loginNim and doNimLogin sign the saved user in to the
 * NetEase IM SDK, and sendWelcomeMessage seeds an empty chat.
 */
package app.login.api;

import io.reactivex.Observable;

import app.callback.RequestListener;
import app.config.StoragePaths;
import app.common.manager.AppPrefs;
import app.common.manager.AppPrefs2;
import app.common.manager.UserDataManager;
import app.net.api.ApiService;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseChecker;
import app.common.util.AppUtils;
import app.common.util.EventBus;
import app.util.crypto.Md5Util;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.bean.LoginBanAppealBean;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.bean.RandomHeadBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One shared instance is reached through getInstance; nothing stops other code from calling the
 * public constructor.
 */
public class LoginApi {

    /**
     * Counter reset to zero by loginNim before each new IM login; NimLoginCallback receives this
     * instance, so it can read and change the field.
     */
    public int attempts = 0;
    // 登录
    public Observable<LoginBean> loginByVerifyCode(String phone, String code, String nvc, String validate) {
        // The token is written to AppPrefs before the user-info and settings requests are made,
        // and it stays written even if either of those later fails.
        return App.getSession().createService(ApiService.class)
                .loginByVerifyCode("verifyCode",
                        phone,
                        code,
                        nvc,
                        validate,
                        AppUtils.getAppVersionName(),
                        AppUtils.getClientTag(),
                        "cpdd")
                .map(new ResponseChecker<>())
                .map(LoginApi::saveVerifyCodeLoginToken)
                .flatMap(this::wrapLoginData)
                .flatMap(this::wrapLoginResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 登录
    public Observable<LoginBean> loginByPassword(String phone, String password, String nvc, String validate) {
        // Same chain as loginByVerifyCode, with the grant type "password" and the password in
        // place of the code.
        return App.getSession().createService(ApiService.class)
                .loginByPassword("password",
                        phone,
                        password,
                        nvc,
                        validate,
                        AppUtils.getAppVersionName(),
                        AppUtils.getClientTag(),
                        "cpdd")
                .map(new ResponseChecker<>())
                .map(LoginApi::savePasswordLoginToken)
                .flatMap(this::wrapLoginData)
                .flatMap(this::wrapLoginResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Files an appeal against a ban with a fixed reason string; only ResponseChecker is applied,
     * with no local state touched.
     */
    public Observable<ResponseBean> submitBanFeedback(String id, String title, String content) {
        return App.getSession().createService(ApiService.class)
                .loginBanAppeal("被封号", id, title, content)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the username, password and device id to getVerifyCode, then records the current time
     * in AppPrefs2 through saveRequestTime.
     */
    public Observable<ResponseBean> loginByCredential(String username, String password) {
        return App.getSession().createService(ApiService.class)
                .getVerifyCode(username,
                        password,
                        AppUtils.getDeviceId(),
                        "cpdd")
                .map(new ResponseChecker<>())
                .map(LoginApi::saveRequestTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginBanAppealBean> getLoginBanAppeal(String userId) {
        return App.getSession().createService(ApiService.class)
                .getLoginBanAppeal(userId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduler order matters here: after the reply is checked, clearLocalUser and
     * saveQuickLoginToken run on the main thread, then observeOn(io) moves the two follow-up
     * requests back onto io before the final hop to main.
     */
    public Observable<LoginBean> loginByPhone(String phone) {
        return App.getSession().createService(ApiService.class)
                .switchLoginUser(phone)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LoginApi::clearLocalUser)
                .map(LoginApi::saveQuickLoginToken)
                .observeOn(Schedulers.io())
                .flatMap(this::wrapLoginData)
                .flatMap(this::wrapLoginResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the current user's info and hands the checked reply to a UserInfoBeanStep built
     * with res, so the emitted value is of res's type.
     */
    public final <T> Observable<T> wrapLoginData(T res) {
        return App.getSession().createService(ApiService.class)
                .getMyInfo()
                .map(new ResponseChecker<>())
                .map(new UserInfoBeanStep<>(res));
    }

    /**
     * Same chain as the other token logins, using grant type "nativeMobile" with the mobile number
     * only.
     */
    public Observable<LoginBean> loginByNativeMobile(String mobile) {
        return App.getSession().createService(ApiService.class)
                .loginByAccessToken("nativeMobile",
                        mobile,
                        AppUtils.getAppVersionName(),
                        AppUtils.getClientTag(),
                        "cpdd")
                .map(new ResponseChecker<>())
                .map(LoginApi::saveNativeMobileLoginToken)
                .flatMap(this::wrapLoginData)
                .flatMap(this::wrapLoginResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<IsRegistBean> checkRegistered(String mobile) {
        return App.getSession().createService(ApiService.class)
                .isRegist(mobile)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 微信登录
    public Observable<LoginBean> loginByWechat(String code) {
        // checkMobileBound runs after the token is saved, so an account without a bound phone
        // leaves the token stored while the chain ends with error code 33 and skips the user-info
        // and settings requests.
        return App.getSession().createService(ApiService.class)
                .loginByCode("wx",
                        code,
                        AppUtils.getAppVersionName(),
                        AppUtils.getClientTag(),
                        "cpdd")
                .map(new ResponseChecker<>())
                .map(LoginApi::saveWechatLoginToken)
                .map(LoginApi::checkMobileBound)
                .flatMap(this::wrapLoginData)
                .flatMap(this::wrapLoginResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On success, flags the locally saved user as having a password through markPasswordSet.
     */
    public Observable<ResponseBean> requestSetPassword(String password) {
        return App.getSession().createService(ApiService.class)
                .setPassword(password)
                .map(new ResponseChecker<>())
                .map(LoginApi::markPasswordSet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取随机头像
    public Observable<RandomHeadBean> fetchRandomHead(int secretId) {
        return App.getSession().createService(ApiService.class)
                .randomHead(secretId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the settings and hands the checked reply to a GlobalConfigBeanStep built with res,
     * so the emitted value keeps res's type.
     */
    public final <T> Observable<T> wrapLoginResult(T res) {
        return App.getSession().createService(ApiService.class)
                .getSetting()
                .map(new ResponseChecker<>())
                .map(new GlobalConfigBeanStep<>(res));
    }

    public static LoginApi getInstance() {
        return InstanceHolder.obtain();
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which the JVM does once,
     * on the first getInstance call.
     */
    private static class InstanceHolder {

        public static final LoginApi INSTANCE = new LoginApi();

        public static LoginApi obtain() {
            return INSTANCE;
        }
    }

    /**
     * Needs user info already saved in UserDataManager; a null there throws before any IM call.
     */
    public void loginNim(RequestListener<LoginInfo> listener) {
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        String userId = userInfoBean.get_id();
        // The IM password is the MD5 of the user id followed by a fixed suffix, so the same user
        // always yields the same password.
        String password = Md5Util.md5OfString(userId + "<NIM_PASSWORD_SALT>");
        LoginInfo info = new LoginInfo(userId, password);
        // Clears the counter before the first attempt, so counting starts fresh for each loginNim
        // call.
        attempts = 0;
        doNimLogin(info, listener);
    }

    /**
     * Sends phone, nvc and type to setMyInfo and then refreshes the user info through
     * wrapLoginData.
     */
    public Observable<ResponseBean> sendVerifyCode(String phone, String nvc, int type) {
        return App.getSession().createService(ApiService.class)
                .setMyInfo(phone, nvc, type)
                .map(new ResponseChecker<>())
                .flatMap(this::wrapLoginData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void doNimLogin(LoginInfo info, RequestListener<LoginInfo> listener) {
        // NimLoginCallback gets this instance, the listener and the same LoginInfo, so it can call
        // doNimLogin again with unchanged credentials.
        NimUIKit.login(info, new NimLoginCallback(this, listener, info));
    }

    /**
     * 会话为空时插入一条本地欢迎消息
     */
    public final void sendWelcomeMessage() {
        // The first reserved name is used as the P2P session id, as the message target and as the
        // sender, so all three calls must keep using the same entry.
        IMMessage lastMessage = NIMSDK.getMsgService().queryLastMessage(StoragePaths.reservedNames.get(0),
                SessionTypeEnum.P2P);
        if (lastMessage != null) {
            // 存在，则返回
            return;
        }
        // The app name is read from resources at call time and placed into the single %s of the
        // text.
        String welcomeText = String.format("欢迎来到%s，用心交友，文明聊天，禁止向他人发送低俗和广告消息，使用过程中如遇到任何问题，可以通过下方联系客服！",
                App.getInstance().getString(R.string.app_name));
        IMMessage message = MessageBuilder.createTextMessage(StoragePaths.reservedNames.get(0),
                SessionTypeEnum.P2P, welcomeText);
        // Stored only on the device, not sent, with the reserved account passed as the sender.
        NIMSDK.getMsgService().insertLocalMessage(message, StoragePaths.reservedNames.get(0));
    }

    /**
     * Stores the returned token and passes the bean on unchanged; the other token-saving helpers
     * below do the same for their own flows.
     */
    public static LoginBean saveVerifyCodeLoginToken(LoginBean bean) throws Exception {
        AppPrefs.getInstance().setToken(bean.getToken());
        return bean;
    }

    public static LoginBean savePasswordLoginToken(LoginBean bean) throws Exception {
        AppPrefs.getInstance().setToken(bean.getToken());
        return bean;
    }

    public static LoginBean saveQuickLoginToken(LoginBean bean) throws Exception {
        AppPrefs.getInstance().setToken(bean.getToken());
        return bean;
    }

    /**
     * Logs out the local user and wipes AppPrefs; in loginByPhone it runs before
     * saveQuickLoginToken, since the reverse order would erase the new token.
     */
    public static LoginBean clearLocalUser(LoginBean bean) throws Exception {
        UserDataManager.getInstance().logout2();
        AppPrefs.getInstance().clear();
        return bean;
    }

    public static LoginBean saveNativeMobileLoginToken(LoginBean bean) throws Exception {
        AppPrefs.getInstance().setToken(bean.getToken());
        return bean;
    }

    /**
     * Records the current time in milliseconds through setChatTime after getVerifyCode succeeds;
     * the response is passed on untouched.
     */
    public static ResponseBean saveRequestTime(ResponseBean bean) throws Exception {
        AppPrefs2.getInstance().setChatTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * Read, change and save again; the saved user info must exist, or setSetPassword throws.
     */
    public static ResponseBean markPasswordSet(ResponseBean bean) throws Exception {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        userInfo.setSetPassword(true);
        UserDataManager.getInstance().saveUserInfo(userInfo);
        return bean;
    }

    /**
     * Copies the stored config's id onto the new one before put, so put is keyed to the existing
     * record; with no stored config the new one keeps its own id.
     */
    public static Object saveGlobalConfig(Object res, GlobalConfigBean config) throws Exception {
        GlobalConfigBean oldConfig = UserDataManager.getInstance().getGlobalConfig();
        if (oldConfig != null) {
            config.set_id(oldConfig.get_id());
        }
        App.getBox(GlobalConfigBean.class).put(config);
        return res;
    }

    /**
     * Saves the user, then posts EVENT_TYPE_UPDATE_USER_INFO and pushes the data to the IM layer,
     * so listeners see the saved values; res is returned unchanged.
     */
    public static Object saveUserInfo(Object res, UserInfoBean userInfo) throws Exception {
        UserDataManager.getInstance().saveUserInfo(userInfo);
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO"));
        UserDataManager.getInstance().updateNimUserInfo();
        return res;
    }

    // 未绑定手机时以错误码 33 中断登录流程
    public static LoginBean checkMobileBound(LoginBean bean) throws Exception {
        if (!bean.isBindMobile()) {
            throw new ApiException(33, "未绑定手机");
        }
        return bean;
    }

    /**
     * Stores the token from the WeChat login before checkMobileBound runs, so the token is saved
     * even for an unbound account.
     */
    public static LoginBean saveWechatLoginToken(LoginBean bean) throws Exception {
        AppPrefs.getInstance().setToken(bean.getToken());
        return bean;
    }
}
