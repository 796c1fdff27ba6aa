/*
 * Relays each debounced click on a rank detail header child to the header view's onViewClicked.
 * Both fields are final and set only by the constructor.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailHeaderClickListenerB extends DebouncingOnClickListener {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView headerView;

  public RankDetailHeaderClickListenerB(final RankDetailHeaderView_ViewBinding binding, final RankDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // No check on the view is made here, so any handling by view id happens in onViewClicked.
        this.headerView.onViewClicked(view);
    }
}
