/*
 * Keeps the family chat's team info current. It filters team change events down to the team whose
 * id equals the activity's session id.
 */
package app.chat.avchat.callback;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import java.util.List;

public class TeamChangeObserver implements TeamDataChangedObserver {
    public final FamilyMessageActivity activity;

    public TeamChangeObserver(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        // A null list is ignored. Otherwise the first team matching the session id is applied and
        // the loop stops, so later entries with the same id are skipped.
        if (teams == null) {
            return;
        }
        for (Team team : teams) {
            if (TextUtils.equals(team.getId(), activity.sessionId)) {
                FamilyMessageActivity.accessUpdateTeamInfo(activity, team);
                break;
            }
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        if (team == null) {
            return;
        }
        // A matching removed team still goes to the activity as its latest info, through the same
        // call used for updates.
        if (TextUtils.equals(team.getId(), activity.sessionId)) {
            FamilyMessageActivity.accessUpdateTeamInfo(activity, team);
        }
    }
}
