package app.core.module.feature.config.repository;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

/**
 * Logs the config JSON and returns it unchanged, so the chain keeps carrying the string.
 */
public final class ConfigLogFunction implements O0000Ooo_2 {
  public static final ConfigLogFunction INSTANCE = new ConfigLogFunction();

  private ConfigLogFunction() {}

  @Override
  public final Object apply(Object o) throws Exception {
    String configJson = (String) o;
    ConfigRepository.logConfig(configJson);
    return configJson;
  }
}
