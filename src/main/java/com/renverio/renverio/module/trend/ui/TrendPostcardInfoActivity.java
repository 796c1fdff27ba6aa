/*
 * Lets a user build a postcard image from a trend: a chosen picture, the trend text, the author's
 * avatar, ID, name and city, and the current date. Edit mode shows the change-image link and the
 * action buttons. Review mode hides them, shows the title bar and switches the content margins.
 * Saving or sharing enters review mode, then renders the scroll content to a PNG. The saved file
 * can then go to session or timeline share targets, the in-app user picker, or an instant message.
 * A settings dialog toggles the image padding, the user row direction and the city label.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.view.ViewCompat;

import app.trend.listener.TrendPostcardShareCallback;
import app.image.request.ImageLoader;
import app.config.StoragePaths;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.FileUtils2;
import app.main.core.util.MediaScanner;
import app.common.util.ShareUtils;
import com.app.core.util.StatusBarUtils;
import app.lib.router.core.launcher.Router;

import io.reactivex.Observable;
import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.ShareCardDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/trend/postcard/info")
public class TrendPostcardInfoActivity extends BaseActivity {

    public TextView mTvView;
    public TextView mTvSave;
    public TextView mTvShare;
    public ImageView mIvImage;
    public ImageView mIvQrCode;
    public TextView mTvChangeImage;
    public LinearLayout mLayoutButton;
    public NestedScrollView mLayoutGroup;

    public TextView mTvContent;
    public VipHeadView mIvAvatar;
    public TextView mTvId;
    public TextView mTvName;
    public TextView mTvTime;
    public TextView mTvCity;
    public View mViewCity;
    public LinearLayout mLayoutNameCity;
    public LinearLayout mLayoutUser;

    /**
     * True while the layout is in review mode; read by the view toggle and by the back key
     * handling.
     */
    public boolean isReviewMode;
    public int mEditMargin, mReviewMargin;
    public int mImagePadding;
    /**
     * Image URL shown on the card; it comes from the intent or from the trend's first image, and
     * is passed on to the photo screen.
     */
    public String selectedImage;
    public String savedImagePath;
    public TrendListBean.TrendBean trend;
    public TrendPostcardSettingDialog settingDialog;
    public ShareCardDialog shareDialog;

    public final void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_postcard_info);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setTransparent(this, true);
        // The right title text opens the settings dialog. readIntent must run before
        // bindPostcardContent, which reads trend.
        setTitleAndRightText(getString(R.string.postcard), getString(R.string.title_setting), view -> showSettingDialog());
        readIntent(getIntent());
        bindPostcardContent();
        initData();
    }

    public final void bindPostcardContent() {
        // The file name is fixed once per activity instance from the current milliseconds, so
        // repeated saves from this screen overwrite the same file.
        this.savedImagePath = StoragePaths.imageDir + System.currentTimeMillis() + ".png";
        CharSequence spannableText = AppUtils.toSpannableText(this.context, this.trend.getContent());
        this.mTvContent.setText(spannableText);
        UserInfoBean user = this.trend.getUserData();
        this.mIvAvatar.setHeadQuietly(user.getHead(), "");
        this.mTvId.setText(String.format("ID:%s", user.getSid()));
        this.mTvName.setText(user.getNickname());
        // Shows the current time, not the trend's, as month.day above a four-digit year.
        this.mTvTime.setText(DateUtils.formatTime(System.currentTimeMillis(), "MM.dd\nyyyy"));
        String city = user.getCity();
        // An empty city, or the word unknown in any letter case, is replaced by a fixed label.
        if (TextUtils.isEmpty(city) || "unknown".equalsIgnoreCase(city)) {
            city = "布吉岛";
        }
        this.mTvCity.setText(city);
    }

    public final void readIntent(Intent intent) {
        this.trend = (TrendListBean.TrendBean) intent.getParcelableExtra("EXTRA_TREND_DATA");
        this.selectedImage = intent.getStringExtra("EXTRA_POSTCARD_SELECT_IMAGE");
        // Without an image extra, the trend's first image, turned into a CDN URL, is used; a trend
        // with no images finishes the activity and skips loading.
        if (this.selectedImage == null) {
            List<String> images = this.trend.getImages();
            if (images == null || images.size() == 0) {
                finish();
                return;
            }
            this.selectedImage = CdnUrl.getImageUrl(images.get(0));
        }
        ImageView imageView = this.mIvImage;
        ImageLoader.with(this.context).asBitmap().load(this.selectedImage).into(imageView);
    }

    /**
     * Applies the same value to the content's top and bottom margins.
     */
    public final void setContentMargin(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mTvContent.getLayoutParams();
        params.topMargin = margin;
        params.bottomMargin = margin;
        this.mTvContent.setLayoutParams(params);
    }

    public final void exitReviewMode() {
        hideTitleBar();
        this.mTvChangeImage.setVisibility(View.VISIBLE);
        this.mLayoutButton.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBar(this, false);
        setContentMargin(this.mEditMargin);
        this.isReviewMode = false;
    }

    public final void enterReviewMode() {
        showTitleBar();
        // INVISIBLE rather than GONE keeps the controls' space, so the surrounding layout does not
        // shift between the two modes.
        this.mTvChangeImage.setVisibility(View.INVISIBLE);
        this.mLayoutButton.setVisibility(View.INVISIBLE);
        StatusBarUtils.setLightStatusBar(this, true);
        setContentMargin(this.mReviewMargin);
        this.isReviewMode = true;
    }

    @Override
    public void onDestroy() {
        // Dismissing visible dialogs before the window goes away avoids leaking their windows.
        if (this.settingDialog != null && this.settingDialog.isShowing()) {
            this.settingDialog.dismiss();
        }
        if (this.shareDialog != null && this.shareDialog.isShowing()) {
            this.shareDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key. A first, non-repeated back press in review mode
        // returns to edit mode and is consumed. Any other key or state gets the default handling.
        if (keyCode != 4 || event.getRepeatCount() != 0 || !this.isReviewMode) {
            return super.onKeyDown(keyCode, event);
        }
        exitReviewMode();
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads only the trend and picture from the new intent; the text fields filled by
        // bindPostcardContent are not refreshed.
        readIntent(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_image:
                // Passes the current image and trend so the photo screen receives both.
                Router.getInstance().build("/trend/postcard/photo").withString("EXTRA_POSTCARD_SELECT_IMAGE", this.selectedImage).withParcelable("EXTRA_TREND_DATA", this.trend).navigation();
                return;
            case R.id.tv_save:
                // On success the toast shows the saved file path; errors go to handleError.
                this.disposables.add(saveCardImage().subscribe(path -> {
                    showToast(String.format(getString(R.string.postcard_saved_to), path));
                }, this::handleError));
                return;
            case R.id.tv_share:
                shareCard();
                return;
            case R.id.tv_view:
                if (this.isReviewMode) {
                    exitReviewMode();
                    return;
                } else {
                    enterReviewMode();
                    return;
                }
            default:
                return;
        }
    }

    // Switches to the review layout, then renders the scroll content to a PNG and registers it with the media store
    public final Observable<String> saveCardImage() {
        // Runs when saveCardImage is called, not when it is subscribed, so the layout switches at
        // once and stays in review mode after saving.
        enterReviewMode();
        // The 100 ms delay on the main thread gives the review-mode layout a pass before drawing.
        // The capture stays on the main thread, saving and media scanning move to the io
        // scheduler, and the path is delivered on the main thread.
        return Observable.just(this.mLayoutGroup).delay(100, TimeUnit.MILLISECONDS, MainThreadScheduler.mainThread()).map(view -> {
            return captureScrollView(this.mLayoutGroup);
        }).observeOn(Schedulers.io()).map(bitmap -> {
            FileUtils2.saveBitmap(bitmap, this.savedImagePath);
            MediaScanner.scanMedia(this.context, this.savedImagePath);
            return this.savedImagePath;
        }).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread());
    }

    public final Bitmap captureScrollView(NestedScrollView scrollView) {
        // Sums every child's height so the bitmap covers the whole scroll content, not only the
        // visible part: children of 900 and 300 pixels give a bitmap 1200 high at the view's
        // width.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // -1 is opaque white as an ARGB int; RGB_565 has no alpha, so each child gets a solid
            // backdrop. The background change stays on the views after capture.
            scrollView.getChildAt(i).setBackgroundColor(-1);
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void shareCard() {
        // Each share saves the card anew, then reuses a single dialog whose dismiss listener is
        // replaced so it uses the latest path.
        this.disposables.add(saveCardImage().subscribe(path -> {
            if (this.shareDialog == null) {
                this.shareDialog = new ShareCardDialog(this.context);
            }
            this.shareDialog.setDismissListener(type -> {
                if (TextUtils.equals(type, "wx")) {
                    ShareUtils.shareImageToSession(this.context, path);
                } else if (TextUtils.equals(type, "wx_friend")) {
                    ShareUtils.shareImageToTimeline(this.context, path);
                } else if (TextUtils.equals(type, "more")) {
                    // For "more", the path goes to the user picker as share type 4, started for a
                    // result with request code 0.
                    Router.getInstance().build("/user/common/select").withInt("EXTRA_USER_SHARE_TYPE", 4).withSerializable("EXTRA_USER_SHARE_DATA", path).navigation(this, 0);
                } else {
                    // Any other type is used as the recipient account of a peer-to-peer image
                    // message; the send result goes to TrendPostcardShareCallback.
                    IMMessage message = MessageBuilder.createImageMessage(type, SessionTypeEnum.P2P, new File(path));
                    NIMSDK.getMsgService().sendMessage(message, false).setCallback(new TrendPostcardShareCallback(this));
                }
            }).show();
        }, this::handleError));
    }

    public final void showSettingDialog() {
        // The dialog and its three listeners are built once and reused on later opens.
        if (this.settingDialog == null) {
            this.settingDialog = new TrendPostcardSettingDialog(this.context).setMarginListener(isSet -> {
                if (isSet) {
                    // isSet true removes the image padding; false restores mImagePadding on all
                    // four sides.
                    this.mIvImage.setPadding(0, 0, 0, 0);
                } else {
                    this.mIvImage.setPadding(this.mImagePadding, this.mImagePadding, this.mImagePadding, this.mImagePadding);
                }
            }).setDirectionListener(isEnabled -> {
                // Layout direction 1 is right-to-left and 0 is left-to-right. Disabling the option
                // flips the user row, while the name and city row is held left-to-right so its own
                // order stays.
                ViewCompat.setLayoutDirection(this.mLayoutUser, !isEnabled ? 1 : 0);
                ViewCompat.setLayoutDirection(this.mLayoutNameCity, 0);
            }).setCityListener(isEnabled -> {
                // 0 and 8 are VISIBLE and GONE, so the city text and its companion view take no
                // space when hidden.
                this.mTvCity.setVisibility(isEnabled.booleanValue() ? 0 : 8);
                this.mViewCity.setVisibility(isEnabled.booleanValue() ? 0 : 8);
            });
        }
        this.settingDialog.show();
    }
}
