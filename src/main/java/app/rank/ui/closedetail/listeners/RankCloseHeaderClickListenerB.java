package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Same body as RankCloseHeaderClickListenerA. Every click is forwarded with its view to
 * headerView.onViewClicked, and both fields are final.
 */
public class RankCloseHeaderClickListenerB extends O0000OOo_2 {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerB(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is passed through as received, so one header handler serves every listener.
        this.headerView.onViewClicked(view);
    }
}
