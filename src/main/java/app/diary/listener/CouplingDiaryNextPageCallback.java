package app.diary.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

/**
 * Load-more handler. It asks for the page after the current one, so after page 2 it requests page
 * 3.
 */
public class CouplingDiaryNextPageCallback extends O0000o00_2 {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryNextPageCallback(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000OOo(O000OOOo_2 e) {
        super.O0000OOo(e);
        int page = CouplingDiaryFragment.getCurrentPage(fragment);
        page++;
        fragment.loadPage(page);
    }
}
