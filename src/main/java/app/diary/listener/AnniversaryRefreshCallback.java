package app.diary.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

/**
 * Pull-to-refresh handler. Super runs first, then the list reloads from page 1.
 */
public class AnniversaryRefreshCallback extends O0000o00_2 {
    public final AnniversaryDayFragment fragment;

    public AnniversaryRefreshCallback(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 e) {
        super.O0000O0o(e);
        AnniversaryDayFragment.callLoadPage(fragment, 1);
    }
}
