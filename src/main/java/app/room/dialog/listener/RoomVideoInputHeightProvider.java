/*
 * Tells the panel switcher how tall the video input window's emoji panel should be and which
 * button opens it.
 */
package app.room.dialog.listener;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

public class RoomVideoInputHeightProvider implements PanelHeightMeasurer {

    public final RoomVideoInputWindow window;

    public RoomVideoInputHeightProvider(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        // Read on each call, so mPanelHeight must be set before the panel is first opened.
        return window.mPanelHeight;
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        // Returning false keeps the panel at the default height above rather than resizing it to
        // the measured keyboard.
        return false;
    }

    @Override
    public int getPanelTriggerId() {
        // The button's id links this height rule to the panel that the emoji button opens.
        return window.mIvBottomEmoji.getId();
    }
}
