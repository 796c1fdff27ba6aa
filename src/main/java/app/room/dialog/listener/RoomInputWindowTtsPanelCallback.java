/*
 * Tells the panel library which view opens the TTS panel of RoomInputWindow and what height that
 * panel uses. Both answers come from the window's fields at call time.
 */
package app.room.dialog.listener;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

public class RoomInputWindowTtsPanelCallback implements PanelHeightMeasurer {
    public final RoomInputWindow window;

    public RoomInputWindowTtsPanelCallback(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        return window.mIvBottomTts.getId();
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }
}
