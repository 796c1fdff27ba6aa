package app.trend.listener;

import io.reactivex.functions.Function;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * Hands the emitted list and the params map to TrendDetailActivity, then returns the map.
 */

public final class TrendDetailMerger implements Function {
  /**
   * The same map instance is returned from every call, so each emission adds to one shared map.
   */
  private final Map map;

  public TrendDetailMerger(Map map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    Map map2 = this.map;
    // Throws ClassCastException if the emitted value is not a List.
    TrendDetailActivity.mergeUploadedFiles(map2, (List) obj);
    return map2;
  }
}
