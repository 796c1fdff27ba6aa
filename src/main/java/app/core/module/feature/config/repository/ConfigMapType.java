/*
 * Gson type token that captures Map<String, Map<String, String>>, so that fetchRemoteConfig can
 * parse the remote file into named sections of string maps.
 */
package app.core.module.feature.config.repository;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ConfigMapType extends TypeToken<Map<String, Map<String, String>>> {
  public final ConfigRepository repository;

  public ConfigMapType(ConfigRepository repository) {
    super();
    this.repository = repository;
  }
}
