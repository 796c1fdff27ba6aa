package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import O0000OoO.O0000O0o.O0000OOo_2;

/**
 * Adapts a click callback to RankDetailHeaderView: each click is forwarded, with its view, to the
 * header.
 */
public class RankDetailHeaderClickListenerA extends O0000OOo_2 {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView headerView;

  public RankDetailHeaderClickListenerA(final RankDetailHeaderView_ViewBinding binding, final RankDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The header's onViewClicked works from this view argument, so it is passed unchanged.
        this.headerView.onViewClicked(view);
    }
}
