package app.accompany.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class RoomApi implements O0000OoO_2 {

    public final AccompanyGiftDialog dialog;

    public RoomApi(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reloads the gift list from page 1.
     */
    @Override
    public void O0000O0o(O000OOOo_2 layout) {
        dialog.loadGiftList(1);
    }

    /**
     * Loads the next gift list page: stored page 4 loads 5.
     */
    @Override
    public void O0000OOo(O000OOOo_2 layout) {
        int i = AccompanyGiftDialog.getGiftListPage(dialog) + 1;
        dialog.loadGiftList(i);
    }
}
