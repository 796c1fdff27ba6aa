package app.accompany.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class GameCommandSender implements O0000OoO_2 {

    public final AccompanyGiftDialog dialog;

    public GameCommandSender(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Requests the gift log from page 1.
     */
    @Override
    public void O0000O0o(O000OOOo_2 p) {
        AccompanyGiftDialog.requestGiftLog(dialog, 1);
    }

    /**
     * Requests the page after the stored one: stored 2 requests 3; nothing here updates the stored
     * page.
     */
    @Override
    public void O0000OOo(O000OOOo_2 p) {
        int i = AccompanyGiftDialog.getGiftLogPage(dialog) + 1;
        AccompanyGiftDialog.requestGiftLog(dialog, i);
    }

}
