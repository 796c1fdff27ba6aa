package peldanex.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000OoO_2;

import com.renverio.renverio.module.peldanex.ui.PeldaNexUserRewardListActivity;

/**
 * Paging callbacks for a user's reward list. One restarts at page 1, and the other loads the next
 * page.
 */
public class PeldaNexUserRewardListActivityListener implements O0000OoO_2 {

    public final PeldaNexUserRewardListActivity activity;

    public PeldaNexUserRewardListActivityListener(PeldaNexUserRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 observable) {
        PeldaNexUserRewardListActivity.loadPageOf(activity, 1);
    }

    @Override
    public void O0000OOo(O000OOOo_2 observable) {
        // The next page is the activity's current page plus one, so current page 5 requests page
        // 6.
        int nextPage = PeldaNexUserRewardListActivity.getCurrentPage(activity) + 1;
        PeldaNexUserRewardListActivity.loadPageOf(activity, nextPage);
    }
}
