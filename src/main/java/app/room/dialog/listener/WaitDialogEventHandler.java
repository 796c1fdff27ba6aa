package app.room.dialog.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

public class WaitDialogEventHandler extends O0000o00_2 {
    public final RoomWaitDialog dialog;

    public WaitDialogEventHandler(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void O0000O0o(O000OOOo_2 event) {
        // The base handling runs first. Then callSubscribeOnlineUsers runs for this dialog after
        // every such event.
        super.O0000O0o(event);
        RoomWaitDialog.callSubscribeOnlineUsers(dialog);
    }
}
