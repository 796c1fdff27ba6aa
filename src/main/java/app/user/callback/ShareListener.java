package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserShareActivity;

/**
 * Refresh layout callbacks for the share list; the two differ only in the flag passed to the list
 * loader.
 */
public class ShareListener extends O0000o00_2 {

    public final UserShareActivity activity;

    public ShareListener(UserShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // false here, true in O0000OOo.
        UserShareActivity.access$triggerLoadList(activity, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserShareActivity.access$triggerLoadList(activity, true);
    }
}
