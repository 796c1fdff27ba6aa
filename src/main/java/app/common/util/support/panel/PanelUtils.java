package app.common.util.support.panel;

/**
 * A panel that follows the soft keyboard: it takes the keyboard's height and hears when the
 * keyboard shows or hides.
 */
public interface PanelUtils {

    /**
     * The keyboard's height in pixels, which the panel takes as its own.
     */
    void updateVisibility(int height);

    void onShowingChanged(boolean showing);
}
