package app.data.cache;

/**
 * 标识，说明 ShopConfigCache 使用
 */
public class ShopCacheMarker {
}
