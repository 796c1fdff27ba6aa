package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Forwards clicks to RankCloseDetailHeaderView.onViewClicked. The binding and header references
 * are final and set only in the constructor.
 */
public class RankCloseHeaderClickListenerE extends O0000OOo_2 {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerE(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is handed on as received. Replacing it would change what the header's handler
        // sees.
        this.headerView.onViewClicked(view);
    }
}
