/*
 * Forwards a click on the red packet input window's send control to
 * RoomRedPacketInputWindow.onSendClicked. The debouncing base class filters out rapid repeat taps
 * before doClick runs, and the tapped view is not passed on.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow_ViewBinding;

public class RedPacketSendClickHandler extends DebouncingOnClickListener {
    public final RoomRedPacketInputWindow_ViewBinding binding;
    public final RoomRedPacketInputWindow window;

    public RedPacketSendClickHandler(RoomRedPacketInputWindow_ViewBinding binding, RoomRedPacketInputWindow window) {
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onSendClicked();
    }
}
