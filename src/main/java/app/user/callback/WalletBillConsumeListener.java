package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

/**
 * Refresh layout callbacks for the consume records; the two differ only in the flag passed to the
 * loader.
 */
public class WalletBillConsumeListener extends O0000o00_2 {

    public final UserWalletBillConsumeFragment fragment;

    public WalletBillConsumeListener(UserWalletBillConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // false here, true in O0000OOo.
        UserWalletBillConsumeFragment.access$triggerLoadRecords(fragment, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserWalletBillConsumeFragment.access$triggerLoadRecords(fragment, true);
    }
}
