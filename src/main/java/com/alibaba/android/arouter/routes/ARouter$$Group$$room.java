/*
 * Registers the room screens with ARouter: loadInto adds eleven path-to-Activity entries to the
 * map it is given, each of RouteType.ACTIVITY and group "room". The router fills its shared map
 * from here and then resolves a navigation by looking up the exact path string, so a path works
 * only if its key is written here character for character.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomOpenActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.video.RoomVideoSearchActivity;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoWebSetActivity;

import java.util.Map;

/**
 * Has no fields; its only work is the loadInto call, so it can be run again and writes the same
 * entries each time.
 */
public class ARouter$$Group$$room implements IRouteGroup {
  /**
   * Fills the caller's map instead of returning a new one, so several groups can share it; Map.put
   * replaces any earlier value under the same key, so a path that another group also uses keeps
   * whichever entry was loaded last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null params, priority -1 and extras Integer.MIN_VALUE. The key is the
    // name callers use: "/room/create" opens RoomOpenActivity, so the route and class names need
    // not match.
    atlas.put("/room/create", RouteMeta.build(RouteType.ACTIVITY, RoomOpenActivity.class, "/room/create", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/live", RouteMeta.build(RouteType.ACTIVITY, RoomLiveActivity.class, "/room/live", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/redpacket", RouteMeta.build(RouteType.ACTIVITY, RoomRedPacketActivity.class, "/room/redpacket", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/redpacket/detail", RouteMeta.build(RouteType.ACTIVITY, RoomRedPacketDetailActivity.class, "/room/redpacket/detail", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/theme", RouteMeta.build(RouteType.ACTIVITY, RoomThemeActivity.class, "/room/theme", "room", null, -1, Integer.MIN_VALUE));
    // Keys are matched as whole strings with no prefix rule, so "/room/video" and each path below
    // it are separate entries with their own Activity.
    atlas.put("/room/video", RouteMeta.build(RouteType.ACTIVITY, RoomVideoActivity.class, "/room/video", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/video/pub", RouteMeta.build(RouteType.ACTIVITY, RoomVideoPubActivity.class, "/room/video/pub", "room", null, -1, Integer.MIN_VALUE));
    // The underscore in "pub_web" is part of the key and must appear the same way in the caller's
    // path.
    atlas.put("/room/video/pub_web", RouteMeta.build(RouteType.ACTIVITY, RoomVideoPubWebActivity.class, "/room/video/pub_web", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/video/search", RouteMeta.build(RouteType.ACTIVITY, RoomVideoSearchActivity.class, "/room/video/search", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/video/web", RouteMeta.build(RouteType.ACTIVITY, RoomVideoWebActivity.class, "/room/video/web", "room", null, -1, Integer.MIN_VALUE));
    atlas.put("/room/video/web_set", RouteMeta.build(RouteType.ACTIVITY, RoomVideoWebSetActivity.class, "/room/video/web_set", "room", null, -1, Integer.MIN_VALUE));
  }
}
