package app.common.manager;

/**
 * EventStats 构造参数的标记类。
 */
public class StatsMarker {
}
