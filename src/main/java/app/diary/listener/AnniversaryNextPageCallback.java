package app.diary.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

/**
 * Load-more handler. It asks for the page after the last stored one, so after page 3 it requests
 * page 4.
 */
public class AnniversaryNextPageCallback extends O0000o00_2 {
    public final AnniversaryDayFragment fragment;

    public AnniversaryNextPageCallback(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000OOo(O000OOOo_2 e) {
        super.O0000OOo(e);
        int page = AnniversaryDayFragment.getPage(fragment);
        page += 1;
        AnniversaryDayFragment.callLoadPage(fragment, page);
    }
}
