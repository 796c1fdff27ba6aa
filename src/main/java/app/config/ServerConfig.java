/*
 * Holds the server base URL in one static field shared across the app. It is built on first class
 * use from a stored JSON config, preferring sc over scu, with a built-in default when neither
 * exists.
 */
package app.config;

import app.common.manager.GameConfigManager;
import app.common.util.AppUtils;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;

/**
 * 服务地址
 *
 * <p>
 * 可通过 setBaseUrl 设置服务器地址
 */
public class ServerConfig {
    /**
     * Public and mutable: setBaseUrl, reloadBaseUrl or any code may replace it after the static
     * block sets it.
     */
    public static String baseUrl;

    static {
        // 优先读取 sc
        String encryptedSc = GameConfigManager.getInstance().getEncryptedSc();
        // 如果没有，则尝试读取 scu
        if (TextUtils.isEmpty(encryptedSc)) {
            encryptedSc = GameConfigManager.getInstance().getEncryptedScu();
        }
        // 两个都没有，则使用默认地址
        if (!TextUtils.isEmpty(encryptedSc)) {
            // The stored string is parsed as JSON into ConfigBean, and AppUtils.buildServerUrl
            // turns that into the URL.
            ConfigBean scConfig = App.getGson().fromJson(encryptedSc, ConfigBean.class);
            baseUrl = AppUtils.buildServerUrl(scConfig);
        } else {
            baseUrl = "https://server.example";
        }
    }

    public static void setBaseUrl(String baseUrl) {
        ServerConfig.baseUrl = baseUrl;
    }

    /**
     * 重新加载 baseUrl
     */
    public static void reloadBaseUrl() {
        String encryptedSc = GameConfigManager.getInstance().getEncryptedSc();
        if (TextUtils.isEmpty(encryptedSc)) {
            encryptedSc = GameConfigManager.getInstance().getEncryptedScu();
        }
        // Unlike the static block, an empty config leaves the current baseUrl unchanged instead of
        // restoring the default.
        if (!TextUtils.isEmpty(encryptedSc)) {
            ConfigBean scConfig = App.getGson().fromJson(encryptedSc, ConfigBean.class);
            baseUrl = AppUtils.buildServerUrl(scConfig);
        }
    }

    /**
     * 是否为开发或测试服务器地址
     *
     * @return true表示是开发或测试服务器，false表示是正式环境
     */
    public static boolean isDevOrTestServer() {
        // A plain substring test over the whole URL, so any host or path containing dev or test
        // counts; a null baseUrl throws.
        return baseUrl.contains("dev") || baseUrl.contains("test");
    }
}
