package app.common.util.support.panel;

/**
 * Marks a panel for full-screen or translucent windows, where the keyboard overlays the layout
 * instead of resizing it.
 */
public interface ConsumerCallback {
}
