/*
 * Feeds a team lookup into FamilyInfoActivity. A successful fetch refreshes the screen's team
 * info, while a failure reports the error and closes the activity.
 */
package app.family.listener;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;

public class FamilyInfoTeamCallback implements RequestListener<Team> {

    public final FamilyInfoActivity activity;

    public FamilyInfoTeamCallback(FamilyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        if (activity.isDestroyed()) return;
        // The destroyed check keeps a late result from touching a screen that has already gone.
        activity.updateTeamInfo(team);
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.handleError(throwable);
        // Closing after the error ends the screen instead of leaving it open with no team data
        // loaded.
        activity.finish();
    }
}
