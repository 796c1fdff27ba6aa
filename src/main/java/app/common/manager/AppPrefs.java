package app.common.manager;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.utils.SPFHelper;

/**
 * Preferences of the signed-in user and the cached start config. clear wipes them on logout or
 * kick; the app-wide ones stay in AppPrefs2.
 */
public class AppPrefs {

    public static AppPrefs instance;

    public final String tokenKey = "token";

    public final String configKey = "sc";

    public final String lastLoginTimeKey = "last_login_time";

    public final String lastLocationTimeKey = "last_location_time";

    public final String lastReleaseTimeKey = "last_release_time";

    public final String lastRoomThemeKey = "last_room_theme";

    public final String roomTitleKey = "room_title";

    public final String roomTypeKey = "room_type";

    public final String micSettingKey = "mic_setting";

    public final String micGuideKey = "mic_guide";

    public final String signTipKey = "sign_tip";

    public final String sortKey = "comment_sort";

    public final String recentVoiceCoversKey = "recent_vc";

    public final String itrtKey = "itrt";

    public final SPFHelper prefs;

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public static AppPrefs instance() {
        return getInstance();
    }

    public AppPrefs() {
        this.prefs = new SPFHelper(App.getInstance(), "CPDD_USER");
    }

    public void clear() {
        prefs.clear2();
    }

    public String getToken() {
        return prefs.getString(tokenKey, "");
    }

    public void setToken(String token) {
        prefs.putString2(tokenKey, token);
    }

    /**
     * The start config as the JSON that ConfigRepository stored.
     */
    public String getEncryptedSc() {
        return prefs.getString(configKey, "");
    }

    public void setEncryptedSc(String json) {
        prefs.putString2(configKey, json);
    }

    public String getEncryptedScu() {
        return getEncryptedSc();
    }

    public String getConfigJson() {
        return getEncryptedSc();
    }

    /**
     * Parsed from the stored JSON on each call; with nothing stored, an empty config.
     */
    public ConfigBean getConfig() {
        String json = getEncryptedSc();
        if (TextUtils.isEmpty(json)) {
            return new ConfigBean();
        }
        return App.getGson().fromJson(json, ConfigBean.class);
    }

    public ConfigBean getAudioSetting() {
        return getConfig();
    }

    public void setPrivacyAccepted() {
        AppPrefs2.getInstance().setPrivacyAccepted();
    }

    public long getLastLoginTime() {
        return prefs.getLong(lastLoginTimeKey, 0L);
    }

    public void setLastLoginTime(long time) {
        prefs.putLong2(lastLoginTimeKey, time);
    }

    public void setLastLocationTime(long time) {
        prefs.putLong2(lastLocationTimeKey, time);
    }

    public long getLastTrendReleaseTime() {
        return prefs.getLong(lastReleaseTimeKey, 0L);
    }

    public void setLastReleaseTime(long time) {
        prefs.putLong2(lastReleaseTimeKey, time);
    }

    public String getLastRoomTheme() {
        return prefs.getString(lastRoomThemeKey, "");
    }

    public void setLastRoomTheme(String path) {
        prefs.putString2(lastRoomThemeKey, path);
    }

    public String getRoomTitle() {
        return prefs.getString(roomTitleKey, "");
    }

    public void setRoomTitle(String title) {
        prefs.putString2(roomTitleKey, title);
    }

    public String getRoomType() {
        return prefs.getString(roomTypeKey, "");
    }

    public void setRoomType(String type) {
        prefs.putString2(roomTypeKey, type);
    }

    public String getMicSetting() {
        return prefs.getString(micSettingKey, "");
    }

    public void setMicSetting(String gender) {
        prefs.putString2(micSettingKey, gender);
    }

    public boolean isMicControlGuideShown() {
        return prefs.getBoolean(micGuideKey, false);
    }

    public void setMicGuideShown(boolean shown) {
        prefs.putBoolean2(micGuideKey, shown);
    }

    /**
     * Nothing turns the sign tip off, so it stays on.
     */
    public boolean isSignTipShown() {
        return prefs.getBoolean(signTipKey, true);
    }

    public boolean isSortEnabled() {
        return prefs.getBoolean(sortKey, false);
    }

    public void setSortEnabled(boolean enabled) {
        prefs.putBoolean2(sortKey, enabled);
    }

    public String getRecentVoiceCovers() {
        return prefs.getString(recentVoiceCoversKey, "");
    }

    public void setRecentVoiceCovers(String covers) {
        prefs.putString2(recentVoiceCoversKey, covers);
    }

    public long getItrt() {
        return prefs.getLong(itrtKey, 0L);
    }

    public void setItrt(long time) {
        prefs.putLong2(itrtKey, time);
    }
}
