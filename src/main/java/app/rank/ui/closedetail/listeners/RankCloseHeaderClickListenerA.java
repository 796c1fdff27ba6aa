package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Adapts a click callback to RankCloseDetailHeaderView: the view clicked is forwarded unchanged.
 * Both references are fixed when the listener is built.
 */
public class RankCloseHeaderClickListenerA extends O0000OOo_2 {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerA(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The header's onViewClicked decides what to do from the view it is given.
        this.headerView.onViewClicked(view);
    }
}
