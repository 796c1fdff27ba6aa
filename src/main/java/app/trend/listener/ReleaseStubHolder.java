package app.trend.listener;

/**
 * Marker type taken by the permission callback's two-argument constructor.
 */
public class ReleaseStubHolder {
}
