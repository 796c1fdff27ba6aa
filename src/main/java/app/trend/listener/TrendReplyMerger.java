package app.trend.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import java.util.List;
import java.util.Map;

/**
 * Hands the emitted list and the params map to TrendReplyActivity, then returns the map.
 */

public final class TrendReplyMerger implements Function {
  /**
   * The same map instance is returned, so each emission adds to one shared map.
   */
  private final Map map;

  public TrendReplyMerger(Map map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    Map map2 = this.map;
    // Throws ClassCastException if the emitted value is not a List.
    TrendReplyActivity.putMediaParams(map2, (List) obj);
    return map2;
  }
}
