/*
 * Handles the result of fetching the current user's team member record for FamilyInfoActivity. On
 * success it shows the member's team nickname and then runs the follow-up callback; on failure it
 * hands the error to the activity.
 */
package app.family.listener;

import app.callback.ActionCallback;
import app.callback.RequestListener;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

public class FamilyInfoMyNameCallback implements RequestListener<TeamMember> {

    public final FamilyInfoActivity activity;
    public final ActionCallback callback;

    public FamilyInfoMyNameCallback(FamilyInfoActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // There is no destroyed check and no follow-up here, so the callback runs only after a
        // successful load.
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(TeamMember teamMember) {
        // Once the activity is destroyed, both the text update and the follow-up callback are
        // skipped.
        if (activity.isDestroyed()) return;
        activity.mTvMyName.setText(teamMember.getTeamNick());
        callback.run();
    }
}
