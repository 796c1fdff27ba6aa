package app.data.cache;

/**
 * 标识，说明 RoomBedConfigCache 使用
 */
public class RoomBedCacheMarker {}
