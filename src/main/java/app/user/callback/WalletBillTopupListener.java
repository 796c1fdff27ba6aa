package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

/**
 * Refresh layout callbacks for the top-up records; the two differ only in the flag passed to
 * requestPage.
 */
public class WalletBillTopupListener extends O0000o00_2 {

    public final UserWalletBillTopupFragment fragment;

    public WalletBillTopupListener(UserWalletBillTopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // false here, true in O0000OOo.
        UserWalletBillTopupFragment.access$requestPage(fragment, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserWalletBillTopupFragment.access$requestPage(fragment, true);
    }
}
