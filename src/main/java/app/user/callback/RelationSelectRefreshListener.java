/*
 * Connects the SmartRefresh layout's pull-to-refresh and load-more gestures to the relation
 * selection activity. Both gestures go through the activity's one static reloadRelations method,
 * which takes the activity and a boolean. Everything about the request and the list lives in the
 * activity, and this listener keeps only the activity reference.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

public class RelationSelectRefreshListener extends SimpleMultiPurposeListener {
    public final UserRelationSelectActivity activity;

    public RelationSelectRefreshListener(UserRelationSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefresh reloads relations with false and onLoadMore with true. Both overrides call the parent
     * method first.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        UserRelationSelectActivity.reloadRelations(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        UserRelationSelectActivity.reloadRelations(activity, true);
    }
}
