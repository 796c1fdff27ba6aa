/*
 * Sends clicks on a close-detail rank header child to RankCloseDetailHeaderView.onViewClicked,
 * after Butterknife's debouncing has let them through. The listener keeps no state beyond its two
 * final references.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseHeaderClickListenerE extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerE(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // The listener holds the header view, so the view stays reachable for as long as something
        // holds this listener.
        this.headerView.onViewClicked(view);
    }
}
