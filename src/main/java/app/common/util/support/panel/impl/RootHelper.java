/*
 * Called before each measure of the root layout. It keeps the last height and compares each new
 * one with it. The panel is found once by a depth-first search of the view tree and cached in
 * panelLayout, so later calls skip the search.
 */
package app.common.util.support.panel.impl;

import android.view.View;
import android.view.ViewGroup;

import app.common.util.support.panel.ViewClickListener;

/**
 * Watches the root layout's height: a drop by at least a keyboard's height means the keyboard
 * came up, so the panel below hides; a rise brings the panel back if it was meant to be visible.
 */
public class RootHelper {

    public final View rootView;
    public int oldHeight = -1;
    public ViewClickListener panelLayout;

    public RootHelper(View rootView) {
        this.rootView = rootView;
    }

    public void handleBeforeMeasure(int width, int height) {
        if (height < 0) {
            return;
        }
        // The first height only sets the baseline; nothing is compared until the next call.
        if (oldHeight < 0) {
            oldHeight = height;
            return;
        }
        int offset = oldHeight - height;
        if (offset == 0) {
            return;
        }
        // The baseline moves on every change, even one too small to count, so two 50 dp steps
        // never add up to a keyboard.
        oldHeight = height;
        ViewClickListener panel = getPanelLayout(rootView);
        if (panel == null || Math.abs(offset) < getMinKeyboardHeight()) {
            return;
        }
        if (offset > 0) {
            panel.handleHide();
        } else if (panel.isKeyboardShowing() && panel.isVisible()) {
            panel.handleShow();
        }
    }

    public int getMinKeyboardHeight() {
        // 80 dp in pixels; at density 3.0 that is 240 px, so height changes under 240 px are
        // ignored.
        return (int) (80 * rootView.getResources().getDisplayMetrics().density);
    }

    public ViewClickListener getPanelLayout(View view) {
        if (panelLayout != null) {
            return panelLayout;
        }
        // The first match in depth-first order is cached here by whichever recursive call finds
        // it; if none is found, null is returned and the search runs again next time.
        if (view instanceof ViewClickListener) {
            panelLayout = (ViewClickListener) view;
            return panelLayout;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewClickListener found = getPanelLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
