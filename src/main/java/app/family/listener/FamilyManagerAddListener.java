/*
 * Connects a SmartRefresh layout's pull-to-refresh and load-more gestures to
 * FamilyManagerAddActivity.loadMembersOf. It passes false for refresh and true for load-more, so
 * one static loader serves both paths on the given activity.
 */
package app.family.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerAddActivity;

public class FamilyManagerAddListener extends SimpleMultiPurposeListener {
    public final FamilyManagerAddActivity activity;

    public FamilyManagerAddListener(FamilyManagerAddActivity activity) {
        this.activity = activity;
    }

    /**
     * The superclass callback runs first, then loading starts with false. That flag is the only
     * thing that marks a refresh apart from a load-more in this class.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        FamilyManagerAddActivity.loadMembersOf(activity, false);
    }

    /**
     * Same loader as refresh, but with true. Changing either flag would swap how the two gestures
     * behave.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        FamilyManagerAddActivity.loadMembersOf(activity, true);
    }
}
