package app.trend.listener;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class TrendRewardCallback extends O0000o00_2 {

    public final TrendRewardActivity activity;

    public TrendRewardCallback(TrendRewardActivity activity) {
        this.activity = activity;
    }

    /**
     * Both overrides let the base class handle the event first, then reload the reward list. This
     * one passes false and the other passes true.
     */
    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        TrendRewardActivity.loadRewardListFor(activity, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 event) {
        super.O0000OOo(event);
        TrendRewardActivity.loadRewardListFor(activity, true);
    }
}
