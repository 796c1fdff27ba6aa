package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Same body as RankDetailHeaderClickListenerA. Both references are final, and clicks are forwarded
 * without any check.
 */
public class RankDetailHeaderClickListenerB extends O0000OOo_2 {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView headerView;

  public RankDetailHeaderClickListenerB(final RankDetailHeaderView_ViewBinding binding, final RankDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is passed through as received to the header's shared click handler.
        this.headerView.onViewClicked(view);
    }
}
