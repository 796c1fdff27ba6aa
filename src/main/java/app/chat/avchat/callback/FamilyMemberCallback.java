/*
 * Takes a TeamMember result for FamilyMessageActivity, stores it as the activity's self team
 * member, then applies member status from that stored value.
 */
package app.chat.avchat.callback;

import app.callback.RequestListener;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilyMemberCallback implements RequestListener<TeamMember> {

    public final FamilyMessageActivity activity;

    public FamilyMemberCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final TeamMember member) {
        // The result can arrive after the activity is gone, and returning early avoids touching a
        // destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        FamilyMessageActivity.accessSetSelfTeamMember(activity, member);
        // Reads the stored member back rather than using the argument, so the status comes from
        // what the activity now holds.
        FamilyMessageActivity.accessApplyMemberStatus(activity, FamilyMessageActivity.accessSelfTeamMember(activity));
    }

    /**
     * Failures are ignored, so the previous member and status stay in place.
     */
    @Override
    public void onFailure(Throwable e) {
    }
}
