/*
 * Hands debounced clicks from the rank detail header to RankDetailHeaderView.onViewClicked. Apart
 * from the target view that the binding chooses, it matches the other detail-header listeners.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailHeaderClickListenerC extends DebouncingOnClickListener {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView headerView;

  public RankDetailHeaderClickListenerC(final RankDetailHeaderView_ViewBinding binding, final RankDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // Forwarding the received view lets a shared onViewClicked tell which listener's view was
        // clicked.
        this.headerView.onViewClicked(view);
    }
}
