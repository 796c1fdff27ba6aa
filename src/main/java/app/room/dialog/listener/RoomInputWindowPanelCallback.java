/*
 * Reports the default height and trigger view of the emoji panel in RoomInputWindow to the panel
 * library. Both values are read from the window on each call.
 */
package app.room.dialog.listener;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

public class RoomInputWindowPanelCallback implements PanelHeightMeasurer {
    public final RoomInputWindow window;

    public RoomInputWindowPanelCallback(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        return window.mIvBottomEmoji.getId();
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }
}
