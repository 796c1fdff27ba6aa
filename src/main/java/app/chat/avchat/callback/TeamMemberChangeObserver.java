/*
 * Watches team member changes and reacts when the current user's own membership changes. Updates
 * are compared with the activity's cached self member: a mute change reapplies member status, a
 * type change reloads the family user, and then the cache is replaced. The message list refreshes
 * after every update. If the current user is removed, input is disabled and a dialog appears that
 * closes the screen on OK.
 */
package app.chat.avchat.callback;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import java.util.List;

public class TeamMemberChangeObserver implements TeamMemberDataChangedObserver {
    public final FamilyMessageActivity activity;

    public TeamMemberChangeObserver(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> teamMembers) {
        // Without a cached self member there is nothing to compare, so only the refresh below
        // runs.
        if (FamilyMessageActivity.accessSelfTeamMember(activity) != null) {
            for (TeamMember teamMember : teamMembers) {
                if (TextUtils.equals(teamMember.getAccount(), activity.userInfo.get_id())) {
                    if (FamilyMessageActivity.accessSelfTeamMember(activity).isMute() != teamMember.isMute()) {
                        FamilyMessageActivity.accessApplyMemberStatus(activity, teamMember);
                    }
                    if (FamilyMessageActivity.accessSelfTeamMember(activity).getType() != teamMember.getType()) {
                        FamilyMessageActivity.accessLoadFamilyUser(activity);
                    }
                    // The cache is replaced after both comparisons, so the next update is compared
                    // against this one.
                    FamilyMessageActivity.accessSetSelfTeamMember(activity, teamMember);
                }
            }
        }
        activity.refreshMessages();
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {
        for (TeamMember member : members) {
            if (TextUtils.equals(member.getAccount(), activity.userInfo.get_id())) {
                FamilyMessageActivity.accessDisableInputAsLeft(activity);
                // The dialog cannot be dismissed by touching outside it, so OK, which finishes the
                // activity, is the way out.
                new CommonMsgDialog(FamilyMessageActivity.accessActivityContext(activity))
                        .setCancelableOnTouchOutside(false)
                        .setContent(activity.getString(R.string.chat_family_kick_out_tip))
                        .setOnOkListener(() -> activity.finish())
                        .show();
                // Stops at the first match, so a repeated entry for the user does not open a
                // second dialog.
                break;
            }
        }
    }
}
