package peldanex.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.peldanex.ui.PeldaNexLogFragment;

/**
 * Paging callbacks for the log list. One callback restarts at page 1, and the other loads the next
 * page.
 */
public class PeldaNexLogFragmentListener implements O0000OoO_2 {

    public final PeldaNexLogFragment fragment;

    public PeldaNexLogFragmentListener(PeldaNexLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 observable) {
        PeldaNexLogFragment.loadPageOf(fragment, 1);
    }

    @Override
    public void O0000OOo(O000OOOo_2 observable) {
        // The next page is one past the fragment's current page, so current page 3 loads page 4.
        int nextPage = PeldaNexLogFragment.getCurrentPage(fragment) + 1;
        PeldaNexLogFragment.loadPageOf(fragment, nextPage);
    }
}
