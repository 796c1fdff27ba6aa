package app.data.cache;

/**
 * 标识，说明 TitleCache 使用
 */
public class TitleCacheMarker {
}
