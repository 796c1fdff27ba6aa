/*
 * Registers the single route of group "title": loadInto adds "/title/main" to the router's map as
 * an Activity route for TitleMainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.module.title.ui.TitleMainActivity;

import java.util.Map;

/**
 * Has no fields, so calling loadInto more than once writes the same entry again.
 */
public class ARouter$$Group$$title implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses null params, priority -1 and extras Integer.MIN_VALUE, the same values as the other
    // groups.
    atlas.put("/title/main", RouteMeta.build(RouteType.ACTIVITY, TitleMainActivity.class, "/title/main", "title", null, -1, Integer.MIN_VALUE));
  }
}
