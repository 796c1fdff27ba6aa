/*
 * Routes clicks in the red packet input window to the window's no-argument onViewClicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow_ViewBinding;

public class RedPacketInputWindowClickListener extends ClickListenerBase {
    public final RoomRedPacketInputWindow_ViewBinding binding;
    public final RoomRedPacketInputWindow window;

    public RedPacketInputWindowClickListener(RoomRedPacketInputWindow_ViewBinding binding, RoomRedPacketInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    /**
     * The clicked view is not forwarded, so any view wired to this listener triggers the same
     * window action, and the window cannot tell which view was tapped.
     */
    @Override
    public void doClick(View view) {
        this.window.onViewClicked();
    }
}
