/*
 * Supplies the app's startup config and some one-shot network calls as RxJava streams. getConfig
 * reads the config JSON cached in AppPrefs, and only when that is empty it calls
 * fetchRemoteConfig. That method downloads a per-version file, merges its common section into this
 * build's section and caches the result. The JSON is then logged and parsed into a ConfigBean off
 * the main thread, and results are delivered on Android's main thread.
 */
package app.core.module.feature.config.repository;

import app.common.manager.AppPrefs;
import app.net.api.AppApi;
import app.common.util.AppUtils;
import app.log.util.LogUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.TTSSDKToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConfigRepository {
  /**
   * Holder idiom: INSTANCE is built when the holder class first loads, on the first getInstance
   * call, and class initialisation makes that happen once even with concurrent callers.
   */
  private static class ConfigRepositoryHolder {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    public static ConfigRepository getInstance() {
      return INSTANCE;
    }
  }

  public ConfigRepository() {}

  /**
   * Returns its argument unchanged so that it can sit in a map step, as getConfig and
   * ConfigLogFunction use it.
   */
  public static String logConfig(String config) throws Exception {
    LogUtil.log("\u542f\u52a8\u914d\u7f6e\uff1a" + config);
    return config;
  }

  public static ConfigRepository getInstance() {
    return ConfigRepositoryHolder.getInstance();
  }

  /**
   * Builds the API service from the session on each call; the request runs on io and its result or
   * error arrives on the main thread.
   */
  public Single<TTSSDKToken> getTTSSDKToken() {
    return App.getSession().create(AppApi.class).getAliVoiceSDKTokenDeferred()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * A null or "" cache triggers the download, while a cached "{...}" is used as it is, so this
   * method never refreshes a non-empty cache.
   */
  public Observable<ConfigBean> getConfig() {
    // Use the cached config if present, otherwise download it
    return getCachedConfig().flatMap(config -> {
      if (TextUtils.isEmpty(config)) {
        return fetchRemoteConfig();
      }
      return Observable.just(config);
    }).subscribeOn(Schedulers.io())
        .map(ConfigRepository::logConfig)
        .map(config -> {
          // A Gson parse failure on malformed JSON surfaces as onError of the returned stream.
          return (ConfigBean) App.getGson().fromJson(config, ConfigBean.class);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<String> getCachedConfig() {
    return Observable.create((ObservableOnSubscribe<String>) emitter -> {
      // The preference is read at subscription time, so each subscriber sees the current cached
      // value.
      emitter.onNext(AppPrefs.getInstance().getEncryptedSc());
      emitter.onComplete();
    });
  }

  public Observable<String> fetchRemoteConfig() {
    // For example, version name "2.3.1" gives "/config/cpdd_android/cpdd_2.3.1.json".
    String path = String.format("/config/cpdd_android/cpdd_%s.json", AppUtils.getAppVersionName());
    return Observable.create((ObservableOnSubscribe<String>) emitter -> {
      OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url("https://config-host.example" + path);
      Request request = requestBuilder.build();
      // execute() blocks the subscribing thread; getConfig subscribes on io, but a direct
      // subscriber must choose its own scheduler.
      Response response = clientBuilder.build().newCall(request).execute();
      // Exceptions thrown inside this create block, including IO errors from execute, reach the
      // subscriber as onError.
      if (!response.isSuccessful() || response.body() == null) {
        response.close();
        throw new Exception("\u542f\u52a8\u914d\u7f6e\u83b7\u53d6\u5931\u8d25");
      }
      String body = response.body().string();
      Type type = new ConfigMapType(this).getType();
      Map configs = (Map) App.getGson().fromJson(body, type);
      Map commonConfig = (Map) configs.get("common");
      Map keyedConfig = (Map) configs.get(AppUtils.getConfigKey());
      // With no section for this key, the result holds only the common entries.
      if (keyedConfig == null) {
        keyedConfig = new ArrayMap<>();
      }
      // Common entries fill in keys the specific section does not set itself
      if (commonConfig != null) {
        // For example, common {server: A, tip: T} and keyed {server: B} merge to {server: B, tip:
        // T}.
        for (String key : (Set<String>) commonConfig.keySet()) {
          if (!keyedConfig.containsKey(key)) {
            keyedConfig.put(key, commonConfig.get(key));
          }
        }
      }
      String mergedJson = App.getGson().toJson(keyedConfig);
      // Only cache a config that names a server
      if (!TextUtils.isEmpty(App.getGson().fromJson(mergedJson, ConfigBean.class).getServer())) {
        AppPrefs.getInstance().setEncryptedSc(mergedJson);
      }
      // Emitted whether or not it was cached; if the cache was empty and this config has no
      // server, the next getConfig downloads again.
      emitter.onNext(mergedJson);
      emitter.onComplete();
    });
  }

  public Observable<ResponseBean> reportAccount() {
    // Device and app details are gathered on io, then uploaded on io, and the response is observed
    // on the main thread.
    return Observable.create((ObservableOnSubscribe<Map<String, Object>>) emitter -> {
      Map<String, Object> params = new HashMap<>();
      params.put("appVersion", AppUtils.getAppVersionName());
      params.put("deviceName", AppUtils.getDeviceModel());
      params.put("deviceUDID", AppUtils.getDeviceId());
      params.put("osVersion", "Android " + AppUtils.getOsVersion());
      params.put("channel", AppUtils.getClientTag());
      emitter.onNext(params);
      emitter.onComplete();
    }).subscribeOn(Schedulers.io())
        .flatMap(params -> {
          return App.getSession().create(AppApi.class).uploadInfo(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread());
        });
  }
}
