package app.common.manager;

/**
 * RoomNavigator 构造参数的标记类。
 */
public class NavigatorMarker {
}
