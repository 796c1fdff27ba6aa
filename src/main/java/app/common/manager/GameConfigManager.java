/*
 * Persists per-user app settings (token, room info, flags, timestamps and an encrypted start
 * config) through SPFHelper, behind one process-wide instance from getInstance(). Setters write
 * each value under its key. The token, room title, room type and last-theme setters also cache the
 * value in a field, but only when the write reports success. Their getters return the cached field
 * when it is non-empty and otherwise read storage, defaulting to "". Sc and Scu are
 * XXTEA-encrypted to hex on write and decrypted on read, and getConfig parses the decrypted Sc
 * text as JSON into a ConfigBean.
 */
package app.common.manager;

import app.util.crypto.XxteaCipher;

import android.content.Context;
import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.utils.SPFHelper;

public class GameConfigManager {
    /**
     * Created lazily by getInstance and replaced by clear(). References taken before clear() keep
     * their old cached fields, so callers should fetch the instance again afterwards.
     */
    public static GameConfigManager instance;

    /**
     * Static, so every constructor call reassigns it and old and new instances share it. After
     * clear(), all of them read and write through the helper built for the newest instance.
     */
    public static SPFHelper prefs;
    /**
     * Each of these four fields mirrors the last successful write of its setter. Each starts null
     * in a new instance, so its getter reads storage until that setter succeeds.
     */
    public String lastRoomTheme;
    public String token;
    public String roomType;
    public String roomTitle;
    /**
     * Every read and write goes through these key strings, so renaming one leaves values already
     * stored under the old name unreachable.
     */
    public final String tokenKey = "TOKEN";
    public final String roomTitleKey = "ROOM_TITLE";
    public final String roomTypeKey = "ROOM_TYPE";
    public final String themeKey = "ROOM_THEME";
    public final String lastThemeKey = "ROOM_LAST_THEME";
    public final String trtKey = "TRT";
    public final String itrtKey = "ITRT";
    public final String scKey = "SC";
    public final String scuKey = "SCU";
    public final String signTipKey = "SIGN_TIP";
    public final String sortKey = "SORT";
    public final String micSettingKey = "S_M_G";
    public final String hmcKey = "H_M_C";
    public final String lastLoginTimeKey = "L_L_T";

    public final String drawThemeKey = "drawTheme";
    public final String spyThemeKey = "spyTheme";
    public final String micGuideKey = "roomMicControlGuide";
    public final String ctaKey = "c_t_a_c";
    public final String ctsKey = "c_t_s_c";
    public final String vcKey = "v_c";
    public final String olsKey = "ol_s";
    public final String msKey = "M_S";


    /**
     * Opens the "CPDD_user" store and puts it in the static prefs. The constructor is public, so
     * any direct construction also swaps the helper that existing instances use.
     */
    public GameConfigManager(Context context) {
        prefs = new SPFHelper(context, "CPDD_user");

    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized GameConfigManager getInstance() {
        if (instance == null) {
            instance = new GameConfigManager(App.getInstance());
        }
        return instance;
    }

    /**
     * Wipes the store first, then builds a fresh instance whose cached fields are null. Getters on
     * the returned object therefore read the emptied store and return "" or their defaults.
     */
    public GameConfigManager clear() {
        prefs.clear();
        instance = new GameConfigManager(App.getInstance());
        return instance;
    }

    /**
     * Example: setToken("abc") with a successful write caches "abc". If putString returns false,
     * the field keeps its old value and the same object is still returned for chaining.
     */
    public GameConfigManager setToken(String token) {
        if (prefs.putString(tokenKey, token)) {
            this.token = token;
            return this;
        } else {
            return this;
        }
    }


    public void setMicSetting(String setting) {
        prefs.putString(msKey, setting);
    }
    public GameConfigManager setSortEnabled(boolean enabled) {
        prefs.putBoolean(sortKey,enabled);
        return this;
    }

    public GameConfigManager setLastLoginTime(long time) {
        prefs.putLong(lastLoginTimeKey, time);
        return this;
    }

    public GameConfigManager setTrt(long trt) {
        prefs.putLong(trtKey,trt);
        return this;
    }

    public GameConfigManager setItrt(long itrt) {
        prefs.putLong(itrtKey,itrt);
        return this;
    }

    public GameConfigManager setRoomTitle(String roomTitle) {
        if (prefs.putString(roomTitleKey, roomTitle)) {
            this.roomTitle = roomTitle;
            return this;
        } else {
            return this;
        }
    }

    public GameConfigManager setRoomType(String roomType) {
        if (prefs.putString(roomTypeKey, roomType)) {
            this.roomType = roomType;
            return this;
        } else {
            return this;
        }
    }

    public void setCtaFlag(boolean can){
        prefs.putBoolean(ctaKey,can);
    }

    public void setCtsFlag(boolean can){
        prefs.putBoolean(ctsKey,can);
    }

    public void setVc(String vc){
        prefs.putString(vcKey,vc);
    }

    public GameConfigManager setEncryptedSc(String sc) {
        // 加密存储
        String encryptedSc = !TextUtils.isEmpty(sc) ? XxteaCipher.encryptStringToHex(sc, "YOUR_SC_CIPHER_KEY") : sc;
        // Writes through a helper made with the one-argument constructor, not through the
        // "CPDD_user" helper in prefs.
        new SPFHelper(App.getInstance()).putString(scKey, encryptedSc);
        return this;
    }

    public GameConfigManager setLastRoomTheme(String theme) {
        if (prefs.putString(lastThemeKey, theme)) {
            this.lastRoomTheme = theme;
            return this;
        } else {
            return this;
        }
    }

    public GameConfigManager setEncryptedScu(String scu) {
        // 加密存储
        String encryptedScu = !TextUtils.isEmpty(scu) ? XxteaCipher.encryptStringToHex(scu, "YOUR_SC_CIPHER_KEY") : scu;
        new SPFHelper(App.getInstance()).putString(scuKey, encryptedScu);
        return this;
    }

    public String getEncryptedSc() {
        String stored = new SPFHelper(App.getInstance()).getString(scKey, "");
        // A missing key yields the "" default, which is returned without calling the decrypt
        // routine.
        return !TextUtils.isEmpty(stored) ? XxteaCipher.decryptHexToString(stored, "YOUR_SC_CIPHER_KEY") : stored;
    }

    public long getItrt(){
        return prefs.getLong(itrtKey,0L);
    }

    public String getRoomType() {
        // An empty cached value counts as unset, so a cached "" falls through to storage.
        if (TextUtils.isEmpty(roomType)) {
            return prefs.getString(roomTypeKey, "");
        } else {
            return roomType;
        }
    }

    public long getLastLoginTime() {
        return prefs.getLong(lastLoginTimeKey, 0L);
    }

    public String getRoomTitle() {
        if (TextUtils.isEmpty(roomTitle)) {
            return prefs.getString(roomTitleKey, "");
        } else {
            return roomTitle;
        }
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            return prefs.getString(tokenKey, "");
        } else {
            return token;
        }
    }

    public long getTrt() {
        return prefs.getLong(trtKey,0L);
    }

    public boolean isSortEnabled() {
        return prefs.getBoolean(sortKey,false);
    }
    public boolean isCtaFlag(){
        return prefs.getBoolean(ctaKey,false);
    }

    public boolean isCtsFlag(){
        return prefs.getBoolean(ctsKey,false);
    }

    public boolean isSignTipShown(){
        // Defaults to true when the key has never been written.
        return prefs.getBoolean(signTipKey,true);
    }

    public String getVc(){
        return prefs.getString(vcKey,"");
    }
    public String getLastRoomTheme() {
        if (TextUtils.isEmpty(lastRoomTheme)) {
            return prefs.getString(lastThemeKey, "");
        } else {
            return lastRoomTheme;
        }
    }

    public String getEncryptedScu() {
        String stored = new SPFHelper(App.getInstance()).getString(scuKey, "");
        return !TextUtils.isEmpty(stored) ? XxteaCipher.decryptHexToString(stored, "YOUR_SC_CIPHER_KEY") : stored;
    }

    public ConfigBean getConfig() {
        // Goes through getInstance() rather than this, so after clear() it reads through the new
        // singleton.
        // The stored start config is written under SC (ConfigRepository, DevConfigDialog); SCU has no writer.
        String scu = GameConfigManager.getInstance().getEncryptedSc();
        // Gson returns null for empty input, as on first launch, and the next line replaces that
        // with a default ConfigBean. Malformed JSON throws instead.
        ConfigBean config = App.getGson().fromJson(scu, ConfigBean.class);
        if (config == null) config = new ConfigBean();
        return config;
    }

    public boolean isMicGuideShown() {
        return prefs.getBoolean(micGuideKey, false);
    }

    public void setMicGuideShown(boolean shown) {
        prefs.putBoolean(micGuideKey, shown);
    }

    public String getMicSetting() {
        return prefs.getString(msKey, "");
    }

}
