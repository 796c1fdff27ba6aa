/*
 * Applies the fetched team to the family chat once it arrives. A failed fetch leaves the screen
 * unchanged.
 */
package app.chat.avchat.callback;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class TeamJoinCallback implements RequestListener<Team> {
    public final FamilyMessageActivity activity;

    public TeamJoinCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        // The reply can arrive after the screen is closed, and returning here keeps updates away
        // from a destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        FamilyMessageActivity.accessUpdateTeamInfo(activity, team);
        // If the user is no longer in the team, input is disabled; otherwise the family data is
        // refreshed.
        if (!team.isMyTeam()) {
            FamilyMessageActivity.accessDisableInputAsLeft(activity);
        } else {
            FamilyMessageActivity.accessRefreshFamily(activity);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }
}
