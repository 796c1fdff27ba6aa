/*
 * Binds RoomUserTagView's five child views by id when constructed and nulls them on unbind.
 * Construction must happen before setUserInfo is used, since that method reads four of these
 * fields without null checks.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.UserLevelConsumeView;
import com.renverio.renverio.widget.UserLevelContributionView;
import com.renverio.renverio.widget.UserLevelHeartView;

public class RoomUserTagView_ViewBinding implements Unbinder {

    public RoomUserTagView target;

    public RoomUserTagView_ViewBinding(RoomUserTagView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different class,
        // naming the field in its message, so a layout missing any of these ids breaks
        // construction.
        target.mLayoutValue = Utils.findRequiredViewAsType(source,
                R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
        target.mLevelConsumeView = Utils.findRequiredViewAsType(source,
                R.id.level_consume_view, "field 'mLevelConsumeView'", UserLevelConsumeView.class);
        target.mLevelHeartView = Utils.findRequiredViewAsType(source,
                R.id.level_heart_view, "field 'mLevelHeartView'", UserLevelHeartView.class);
        target.mLevelContributionView = Utils.findRequiredViewAsType(source,
                R.id.level_contribution_view, "field 'mLevelContributionView'", UserLevelContributionView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source,
                R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomUserTagView target = this.target;
        // Guards against unbinding twice: the first call clears target, so a repeat reaches this
        // throw.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the view's references to its children, so setUserInfo after
        // this would fail on the null level views.
        target.mLayoutValue = null;
        target.mLevelConsumeView = null;
        target.mLevelHeartView = null;
        target.mLevelContributionView = null;
        target.mTvAdmin = null;
    }
}
