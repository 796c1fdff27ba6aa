package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

/**
 * Passes the refresh layout's two callbacks to the gift log loader.
 */
public class GiftStatListener extends O0000o00_2 {

    public final UserRoomStatGiftActivity activity;

    public GiftStatListener(UserRoomStatGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // The two callbacks differ only in the flag: false here, true in O0000OOo.
        UserRoomStatGiftActivity.access$callLoadGifts(activity, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserRoomStatGiftActivity.access$callLoadGifts(activity, true);
    }
}
