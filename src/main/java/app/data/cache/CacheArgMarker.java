package app.data.cache;

/**
 * 构造器参数类型标记。
 */
public class CacheArgMarker {
}
