package peldanex.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.peldanex.ui.PeldaNexRewardRankFragment;

/**
 * Paging callbacks for the reward rank list. One reloads from page 1, and the other loads the page
 * after the current one.
 */
public class PeldaNexRewardRankFragmentListener implements O0000OoO_2 {

    public final PeldaNexRewardRankFragment fragment;

    public PeldaNexRewardRankFragmentListener(PeldaNexRewardRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 observable) {
        PeldaNexRewardRankFragment.loadPageOf(fragment, 1);
    }

    @Override
    public void O0000OOo(O000OOOo_2 observable) {
        // The page after the current one is loaded. For example, current page 2 requests page 3.
        int nextPage = PeldaNexRewardRankFragment.getCurrentPage(fragment) + 1;
        PeldaNexRewardRankFragment.loadPageOf(fragment, nextPage);
    }
}
