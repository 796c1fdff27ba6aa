/*
 * Debounced click listener for the close-detail rank header that forwards each accepted click to
 * the header view. The binding and view are stored once and never reassigned.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseHeaderClickListenerD extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerD(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // Every click that reaches doClick goes to onViewClicked with the same view object the
        // base class received.
        this.headerView.onViewClicked(view);
    }
}
