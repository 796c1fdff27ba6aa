/*
 * Listens for panel and keyboard state changes around the red packet input window and dismisses
 * the window in the no-panel state, ignoring the other callbacks.
 */
package app.room.dialog.listener;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;

public class RedPacketInputWindowCallback implements OnPanelChangeListener {
    public final RoomRedPacketInputWindow window;

    public RedPacketInputWindowCallback(RoomRedPacketInputWindow window) {
        this.window = window;
    }

    /**
     * When the panel helper reports that neither a panel nor the keyboard is showing, the input
     * window is dismissed, so it closes along with the keyboard.
     */
    @Override
    public void onNone() {
        this.window.dismiss();
    }

    /**
     * No action when a panel opens.
     */
    @Override
    public void onPanel(IPanelView panel) {
    }

    /**
     * Size changes are ignored; the window does not resize itself in response.
     */
    @Override
    public void onPanelSizeChange(IPanelView panel, boolean isChanged, int oldKeyboardMax, int newKeyboardMax, int diffPicture, int currentHeight) {
    }

    /**
     * Showing the keyboard needs no action.
     */
    @Override
    public void onKeyboard() {
    }
}
