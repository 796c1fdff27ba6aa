/*
 * Registers the trend screens with ARouter: loadInto adds fourteen path-to-Activity entries, all
 * of RouteType.ACTIVITY and group "trend", to the map the router passes in. The router then finds
 * a screen by looking up the exact path string, so nested paths such as "/trend/topic/plaza" are
 * separate keys and not children of "/trend/topic". Every key here matches the path stored in its
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity;
import com.renverio.renverio.module.trend.ui.TrendNewUserActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardPhotoActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendRewardActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

import java.util.Map;

/**
 * Keeps no state; its work is the one loadInto call.
 */
public class ARouter$$Group$$trend implements IRouteGroup {
  /**
   * Writes into the shared map through put, so an entry already stored under one of these keys is
   * replaced by the one written here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null params, priority -1 and extras Integer.MIN_VALUE. The key doubles as
    // the stored path, and "trend" matches the key's first segment.
    atlas.put("/trend/comment", RouteMeta.build(RouteType.ACTIVITY, TrendCommentActivity.class, "/trend/comment", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/detail", RouteMeta.build(RouteType.ACTIVITY, TrendDetailActivity.class, "/trend/detail", "trend", null, -1, Integer.MIN_VALUE));
    // Short route names can point to longer class names: "/trend/msg" opens TrendMessageActivity.
    atlas.put("/trend/msg", RouteMeta.build(RouteType.ACTIVITY, TrendMessageActivity.class, "/trend/msg", "trend", null, -1, Integer.MIN_VALUE));
    // The underscore in "new_user" is part of the key, so a caller must use it as written.
    atlas.put("/trend/new_user", RouteMeta.build(RouteType.ACTIVITY, TrendNewUserActivity.class, "/trend/new_user", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/postcard/info", RouteMeta.build(RouteType.ACTIVITY, TrendPostcardInfoActivity.class, "/trend/postcard/info", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/postcard/photo", RouteMeta.build(RouteType.ACTIVITY, TrendPostcardPhotoActivity.class, "/trend/postcard/photo", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/release", RouteMeta.build(RouteType.ACTIVITY, TrendReleaseActivity.class, "/trend/release", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/reply", RouteMeta.build(RouteType.ACTIVITY, TrendReplyActivity.class, "/trend/reply", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/reward", RouteMeta.build(RouteType.ACTIVITY, TrendRewardActivity.class, "/trend/reward", "trend", null, -1, Integer.MIN_VALUE));
    // "/trend/topic" opens TrendTopicSelectActivity, while "/trend/topic/content" and
    // "/trend/topic/plaza" open other classes. A caller that wants topic content must use the full
    // key, because "/trend/topic" does not match it.
    atlas.put("/trend/topic", RouteMeta.build(RouteType.ACTIVITY, TrendTopicSelectActivity.class, "/trend/topic", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/topic/content", RouteMeta.build(RouteType.ACTIVITY, TrendTopicContentActivity.class, "/trend/topic/content", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/topic/plaza", RouteMeta.build(RouteType.ACTIVITY, TrendTopicPlazaActivity.class, "/trend/topic/plaza", "trend", null, -1, Integer.MIN_VALUE));
    // The two voice keys share the "/trend/voice" start but no entry exists for "/trend/voice"
    // alone, so looking up that path finds nothing here.
    atlas.put("/trend/voice/home", RouteMeta.build(RouteType.ACTIVITY, TrendVoiceHomeActivity.class, "/trend/voice/home", "trend", null, -1, Integer.MIN_VALUE));
    atlas.put("/trend/voice/like", RouteMeta.build(RouteType.ACTIVITY, TrendVoiceLikeActivity.class, "/trend/voice/like", "trend", null, -1, Integer.MIN_VALUE));
  }
}
