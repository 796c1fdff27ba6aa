// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.PanelHeightMeasurer), which no registry serves.
package com.effective.android.panel.interfaces;

public interface PanelHeightMeasurer {
    boolean synchronizeKeyboardHeight();

    int getTargetPanelDefaultHeight();

    int getPanelTriggerId();
}
