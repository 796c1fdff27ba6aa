package app.data.cache;

/**
 * 标识，说明 GiftCache 使用
 */
public class GiftCacheMarker {
}
