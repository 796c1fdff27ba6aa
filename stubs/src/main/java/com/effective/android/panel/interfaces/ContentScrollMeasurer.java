// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.ContentScrollMeasurer), which no registry serves.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
