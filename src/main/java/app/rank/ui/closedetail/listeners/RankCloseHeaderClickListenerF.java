package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Another pass-through to headerView.onViewClicked, identical in body to
 * RankCloseHeaderClickListenerA through E.
 */
public class RankCloseHeaderClickListenerF extends O0000OOo_2 {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerF(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // Every click reaches the header unfiltered, with the view that raised it.
        this.headerView.onViewClicked(view);
    }
}
