/*
 * Registers one route in group "svga": loadInto maps "/svga/test" to SvgaTestActivity in the map
 * the router gives it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.base.SvgaTestActivity;

import java.util.Map;

/**
 * Has no state; the only thing it does is add a single entry to the map.
 */
public class ARouter$$Group$$svga implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the stored path and the group "svga" all match, so lookup by the path string finds
    // this entry.
    atlas.put("/svga/test", RouteMeta.build(RouteType.ACTIVITY, SvgaTestActivity.class, "/svga/test", "svga", null, -1, Integer.MIN_VALUE));
  }
}
