package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

public class RelationSelectRefreshListener extends O0000o00_2 {
    public final UserRelationSelectActivity activity;

    public RelationSelectRefreshListener(UserRelationSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * O0000O0o reloads relations with false and O0000OOo with true. Both overrides call the parent
     * method first.
     */
    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        UserRelationSelectActivity.reloadRelations(activity, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 event) {
        super.O0000OOo(event);
        UserRelationSelectActivity.reloadRelations(activity, true);
    }
}
