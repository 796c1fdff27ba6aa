/*
 * Builds the option objects that the IM SDK and its UI kit start with. Both store their data in
 * the same "nim" folder under the app cache dir. The SDK options take a status bar config built
 * from the user's settings when createSDKOptions runs, so later setting changes don't reach
 * options already built.
 */
package app.common.nim;

import app.common.manager.UserDataManager;
import app.config.StoragePaths;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.main.ui.MainActivity;

/**
 * 云信 SDK 与 UIKit 的配置。通知栏设置取自当前用户的消息提醒设置。
 */
public class NimConfigProvider {

    public static SDKOptions createSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.appKey = "YOUR_NIM_APP_KEY";
        options.sdkStorageRootPath = StoragePaths.cacheDir + "nim";
        options.statusBarNotificationConfig = getStatusBarNotificationConfig();
        return options;
    }

    public static UIKitOptions createUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        options.appCacheDir = StoragePaths.cacheDir + "nim";
        // The message bubbles: the UI kit's own drawables.
        options.messageLeftBackground = R.drawable.nim_message_item_left_selector;
        options.messageRightBackground = R.drawable.nim_message_item_right_selector;
        return options;
    }

    /**
     * Without a stored user the defaults of UserSettingBean apply.
     */
    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        UserSettingBean setting = UserDataManager.getInstance().getUserSetting();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // Tapping a notification opens MainActivity.
        config.notificationEntrance = MainActivity.class;
        config.notificationSmallIconId = R.mipmap.ic_system_notification;
        // Sound and vibration follow the user's reminder switches as read at this call.
        config.ring = setting.isSoundRemind();
        config.vibrate = setting.isVibrateRemind();
        // hideContent is the inverse of the setting: content shown means false.
        config.hideContent = !setting.isNotificationShowContent();
        NoDisturbTimeRange timeRange = setting.getNoDisturbTimeRange();
        // With no range stored, the downtime toggle, begin and end keep
        // StatusBarNotificationConfig's defaults.
        if (timeRange != null) {
            config.downTimeToggle = timeRange.isOn();
            config.downTimeBegin = timeRange.getStart();
            config.downTimeEnd = timeRange.getEnd();
        }
        return config;
    }
}
