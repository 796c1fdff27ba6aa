/*
 * Forwards debounced clicks on the rank detail header to RankDetailHeaderView.onViewClicked. The
 * binding and the header view are captured once at construction, and the Butterknife base class
 * decides when doClick fires.
 */
package app.rank.ui.closedetail.listeners;

import android.view.View;

import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailHeaderClickListenerA extends DebouncingOnClickListener {
    public final RankDetailHeaderView_ViewBinding binding;
    public final RankDetailHeaderView headerView;

  public RankDetailHeaderClickListenerA(final RankDetailHeaderView_ViewBinding binding, final RankDetailHeaderView headerView) {
        this.binding = binding;
        this.headerView = headerView;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so one handler can serve every listener on this
        // header.
        this.headerView.onViewClicked(view);
    }
}
