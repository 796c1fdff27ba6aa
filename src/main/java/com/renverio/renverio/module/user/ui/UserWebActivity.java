package com.renverio.renverio.module.user.ui;

import io.reactivex.schedulers.Schedulers;

import app.user.callback.GiftSendListener;
import app.user.callback.UserWebChromeClient;
import app.user.callback.UserWebViewClient;
import app.user.callback.WebShareMessageCallback;
import app.repository.transform.UserRepository;
import peldanex.api.PeldaNexRepository;
import app.peldanex.download.PeldaNexLoader;
import app.common.manager.AppPrefs;
import app.chat.input.listeners.MessageTextHelper;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;
import app.common.util.UrlBuilder;
import app.core.common.util.RxBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;
import app.common.util.ShareUtils;
import app.cloud.storage.CosStorageManager;
import app.config.ServerConfig;
import app.config.StoragePaths;
import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/user/web/")
public class UserWebActivity extends BaseActivity {
    /**
     * Set to null in onDestroy, so the RxBus handler, captureScreen and onKeyDown check it before
     * use.
     */
    public WebView mWebView;
    public View mLayoutLoading;
    // 媒体库requestcode
    public int requestCode = 100;
    /**
     * From the "id" extra; sent to the page as visitUser, used as the prefix of uploaded photo
     * names and passed to the record route by goNote.
     */
    public String userId;
    public String flag;
    public BasicUserInfoBean userInfo;
    public BasicUserInfoBean targetUserInfo;
    // 分享渠道信息
    public String shareChannel;
    /**
     * Written by setShareInfo just before the screenshot request and read later in
     * shareBase64Image, so they hold the values of the most recent wx share request.
     */
    public String shareId;
    public String shareName;
    public String shareContent;
    // 主客信息
    public BasicUserInfoBean senderInfo;
    /**
     * Cached pair from the last user lookup in showGiftForUsers, reused only when both requested
     * ids match the cached ids.
     */
    public BasicUserInfoBean receiverInfo;
    // 原生loading页的颜色
    public int mColorBg;
    public int mColorTreeLoading;
    public int mColorTreeLoadingBubble;
    public int mColorTreeLoadingBeer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_web);
        // On API 28 (P) and above, short-edges cutout mode lets the window draw into the display
        // cutout; older versions lack the field and keep the default.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
        StatusBarUtils.setLightStatusBar(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Extras are read before initWebView and initData because the page URL built later needs
        // userId.
        userId = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        userInfo = getIntent().getParcelableExtra("data");
        targetUserInfo = getIntent().getParcelableExtra("data2");
        //原生背景色
        mLayoutLoading.setBackgroundColor(isSupportedType() ? mColorBg : mColorBg);
        // Order matters: the WebView and bridge must be set up before initData can lead to
        // loadUrl, and observeEvents must subscribe before any upload or gift result is posted.
        initWebView();
        observeEvents();
        initData();
        // Fallback: the native loading overlay fades after 5 * 1000 = 5000 ms even if the page
        // never calls finishLoad.
        runOnUiThreadDelayed(() -> {
            ViewAnimUtils.fadeOut(mLayoutLoading);
        }, 5 * 1000L);
    }

    @Override
    public void onDestroy() {
        // The bridge and client are detached before destroy(); nulling the field makes later RxBus
        // events, captureScreen and back presses skip the WebView through their null checks.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeJavascriptInterface("androidjs");
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Methods the page's JavaScript calls as androidjs.*; most are throttled by one shared
     * timestamp, and UI work is posted to the main thread.
     */
    public class JsBridge {

        /**
         * Shared by goNote, showGift, onUserClick, updatePhoto and share. A call within 500 ms of
         * the last accepted one is dropped, even if it targets a different method. For example,
         * showGift at t=1000 then share at t=1300 ignores the share. The field starts at 0, so the
         * first call always passes.
         */
        public long lastClickTime;

        /**
         * Lets the page close the host activity; onDestroy then tears down the WebView.
         */
        @JavascriptInterface
        public void finish() {
            LogUtil.d("finish:");
            UserWebActivity.this.finish();
        }

        /**
         * Opens the record route with the page's record id and this activity's visited userId.
         */
        @JavascriptInterface
        public void goNote(String recordId) {
            LogUtil.d("showGift:" + recordId );
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = curTime;
            postOnUiThread(() -> {
                Router.getInstance().build("/peldanex/record")
                        .withString("id", recordId)
                        .withString("ACTION_KEY_USER_ID",getUserId(UserWebActivity.this))
                        .navigation();
            });
        }

        /**
         * Starts the gift flow for the ids the page passes; showGiftForUsers may first fetch the
         * users.
         */
        @JavascriptInterface
        public void showGift(String senderUserId, String receiverUserId) {
            LogUtil.d("showGift:" + senderUserId + " " + receiverUserId);
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = curTime;
            postOnUiThread(() -> {
                showGiftForUsers(senderUserId, receiverUserId);
            });
        }

        /**
         * Opens the user-info route for the id the page passes, subject to the shared 500 ms
         * guard.
         */
        @JavascriptInterface
        public void onUserClick(String userId) {
            LogUtil.d("onUserClick:");
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = curTime;
            Router.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userId)
                    .navigation();
        }

        /**
         * First step of the photo flow: action sheet, then pickImage, then onActivityResult, then
         * uploadPeldaNexPhotos, whose result reaches the page as jsAPI.onUpdatePhotoFinish.
         */
        @JavascriptInterface
        public void updatePhoto() {
            LogUtil.d("updatePhoto:");
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = curTime;
            postOnUiThread(UserWebActivity.this::showPhotoDialog);
        }

        /**
         * These arguments go to showShareDialog and, for wx channels, end up in the share fields
         * of the activity.
         */
        @JavascriptInterface
        public void share(String shareId, String shareName, String shareContent) {
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime < 500) {
                return;
            }
            lastClickTime = curTime;
            postOnUiThread(() -> {
                showShareDialog(shareId, shareName, shareContent);
            });
        }

        /**
         * Not throttled; the page reports that it has rendered, so the overlay fades before the
         * 5-second fallback.
         */
        @JavascriptInterface
        public void finishLoad() {
            LogUtil.d("finishLoad:");
            postOnUiThread(() -> {
                ViewAnimUtils.fadeOut(mLayoutLoading);
            });
        }

        /**
         * Reply to the jsAPI.captureScreen call made by captureScreen; the page passes the
         * screenshot as a base64 string, optionally with a data-URL prefix.
         */
        @JavascriptInterface
        public void onCaptureScreenDone(String base64String) {
            postOnUiThread(() -> handleCaptureScreen(UserWebActivity.this, base64String));
        }
    }

    public final void initWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setJavaScriptEnabled(true);//启用JS脚本
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new UserWebViewClient(this));
        mWebView.setWebChromeClient(new UserWebChromeClient(this));
        // The name androidjs must match the one removed in onDestroy and the one the page script
        // calls.
        mWebView.addJavascriptInterface(new JsBridge(), "androidjs");
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        // Every load skips the HTTP cache, so the page and its requests are always fetched fresh.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true); //允许通过file协议加载资源
    }

    /**
     * The event data is a complete javascript: string built by uploadPeldaNexPhotos or sendGift,
     * and it is evaluated here on the main thread. Other event types are ignored.
     */
    public final void observeEvents() {
        disposables.add(RxBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_PELDANEX_REWARD_FINISH":
                        case "EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH":
                            // Events can arrive after onDestroy has cleared the WebView, so they
                            // are dropped then.
                            if (mWebView != null) {
                                // Used as-is; the posters wrap every dynamic part with
                                // escapeJsString before building this string.
                                String jsCode = event.getData().toString();
                                mWebView.evaluateJavascript(jsCode, s -> {
                                });
                            }
                            break;
                    }
                }));
    }

    public void pickFromGallery() {
        // Action 1 selects the gallery mode and action 2 the camera mode of PickImageActivity,
        // through pickImage.
        pickImage(1);
    }

    public void takePhoto() {
        pickImage(2);
    }

    /**
     * 加载本地页面
     */
    public final void loadLocalPage() {
        // The folder is expected to hold the page after downloadPeldaNexResource succeeds. If it
        // is not a directory, the user sees a toast and the activity closes.
        String destPath = StoragePaths.chatRoomDir + "res";
        if (FileUtils2.isDirectory2(destPath)) {
            // Integer division halves the status bar height; for example, 97 px gives
            // statusBarHeight=48.
            String loadUrl = String.format("file://%s/index.html?token=%s&visitUser=%s&statusBarHeight=%s&baseURL=%s",
                    destPath,
                    AppPrefs.getInstance().getToken(),
                    userId,
                    DisplayUtils.getStatusBarHeight(App.getInstance()) / 2,
                    ServerConfig.baseUrl);
            mWebView.loadUrl(loadUrl);
        } else {
            ToastUtils.showResToast(R.string.peldanex_res_load_failed);
            finish();
        }
    }


    public final void showPhotoDialog() {
        // The tapped text is compared against the same string resources used for the items, so the
        // choice depends on the labels, not their positions.
        ActionSheetDialog itemDialog = new ActionSheetDialog(context)
                .setItems(new String[]{getString(R.string.photo_take), getString(R.string.photo_gallery)})
                .setDismissListener((dialog, position, text) -> {
                    if (TextUtils.equals(getString(R.string.photo_take), text)) {
                        takePhoto();
                    } else if (TextUtils.equals(getString(R.string.photo_gallery), text)) {
                        pickFromGallery();
                    }
                });
        itemDialog.show();
    }

    public final void loadPeldaNexInfo() {
        // The downloaded bean is ignored; success only triggers loading the local page, and
        // failure shows a toast and closes the activity.
        disposables.add(PeldaNexLoader.getInstance().downloadPeldaNexResource()
                .subscribe(bean -> {
                    // 加载本地的
                    loadLocalPage();
                }, throwable -> {
                    ToastUtils.showResToast(R.string.peldanex_res_load_failed);
                    finish();
                }));
    }

    public final void initData() {
        // Every entry path goes through loadPeldaNexInfo; the else branch closes the activity with
        // a toast.
        if (isSupportedType()) {
            // CP房间加载信息
            loadPeldaNexInfo();
        } else {
            ToastUtils.showText("不支持的类型");
            finish();
        }
    }

    public final void pickImage(int action) {
        // The output file is named after the current millisecond under cacheImageDir, so repeated
        // picks do not overwrite each other.
        String path = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".jpg";
        int pickWidth = 300;
        int pickHeight = 400;
        PickImageActivity.start(this, requestCode, action, path, false, 1, true, true, pickWidth, pickHeight, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for this activity's requestCode (100) with RESULT_OK and data are handled;
        // a cancelled pick leaves the page untouched.
        if (requestCode == this.requestCode
                && resultCode == Activity.RESULT_OK && data != null) {
            final List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
            // When true, uploadPeldaNexPhotos skips compression and uploads the picked file as it
            // is.
            final boolean isOriginal = data.getBooleanExtra("is_original", false);
            uploadPeldaNexPhotos(photos, isOriginal);
        }
    }

    public final void uploadPeldaNexPhotos(List<Photo> photos, boolean isOriginal) {
        // The name uses whole seconds; for example, userId u1 at 5000 ms gives u1_5.jpg, and the
        // same name is used for the storage path and the page callback.
        String fileName = userId + "_" + System.currentTimeMillis() / 1000 + ".jpg";
        // A null or empty list does nothing, and only the first photo is uploaded.
        if (photos != null && photos.size() > 0) {
            disposables.add(Single.create((SingleOnSubscribe<String>) emitter -> {
                        try {
                            Photo photo = photos.get(0);
                            String localPath = photo.getTitle();
                            // Compression writes a new file, and its path replaces the original
                            // path for the upload.
                            if (!isOriginal) {
                                File compressFile = CompressHelper.getInstance()
                                        .compress(new File(photo.getTitle()));
                                localPath = compressFile.getAbsolutePath();
                            }
                            String cosPath = "/peldanex/" + fileName;

                            CosXmlResult cosXmlResult = CosStorageManager.getInstance()
                                    .uploadWithRetry(localPath, cosPath);

                            // Success needs HTTP 200 and a non-empty accessUrl. The emitted value
                            // is the bare file name, not the URL, and submitFirstAction receives
                            // that name.
                            if (cosXmlResult.httpCode == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(cosXmlResult.accessUrl)) {
                                emitter.onSuccess(fileName);
                            } else {
                                emitter.onError(new Throwable("照片上传出错"));
                            }
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }).flatMap(fixUrl -> PeldaNexRepository.getInstance()
                            .submitFirstAction(fixUrl)) // wraps /api/peldanex/updatePhoto
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        LogUtil.d("uploadPhotoForPeldaNex:" + fileName);
                        // The file name is escaped so it stays inside the single-quoted JS
                        // argument, then evaluated by observeEvents.
                        String result = "javascript:jsAPI.onUpdatePhotoFinish('" + escapeJsString(fileName) + "')";
                        RxBus.getDefault()
                                .post(new Event<>("EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH", result));
                    }, throwable -> {
                        throwable.printStackTrace();
                        ToastUtils.toastThrowable(throwable);
                    }));
        }
    }

    public final void showShareDialog(String shareId, String shareName, String shareContent) {
        // Three routes: wx and wx_friend go through screenshot and upload; "more" opens the
        // selector route with an attachment; any other selectType is treated as an IM session id
        // and messaged directly.
        new ShareCardDialog(context)
                .setDismissListener(selectType -> {
                    if (TextUtils.equals(selectType, "wx")
                            || TextUtils.equals(selectType, "wx_friend")) {
                        setShareInfo(selectType, shareId, shareName, shareContent);
                    } else if (TextUtils.equals(selectType, "more")) {
                        Router.getInstance().build("/user/common/select")
                                .withInt("EXTRA_USER_SHARE_TYPE", 100)
                                .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment(shareId, shareName))
                                .navigation();
                    } else {
                        // Note the argument order: shareId goes in as the attachment id and
                        // selectType as the session id.
                        sendShareMessage(shareId, selectType, shareName);
                    }
                }).show();
    }

    /**
     * Sends one P2P custom message of type peldaNex to sessionId; WebShareMessageCallback handles
     * the send result.
     */
    public final void sendShareMessage(String imAccid, String sessionId, String shareName) {
        // 创建消息
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("peldaNex");
        attachment.setId(imAccid);
        attachment.setName(shareName);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        // 推送文字
        message.setPushContent(MessageTextHelper.messageSummary(message));
        NIMSDK.getMsgService().sendMessage(message, false).setCallback(new WebShareMessageCallback(this, message));
    }

    /**
     * Builds the same attachment as sendShareMessage without sending it, passed to the selector
     * route as a Serializable extra.
     */
    public final CustomShareAttachment buildShareAttachment(String shareId, String shareName) {
        // 创建消息
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("peldaNex");
        attachment.setId(shareId);
        attachment.setName(shareName);
        return attachment;
    }

    public final void setShareInfo(String shareChannel, String shareId, String shareName, String shareContent) {
        // 设置分享信息
        showLoadingDialog();
        this.shareChannel = shareChannel;
        this.shareId = shareId;
        this.shareName = shareName;
        this.shareContent = shareContent;
        // The fields must be set before this call, since the reply from the page reaches
        // shareBase64Image, which reads them.
        captureScreen();
    }

    public final void showGiftForUsers(String senderUserId, String receiverUserId) {
        // A cache hit needs both cached users and both ids to match. Otherwise the sender is
        // fetched, and the receiver is taken from the sender's getRcpUserData(), not from
        // receiverUserId; both replace the cache.
        if (senderInfo != null && receiverInfo != null
                && TextUtils.equals(senderInfo.get_id(), senderUserId)
                && TextUtils.equals(receiverInfo.get_id(), receiverUserId)) {
            showGiftDialog(senderInfo, receiverInfo);
        } else {
            disposables.add(UserRepository.getInstance()
                    .getUserInfo(senderUserId)
                    .subscribe(bean -> {
                        senderInfo = bean;
                        receiverInfo = bean.getRcpUserData();
                        showGiftDialog(senderInfo, receiverInfo);
                    }));
        }
    }

    public final void showGiftDialog(BasicUserInfoBean senderUser, BasicUserInfoBean receiverUser) {
        RoomGiftDialog giftDialog = new RoomGiftDialog(this);
        // The listener gets both this activity and the dialog, so the dialog's send action can
        // reach sendGift.
        giftDialog.setGiftListener(new GiftSendListener(this, giftDialog));
        // Without a PeldaNex type there are no users to pick, so the mic row is hidden.
        giftDialog.setShowMic(isSupportedType());
        // When a sender exists, the sender and then the optional receiver are preset with position
        // -2. That order decides which id comes first in sendGift.
        if (isSupportedType() && senderUser != null) {
            List<RoomGiftUserBean> preSlectedUsers = new ArrayList<>();
            RoomGiftUserBean user = new RoomGiftUserBean();
            user.setUser(senderUser);
            user.setPosition(-2);
            preSlectedUsers.add(user);
            if (receiverUser != null) {
                com.renverio.renverio.bean.RoomGiftUserBean user2 = new com.renverio.renverio.bean.RoomGiftUserBean();
                user2.setUser(receiverUser);
                user2.setPosition(-2);
                preSlectedUsers.add(user2);
            }
            giftDialog.setRoomGiftUsers(preSlectedUsers);
            // Both fixed users start selected.
            giftDialog.setAutoSelectFirst(true);
        }
        // The receivers are fixed, so there is no give-all option.
        giftDialog.setGiveAllHidden(true);
        giftDialog.show();
    }

    /**
     * These static entry points only forward to instance members; onCaptureScreenDone and goNote
     * use handleCaptureScreen and getUserId.
     */
    public static String getUserId(UserWebActivity activity) {
        return activity.userId;
    }

    public static void handleShare(UserWebActivity activity, String shareId, String shareName, String shareContent) {
        activity.showShareDialog(shareId, shareName, shareContent);
    }

    public static void handlePhotoUpdate(UserWebActivity activity) {
        activity.showPhotoDialog();
    }

    public static void handleShowGift(UserWebActivity activity, String senderUserId, String receiverUserId) {
        activity.showGiftForUsers(senderUserId, receiverUserId);
    }

    public static void handleCaptureScreen(UserWebActivity activity, String bitmapBase64) {
        activity.shareBase64Image(bitmapBase64);
    }

    /**
     * 点击发送
     */
    public void sendGift(List<RoomGiftUserBean> userBeans, GiftBean giftbean, int sendNum) {
        // A null or empty list sends nothing.
        if (userBeans == null || userBeans.size() == 0) {
            return;
        }
        // 主客受者
        String receiverUserId = userBeans.get(0).getUser().get_id();
        // One user gives its id, and two give comma-joined ids, for example a and b become "a,b";
        // users beyond the second are ignored.
        String receive = (userBeans.size() == 2) ? (receiverUserId + "," + userBeans.get(1).getUser().get_id()) : receiverUserId;
        disposables.add(PeldaNexRepository.getInstance()
                .fetchGiftResult(receive, giftbean.get_id(), sendNum)
                .subscribe(giftResponse -> {
                            // The server JSON is kept until the gift display callback fires, then
                            // escaped into jsAPI.afterSendGift and posted for observeEvents to
                            // run.
                            final String jsonData = giftResponse.getJsonData();
                            loadAndShowGift(giftbean.get_id(), "", sendNum, result -> {
                                String jsCode = "javascript:jsAPI.afterSendGift('" + escapeJsString(jsonData) + "')";
                                RxBus.getDefault()
                                        .post(new Event<>("EVENT_TYPE_PELDANEX_REWARD_FINISH", jsCode));
                            });
                        }, ToastUtils::toastThrowable
                ));
    }

    /**
     * 将WebView分享的内容截屏，转base64字符串，拿到java层去
     */
    public final void captureScreen() {
        // The result of evaluateJavascript is ignored; the image comes back later through the
        // bridge's onCaptureScreenDone.
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:jsAPI.captureScreen()", s -> {
            });
        }
    }

    public final void shareBase64Image(String base64String) {
        // The four prefixes accept jpg or jpeg headers, with or without a leading quote. Unquoted
        // forms are tested first; quoted forms also drop the last character. For example,
        // "\"data:image/jpeg;base64,AAAA\"" becomes AAAA. Any other input is decoded unchanged.
        String split1 = "\"data:image/jpg;base64,";
        String split2 = "\"data:image/jpeg;base64,";
        String split3 = "data:image/jpg;base64,";
        String split4 = "data:image/jpeg;base64,";
        if (base64String.startsWith(split3)) {
            base64String = base64String.substring(split3.length());
        } else if (base64String.startsWith(split4)) {
            base64String = base64String.substring(split4.length());
        } else if (base64String.startsWith(split1)) {
            base64String = base64String.substring(split1.length(), base64String.length() - 1);
        } else if (base64String.startsWith(split2)) {
            base64String = base64String.substring(split2.length(), base64String.length() - 1);
        }
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        // decodeByteArray returns null for bytes it cannot decode, and the null check inside the
        // callback handles that.
        Bitmap cpWebBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        String title = shareName + "的CP小窝";
        // This key names both the local file and the remote path /share/<key>.jpg, so the two
        // match.
        final String shareRandom = shareId + "_" + System.currentTimeMillis();
        String qrCodeUrl = UrlBuilder.getBaseUrl();
        // 本地保存图片
        final String localShareImagePath = StoragePaths.cacheImageDir + shareRandom + ".jpg";
        // 合成的图
        final ShareBasicInfoView shareInfoView = new ShareBasicInfoView(context);
        shareInfoView.measureToDesignSize();
        // The capture, merge and upload run only in this callback, after the card has loaded its
        // images.
        shareInfoView.loadShareImage(title, CdnUrl.resolveUrl(shareContent), qrCodeUrl, () -> {
            // 空检查
            final Bitmap shareCodeView = AppUtils.captureView(shareInfoView);
            if (shareCodeView == null || cpWebBitmap == null) {
                dismissLoadingDialog();
                ToastUtils.showResToast(R.string.share_failed);
                return;
            }
            // 合成图
            Bitmap shareBitmap = AppUtils.mergeBitmapsVertically(cpWebBitmap, shareCodeView);
            // The file is written before the upload because uploadWithRetry reads it from
            // localShareImagePath.
            FileUtils2.saveBitmap(shareBitmap, localShareImagePath);
            disposables.add(Single.create((SingleOnSubscribe<String>) emitter -> {
                        CosXmlResult cosXmlResult = CosStorageManager.getInstance().uploadWithRetry(localShareImagePath, "/share/" + shareRandom + ".jpg");
                        // This uses the same success test as the photo upload: a non-empty
                        // accessUrl and HTTP 200.
                        if (!TextUtils.isEmpty(cosXmlResult.accessUrl) && cosXmlResult.httpCode == HttpURLConnection.HTTP_OK) {
                            emitter.onSuccess(shareRandom);
                        } else {
                            emitter.onError(new Exception(getString(R.string.share_failed)));
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(imShareId -> {
                                // The loading dialog opened in setShareInfo is closed on success,
                                // on failure and in the earlier null branch.
                                dismissLoadingDialog();
                                // setShareInfo is only called for wx and wx_friend, so one of
                                // these branches runs; they differ only in the boolean passed to
                                // shareImage.
                                if (TextUtils.equals(shareChannel, "wx")) {
                                    ShareUtils.shareImage(context, localShareImagePath, true);
                                } else if (TextUtils.equals(shareChannel, "wx_friend")) {
                                    ShareUtils.shareImage(context, localShareImagePath, false);
                                }
                            }, throwable -> {
                                dismissLoadingDialog();
                                ToastUtils.toastThrowable(throwable);
                            }));
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode == KeyEvent.KEYCODE_BACK 只针对返回键
        // event.getRepeatCount() == 0 只针对长按连续操作，只响应一次
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // While the overlay is visible, back closes the activity. Otherwise it walks WebView
            // history, and at the first page it lets the page's global back() decide. All three
            // consume the event; super runs only for other keys, repeats, or a null WebView.
            if (mLayoutLoading.getVisibility() == View.VISIBLE) {
                finish();
                return true;
            } else if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else if (mWebView != null) {
                mWebView.evaluateJavascript("javascript:back()", s -> {
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gates initData, the overlay colour, and the mic row and preset users of the gift dialog.
     */
    public boolean isSupportedType() {
        return true;

    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == (char) 0x2028 || c == (char) 0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
