/*
 * Wraps an SPFHelper with typed getters and setters for app-wide flags and settings, each bound to
 * one fixed key string. A single static instance is created on the first getInstance call from the
 * application context. resetInstance clears the stored values and replaces that instance. Group
 * emoji use is tracked per user and per server-time day in a string set.
 */
package app.common.manager;

import android.content.Context;

import app.common.util.DateUtils;
import com.renverio.renverio.App;
import com.renverio.renverio.utils.SPFHelper;

import androidx.collection.ArraySet;

import java.util.Set;

/**
 * 应用偏好设置。
 */
public class AppPrefs2 {

    /**
     * This field is static and public so resetInstance can replace it; code that cached the
     * earlier object keeps using that object and its helper.
     */
    public static AppPrefs2 instance;

    public final String chatTimeKey = "C_T";

    public final String roomGuideKey = "messageRoomGuide";

    public final String voiceExitGuideKey = "messageVoiceExitGuide";

    public final String roomOnlineGuideKey = "messageRoomOnlineGuide";

    public final String diceSettingGuideKey = "messageDiceSettingGuide";

    public final String diceCallGuideKey = "messageDiceCallGuide";

    public final String voicePlayModeKey = "messageVoicePlayMode";

    public final String ttsSettingKey = "messageTTSSetting";

    public final String privacyKey = "S_PRI";

    public final String inviteCommentKey = "inviteComment";

    public final String darkModeKey = "dark_mode";

    public final String languageModeKey = "language_mode";

    /**
     * Appended to the user id to form the set key, so each user has a separate emoji set.
     */
    public final String groupEmojiSuffix = "_group_emoji";

    public final String pushKey = "p_push";

    public final String newUserKey = "new_c";

    public final String oldDataClearedKey = "old_data_cleared";

    public final String objectBoxInitKey = "object_box_init";

    public final SPFHelper prefs;

    /**
     * Synchronized so concurrent first calls create only one instance; later calls return the
     * stored one until resetInstance swaps it.
     */
    public static synchronized AppPrefs2 getInstance() {
        if (instance == null) {
            instance = new AppPrefs2(App.getInstance());
        }
        return instance;
    }

    public AppPrefs2(Context context) {
        this.prefs = new SPFHelper(context);
    }

    public void setChatTime(long time) {
        prefs.putLong(chatTimeKey, time);
    }

    public long getChatTime() {
        return prefs.getLong(chatTimeKey, Long.valueOf(0));
    }

    public void setNewUser(boolean isNewUser) {
        prefs.putBoolean(newUserKey, isNewUser);
    }

    public boolean isNewUser() {
        return prefs.getBoolean(newUserKey, false);
    }

    public void setVoicePlayMode(int mode) {
        prefs.putInt(voicePlayModeKey, mode);
    }

    public int getVoicePlayMode() {
        return prefs.getInt(voicePlayModeKey, 0);
    }

    public void setDarkMode(int mode) {
        prefs.putInt(darkModeKey, mode);
    }

    /**
     * Returns -1 when nothing has been stored, which lets callers tell an unset mode apart from a
     * saved value.
     */
    public int getDarkMode() {
        return prefs.getInt(darkModeKey, -1);
    }

    public String getTtsSetting() {
        return prefs.getString(ttsSettingKey, "");
    }

    public void setTtsSetting(String str) {
        prefs.putString(ttsSettingKey, str);
    }

    public boolean isInviteCommentShown() {
        return prefs.getBoolean(inviteCommentKey, false);
    }

    public void setInviteCommentShown(boolean isDialogShow) {
        prefs.putBoolean(inviteCommentKey, isDialogShow);
    }

    public boolean isPushEnabled() {
        // Unlike the other flags, push defaults to enabled when it was never set.
        return prefs.getBoolean(pushKey, true);
    }

    public void setPushEnabled(boolean isEnabled) {
        prefs.putBoolean(pushKey, isEnabled);
    }

    public AppPrefs2 resetInstance() {
        // The stored values are cleared before the new instance is built, so the new object starts
        // from each getter's default.
        prefs.clear();
        instance = new AppPrefs2(App.getInstance());
        return instance;
    }

    public boolean isPrivacyAccepted() {
        return prefs.getBoolean(privacyKey, false);
    }

    public void setPrivacyAccepted() {
        prefs.putBoolean(privacyKey, true);
    }

    public boolean isDiceCallGuideShown() {
        return prefs.getBoolean(diceCallGuideKey, false);
    }

    public void setDiceCallGuideShown(boolean isDialogShow) {
        prefs.putBoolean(diceCallGuideKey, isDialogShow);
    }

    public boolean isDiceSettingGuideShown() {
        return prefs.getBoolean(diceSettingGuideKey, false);
    }

    public void setDiceSettingGuideShown(boolean isDialogShow) {
        prefs.putBoolean(diceSettingGuideKey, isDialogShow);
    }

    public int getLanguageMode() {
        return prefs.getInt(languageModeKey, 0);
    }

    public void setLanguageMode(int mode) {
        prefs.putInt(languageModeKey, mode);
    }

    /**
     * Builds the key from the emoji id, an underscore and the server-time day as yyyy-MM-dd. For
     * example, emoji e1 gets e1_ followed by that day. The day comes from server time, not the
     * device clock.
     */
    public void markGroupEmojiUsed(String emojiId) {
        String userId = UserDataManager.getInstance().getUserInfo().get_id();
        String formattedDate = DateUtils.formatTime(
                UserDataManager.getInstance().getServerTime(), "yyyy-MM-dd"
        );
        String key = emojiId + "_" + formattedDate;

        // The stored set is copied into a new ArraySet before adding, so the set handed back by
        // the helper is not changed in place. Entries for earlier days stay in the set and simply
        // no longer match today's key.
        Set<String> usedEmojis = new ArraySet<>(
                prefs.getStringSet(userId + groupEmojiSuffix, new ArraySet<>())
        );
        usedEmojis.add(key);
        prefs.putStringSet(userId + groupEmojiSuffix, usedEmojis);
    }

    public boolean isGroupEmojiUsedToday(String emojiId) {
        String userId = UserDataManager.getInstance().getUserInfo().get_id();
        String formattedDate = DateUtils.formatTime(
                UserDataManager.getInstance().getServerTime(), "yyyy-MM-dd"
        );
        String key = emojiId + "_" + formattedDate;

        Set<String> usedEmojis = prefs.getStringSet(userId + groupEmojiSuffix, new ArraySet<>());
        // Guards against a null set from the helper. It returns true only when this emoji has an
        // entry for the current server day.
        return usedEmojis != null && usedEmojis.contains(key);
    }

    public boolean hasClearedOldData() {
        return prefs.getBoolean(oldDataClearedKey, false);
    }

    public void markOldDataCleared() {
        prefs.putBoolean(oldDataClearedKey, true);
    }

    public void setObjectBoxInitialized(boolean initialized) {
        prefs.putBoolean(objectBoxInitKey, initialized);
    }
}
