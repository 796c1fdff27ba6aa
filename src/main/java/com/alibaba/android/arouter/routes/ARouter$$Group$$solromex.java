package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.module.solromex.SolroMexIdentifyResultActivity;
import com.renverio.renverio.module.solromex.SolroMexIdentityActivity;

import java.util.Map;

/**
 * Route table for the "solromex" group. The route says "identify" but its class is named
 * "Identity", so trace navigation by path rather than by class name.
 */
public class ARouter$$Group$$solromex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/solromex/identify", RouteMeta.build(RouteType.ACTIVITY, SolroMexIdentityActivity.class, "/solromex/identify", "solromex", null, -1, Integer.MIN_VALUE));
    atlas.put("/solromex/result", RouteMeta.build(RouteType.ACTIVITY, SolroMexIdentifyResultActivity.class, "/solromex/result", "solromex", null, -1, Integer.MIN_VALUE));
  }
}
