/*
 * Forwards debounced clicks on the close-detail rank header to
 * RankCloseDetailHeaderView.onViewClicked. The view and its binding are fixed at construction, and
 * the Butterknife base class decides when doClick runs.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseHeaderClickListenerA extends DebouncingOnClickListener {
    public final RankCloseDetailHeaderView_ViewBinding binding;
    public final RankCloseDetailHeaderView headerView;

  public RankCloseHeaderClickListenerA(final RankCloseDetailHeaderView_ViewBinding binding, final RankCloseDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so a single onViewClicked can serve every
        // listener bound to this header.
        this.headerView.onViewClicked(view);
    }
}
