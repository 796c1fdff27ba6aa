/*
 * Registers the settings screens with ARouter: loadInto puts twenty-one path-to-Activity entries
 * into the map it receives, each of RouteType.ACTIVITY and group "setting". Five keys use camel
 * case, but the path stored inside their RouteMeta is all lower case. Lookup goes by the map key,
 * so callers must use the camel-case form, and code that reads the path back from the RouteMeta
 * sees the lower-case form.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;
import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDenoiseActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingRoomActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SpecialFollowSettingActivity;

import java.util.Map;

/**
 * Has no fields; all of its work is the single loadInto call.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * Adds entries to the caller's map rather than building its own; Map.put overwrites an existing
   * key, so a path that is also registered elsewhere ends up pointing to whichever group loads
   * last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null for params, -1 for priority and Integer.MIN_VALUE for extras, so an
    // interceptor reading priority or extras sees the same values for every settings screen.
    atlas.put("/setting/about", RouteMeta.build(RouteType.ACTIVITY, SettingAboutActivity.class, "/setting/about", "setting", null, -1, Integer.MIN_VALUE));
    // "/setting/account" and the keys below it are separate entries, since lookup matches whole
    // strings and not prefixes.
    atlas.put("/setting/account", RouteMeta.build(RouteType.ACTIVITY, SettingAccountActivity.class, "/setting/account", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/child", RouteMeta.build(RouteType.ACTIVITY, SettingAccountChildActivity.class, "/setting/account/child", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/complete", RouteMeta.build(RouteType.ACTIVITY, SettingAccountCompleteActivity.class, "/setting/account/complete", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/logout", RouteMeta.build(RouteType.ACTIVITY, SettingAccountLogoutActivity.class, "/setting/account/logout", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/manager", RouteMeta.build(RouteType.ACTIVITY, SettingAccountManagerActivity.class, "/setting/account/manager", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/set_phone", RouteMeta.build(RouteType.ACTIVITY, SettingAccountSetPhoneActivity.class, "/setting/account/set_phone", "setting", null, -1, Integer.MIN_VALUE));
    // The key "/setting/account/verifyCode" has an upper-case C, but the stored path is
    // "/setting/account/verifycode". String keys are case-sensitive, so a caller that asks for the
    // lower-case form finds no entry under this key.
    atlas.put("/setting/account/verifyCode", RouteMeta.build(RouteType.ACTIVITY, SettingAccountVerifyCodeActivity.class, "/setting/account/verifycode", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/black", RouteMeta.build(RouteType.ACTIVITY, SettingBlackListActivity.class, "/setting/black", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/dark", RouteMeta.build(RouteType.ACTIVITY, SettingDarkActivity.class, "/setting/dark", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/denoise", RouteMeta.build(RouteType.ACTIVITY, SettingDenoiseActivity.class, "/setting/denoise", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/harassment", RouteMeta.build(RouteType.ACTIVITY, SettingHarassmentActivity.class, "/setting/harassment", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/language", RouteMeta.build(RouteType.ACTIVITY, SettingLanguageActivity.class, "/setting/language", "setting", null, -1, Integer.MIN_VALUE));
    // The same casing split applies here: the key is "liveQuality" and the stored path is
    // "livequality".
    atlas.put("/setting/liveQuality", RouteMeta.build(RouteType.ACTIVITY, SettingLiveQualityActivity.class, "/setting/livequality", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/main", RouteMeta.build(RouteType.ACTIVITY, SettingMainActivity.class, "/setting/main", "setting", null, -1, Integer.MIN_VALUE));
    // The key has camel case ("micQuality"), and the RouteMeta path is lower case.
    atlas.put("/setting/micQuality", RouteMeta.build(RouteType.ACTIVITY, SettingMicQualityActivity.class, "/setting/micquality", "setting", null, -1, Integer.MIN_VALUE));
    // The key is "msgAlert", and the stored path is "msgalert".
    atlas.put("/setting/msgAlert", RouteMeta.build(RouteType.ACTIVITY, SettingMsgAlertActivity.class, "/setting/msgalert", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/optimize", RouteMeta.build(RouteType.ACTIVITY, SettingOptimizeActivity.class, "/setting/optimize", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/room", RouteMeta.build(RouteType.ACTIVITY, SettingRoomActivity.class, "/setting/room", "setting", null, -1, Integer.MIN_VALUE));
    // This is the only key here with three segments after the group, and its class name starts
    // with "Special" rather than "Setting", so search by path when tracing this screen.
    atlas.put("/setting/special/follow", RouteMeta.build(RouteType.ACTIVITY, SpecialFollowSettingActivity.class, "/setting/special/follow", "setting", null, -1, Integer.MIN_VALUE));
    // This is the last of the five camel-case keys: callers use "updatePw", and the RouteMeta
    // holds "updatepw".
    atlas.put("/setting/updatePw", RouteMeta.build(RouteType.ACTIVITY, SettingUpdatePwActivity.class, "/setting/updatepw", "setting", null, -1, Integer.MIN_VALUE));
  }
}
