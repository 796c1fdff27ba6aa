// Stand-in for PanelSwitchHelper (com.effective.android.panel.view.panel.IPanelView), which no registry serves.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
