/*
 * Passes a config JSON string through an RxJava map step unchanged, after handing it to
 * ConfigRepository.logConfig; a non-String item fails the stream with a ClassCastException.
 */
package app.core.module.feature.config.repository;

import io.reactivex.functions.Function;

public final class ConfigLogFunction implements Function {
  public static final ConfigLogFunction INSTANCE = new ConfigLogFunction();

  private ConfigLogFunction() {}

  @Override
  public final Object apply(Object o) throws Exception {
    String configJson = (String) o;
    ConfigRepository.logConfig(configJson);
    return configJson;
  }
}
