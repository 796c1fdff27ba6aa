/*
 * Shows the signed-in user's profile (avatar, nickname, sex, signature, birthday) and sends edits
 * to the server. initData reads the cached user from UserDataManager and fills the views. It runs
 * at creation and again whenever an event of type "EVENT_TYPE_UPDATE_USER_INFO" arrives on the
 * EventBus. An avatar change goes from the image picker to onActivityResult with request code 6,
 * then to a cloud upload, then to buyOrUseCard. buyOrUseCard either pays for a card or spends an
 * owned one, then reloads user info. Every Rx subscription is added to the shared disposables
 * container, and the view and color fields are assigned from outside by
 * UserInfoUpdateActivity_ViewBinding.
 */
package com.renverio.renverio.module.user.ui;

import com.bigkoo.pickerview.view.TimePickerView;
import app.client.core.repository.user.remote.UserRelationApi;
import app.data.cache.CardConfigCache;
import app.common.manager.UserDataManager;
import app.cloud.storage.CosStorageManager;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.config.StoragePaths;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.log.util.LogUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/user/update")
public class UserInfoUpdateActivity extends BaseActivity {

    public ImageView ivAvatar;
    public TextView tvNickName;
    public TextView tvSex;
    public TextView tvSignature;
    public TextView tvBirthDay;
    public ImageView ivBirthDayMore;
    public View mLayoutAccount;

    public TimePickerView birthdayPicker;
    public UpgradeIdInfoBean upgradeIdInfo;
    public UserInfoBean userInfo;
    /**
     * Writes the picker's choice and parses the stored birthday in one shape, e.g. 1990-03-07, so
     * a value written here can be read back by parseBirthdayInto.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Picker colors assigned by the binding class; initTimePicker reads them, so they must be set
     * before onCreate builds the picker.
     */
    public int mColorBg;
    public int mPvCancelColor;
    public int mPvSubmitColor;
    public int mPvCenterColor;
    public int mPvTitleBgColor;
    public int mPvBgColor;
    /**
     * Pixel size passed to CdnUrl.getCdnThumbUrl so the avatar is fetched as a thumbnail of that
     * size.
     */
    public int dp60;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_change);
        setTitle(getString(R.string.title_user_info_change));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarAlpha(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        // The picker is built once here and reused on every later birthday tap; initData runs last
        // so the bound views are filled with current data.
        subscribeUserUpdates();
        setupBirthdayPicker();
        initData();
    }

    public final void subscribeUserUpdates() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only this event type reloads the screen; the sex event that changeSex posts
                    // does not match and is ignored here.
                    if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                        initData();
                    }
                }, LogUtil::logError));
    }

    public final void initData() {
        // Replaces userInfo with the manager's current object; later click handlers read it, and
        // changeSex changes fields on it.
        userInfo = UserDataManager.getInstance().getUserInfo();
        ImageLoader.loadAvatar(context, CdnUrl.getCdnThumbUrl(userInfo.getHead(), dp60), ivAvatar);
        tvNickName.setText(userInfo.getNickname());
        tvSex.setText(userInfo.isWoman() ? R.string.woman : R.string.male);

        // A null or empty signature shows the "not set" text instead.
        tvSignature.setText(TextUtils.isEmpty(userInfo.getTextSign()) ? getString(R.string.not_set) : userInfo.getTextSign());

        refreshUpgradeInfo();
        refreshBirthday();
    }

    public final void setupBirthdayPicker() {
        initTimePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 is the request code both pickers pass to PickImageActivity.start, and the chosen
        // image's path comes back under "file_path".
        if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
            String imagePath = data.getStringExtra("file_path");
            uploadAvatar(imagePath);
        }
    }

    /**
     * An empty or null path stops with a toast. The upload runs on the io scheduler inside map.
     * The stored name is the user id, "_", the time in whole seconds and ".jpg", placed under
     * "/head/". For example, id "abc" at 12345678 ms gives "abc_12345.jpg".
     */
    public final void uploadAvatar(String path) {
        if (TextUtils.isEmpty(path)) {
            showToastRes(R.string.please_choose_an_avatar);
            return;
        }
        showToastRes(R.string.uploading);
        disposables.add(
                Observable.just(path)
                        .map(filePath -> {
                            String fileName = UserDataManager.getInstance().getUserInfo().get_id() + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                            String cosPath = "/head/" + fileName;
                            CosStorageManager.getInstance()
                                    .uploadFile(filePath, cosPath);
                            return fileName;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fileName -> {
                            // Only the file name, not the local path, is passed on as the card
                            // payload, along with a fixed card-type literal.
                            buyOrUseCard("\u5934\u50cf\u5361", DisplayUtils.getAppString(R.string.dialog_user_info_card_update_167), R.mipmap.ic_user_dialog_avatar, fileName);
                        }, error -> {
                            // Reached when anything in the map step throws, including the upload
                            // call.
                            showToastRes(R.string.upload_fail_to_retry);
                        }));
    }

    /**
     * Called by the click listeners attached in the binding class. The nickname and signature
     * screens are opened through routes with request code 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_update_id:
                showIdUpdateDialog();
                break;
            case R.id.ll_avatar:
                showAvatarDialog();
                break;
            case R.id.ll_nick_name:
                ARouter.getInstance()
                        .build("/user/update/nickname")
                        .navigation(this, 0);
                break;
            case R.id.ll_signature:
                ARouter.getInstance()
                        .build("/user/update/textSign")
                        .navigation(this, 0);
                break;
            case R.id.ll_sex:
                changeSex();
                break;
            case R.id.ll_tag:
                openTagPage();
                break;
            case R.id.ll_birth_day:
                // The birthday can be set only once: when it is already set the tap does nothing,
                // otherwise a confirm dialog opens the picker.
                if (!TextUtils.isEmpty(userInfo.getBirthday())) return;
                new CustomAlertDialog(context)
                        .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                        .setContent(getString(R.string.set_birthday_tip))
                        .setRightText(getString(R.string.title_setting))
                        .setOnRightClickListener(this::showBirthdayPicker)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The picker starts at the current moment, or at the stored birthday when one parses.
     */
    public final void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        String curBirth = userInfo.getBirthday();
        if (!TextUtils.isEmpty(curBirth)) {
            parseBirthdayInto(calendar, curBirth);
        }
        birthdayPicker.setDate(calendar);
        birthdayPicker.show();
    }

    public final void refreshBirthday() {
        // The arrow is shown only while no birthday is set, matching the once-only rule in
        // onViewClicked.
        ivBirthDayMore.setVisibility(TextUtils.isEmpty(userInfo.getBirthday()) ? View.VISIBLE : View.GONE);
        tvBirthDay.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? getString(R.string.not_set) : userInfo.getBirthday());
    }

    public final void openTagPage() {
        ARouter.getInstance()
                .build("/user/tag")
                .navigation();
    }

    /**
     * Sex can be changed once: a count above 0 blocks with a toast, while a null or 0 count opens
     * the dialog.
     */
    public final void changeSex() {
        Integer sexChangeCount = userInfo.getSexChangeCount();
        if (sexChangeCount != null && sexChangeCount > 0) {
            showToastRes(R.string.change_gender_tip);
            return;
        }
        UserInfoUpdateSexDialog dialog = new UserInfoUpdateSexDialog(context);
        dialog.setCallback(isWoman -> {
            disposables.add(UserRelationApi.getInstance().updateSex(isWoman)
                    .subscribe(responseBean -> {
                        // Updates the local copy so that a second tap is blocked at once without a
                        // reload; sex is stored as "0" for woman and "1" otherwise.
                        userInfo.setSexChangeCount(1);
                        userInfo.setSex(isWoman ? "0" : "1");
                        tvSex.setText(isWoman ? R.string.woman : R.string.male);
                        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_SEX"));
                    }, this::handleError));
        });
        dialog.show();
    }

    /**
     * Caches the upgrade info for showIdUpdateDialog; the account row is visible only when
     * getCanUpgrade() returns exactly 1.
     */
    public final void refreshUpgradeInfo() {
        disposables.add(UserRelationApi.getInstance()
                .getUpgradeInfo()
                .subscribe(upgradeIdInfo1 -> {
                    this.upgradeIdInfo = upgradeIdInfo1;
                    mLayoutAccount.setVisibility(upgradeIdInfo1.getCanUpgrade() == 1 ? View.VISIBLE : View.GONE);
                }));
    }

    public final void showIdUpdateDialog() {
        // Until refreshUpgradeInfo's response has arrived, tapping the row does nothing.
        if (upgradeIdInfo == null) return;
        UserInfoUpdateIdDialog dialog = new UserInfoUpdateIdDialog(context)
                .setType(upgradeIdInfo.getGentype())
                .setMaxLength(upgradeIdInfo.getLength());
        // The dialog hands back the entered id. On success the account row fades out and the
        // dialog closes; on error the dialog stays open.
        dialog.setCallback(s -> disposables.add(
                UserRelationApi.getInstance().upgradeId(s)
                        .subscribe(responseBean -> {
                            ViewAnimUtils.fadeOut(mLayoutAccount);
                            dialog.dismiss();
                        }, this::handleError)
        ));
        dialog.show();
    }

    public final void showAvatarDialog() {
        String[] data = new String[]{context.getString(R.string.photo_take), context.getString(R.string.photo_gallery)};
        new ActionSheetDialog(context)
                .setItems(data)
                .setDismissListener((dialog, position, content) -> {
                    // Both sources get the same target path in the cache image directory, named by
                    // the millisecond time. Any item whose text is not the camera label goes to
                    // the gallery.
                    String filePath = StoragePaths.cacheImageDir + System.currentTimeMillis() + ".png";
                    if (content.equals(context.getString(R.string.photo_take))) {
                        pickImageFromCamera(filePath);
                    } else {
                        pickImageFromGallery(filePath);
                    }
                })
                .show();
    }

    public final void pickImageFromGallery(String path) {
        // Only the third argument differs between the gallery and camera pickers; the request code
        // 6 is checked in onActivityResult.
        PickImageActivity.start((Activity) context, 6, 1, path, false, 1, true, true, 520, 520);
    }

    public final void pickImageFromCamera(String path) {
        PickImageActivity.start((Activity) context, 6, 2, path, false, 1, true, true, 520, 520);
    }

    /**
     * The range runs from 1 January 1900 (Calendar months start at 0) to the moment of building.
     * Each confirmed date is formatted with dateFormat and sent through updateBirthday.
     */
    public final void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> updateBirthday(dateFormat.format(date)));
        pvTime.setSubmitColor(mPvSubmitColor);
        pvTime.setCancelColor(mPvCancelColor);
        pvTime.setTextColorCenter(mPvCenterColor);
        pvTime.setTitleBgColor(mPvTitleBgColor);
        pvTime.setTitleText(getString(R.string.birthday_setting));
        pvTime.setTitleSize(16);
        // A single space is used as the cancel text.
        pvTime.setCancelText(" ");
        pvTime.setSubCalSize(14);
        pvTime.setBgColor(mPvBgColor);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setContentTextSize(14);
        pvTime.setLineSpacingMultiplier(2.0f);
        birthdayPicker = pvTime.build();
    }

    /**
     * When parsing fails, the trace is printed and the calendar keeps its earlier value, which is
     * the current time in showBirthdayPicker.
     */
    public final void parseBirthdayInto(Calendar calendar, String curBirth) {
        try {
            calendar.setTime(dateFormat.parse(curBirth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a new UserInfoBean with only the birthday set. The success handler changes nothing on
     * screen, so the labels change only when initData runs again.
     */
    public final void updateBirthday(String format) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setBirthday(format);
        disposables.add(
                UserRelationApi.getInstance().updateUserInfo(userInfoBean)
                        .subscribe(responseBean -> {
                        }, this::handleError)
        );
    }

    /**
     * First waits for the card configs, then looks up the card named type. A price of 0 coins pays
     * directly with "coin". Otherwise it asks how many of that card the user owns. With none, a
     * PayDialog lets the user choose a pay type. With at least one, a confirm dialog spends the
     * owned card by its id. data is the payload, such as the avatar file name.
     */
    public final void buyOrUseCard(String type, String desc, int icon, String data) {
        disposables.add(
                CardConfigCache.getInstance()
                        .observeAllItems()
                        .flatMap(items -> {
                            return CardConfigCache.getInstance().getCardByName(type);
                        })
                        .subscribe(cardConfigBean -> {
                            if (cardConfigBean.getCoin() == 0) {
                                payItem(type, "coin", data);
                                return;
                            }
                            disposables.add(
                                    fetchCardMine(type)
                                            .subscribe(cardMineBean -> {
                                                if (cardMineBean.getCount() == 0) {
                                                    new PayDialog(context)
                                                            .setTitle(cardConfigBean.getName())
                                                            .setDescription(cardConfigBean.getDesc())
                                                            .setCoinCount(cardConfigBean.getCoin())
                                                            .setShowBean(cardConfigBean.canBeanBuy())
                                                            .setOnPayListener(payType -> payItem(type, payType, data))
                                                            .show();
                                                } else {
                                                    new UserInfoCardUpdateDialog(context)
                                                            .setTitle(type)
                                                            .setIconRes(icon)
                                                            .setTip(desc)
                                                            .setCount(cardMineBean.getCount())
                                                            .setConfirmListener(() -> useCard(cardMineBean.get_id(), data, type))
                                                            .show();
                                                }
                                            })
                            );
                        }, this::handleError));
    }

    /**
     * On success the screen shows a toast and reloads user info in UserDataManager; the reload's
     * result is not used here.
     */
    public final void payItem(String type, String payType, String data) {
        disposables.add(
                UserRelationApi.getInstance().useCardByType(type, payType, data)
                        .subscribe(responseBean -> {
                            showToastRes(R.string.submitted);
                            disposables.add(UserDataManager.getInstance().loadUserInfo().subscribe());
                        }, this::handleError));
    }

    /**
     * Asks the server for the user's owned cards of this type; buyOrUseCard reads the count and id
     * from the result.
     */
    public final Observable<CardMineBean> fetchCardMine(String type) {
        return UserRelationApi.getInstance().getCardByName(type);
    }

    /**
     * Spends one owned card by id with the given payload, then reloads user info the same way as
     * payItem.
     */
    public final void useCard(String cardId, String data, String type) {
        disposables.add(
                UserRelationApi.getInstance().useCardForUser(cardId, data, type)
                        .subscribe(useCardResultBean -> {
                            showToastRes(R.string.submitted);
                            disposables.add(UserDataManager.getInstance().loadUserInfo().subscribe());
                        }, this::handleError)
        );
    }

}
