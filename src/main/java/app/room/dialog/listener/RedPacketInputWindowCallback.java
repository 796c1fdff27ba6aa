package app.room.dialog.listener;

import app.panel.core.helper.listener.change.RoomInputListener;
import app.panel.core.helper.view.panel.InputPanel;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;

/**
 * Only hiding the input panel has an effect, and it dismisses the window. Shown, resize and
 * keyboard-shown events do nothing.
 */
public class RedPacketInputWindowCallback implements RoomInputListener {
    public final RoomRedPacketInputWindow window;

    public RedPacketInputWindowCallback(RoomRedPacketInputWindow window) {
        this.window = window;
    }

    @Override
    public void onPanelHidden() {
        // Closing the panel closes the window with it.
        this.window.dismiss();
    }

    @Override
    public void onPanelShown(InputPanel panel) {
    }

    @Override
    public void onPanelSizeChanged(InputPanel panel, boolean isChanged, int oldKeyboardMax, int newKeyboardMax, int diffPicture, int currentHeight) {
    }

    @Override
    public void onKeyboardShown() {
    }
}
