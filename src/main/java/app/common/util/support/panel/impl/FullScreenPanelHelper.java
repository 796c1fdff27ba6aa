package app.common.util.support.panel.impl;

import android.view.View;

/**
 * Panel of a full-screen window: the keyboard overlays it, so the panel only stands in for the
 * keyboard's place and goes GONE when the keyboard leaves while it is INVISIBLE.
 */
public class FullScreenPanelHelper {

    public final View panelView;
    public boolean keyboardShowing;

    public FullScreenPanelHelper(View panelView) {
        this.panelView = panelView;
    }

    public void onShowingChanged(boolean showing) {
        keyboardShowing = showing;
        if (!showing && panelView.getVisibility() == View.INVISIBLE) {
            panelView.setVisibility(View.GONE);
        }
    }
}
