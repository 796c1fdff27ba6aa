/*
 * Redraws the whole recent-contacts list whenever team member data is updated, so the rows reflect
 * the changed members.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

public class RecentTeamMemberObserver implements TeamMemberDataChangedObserver {
    public final ChatRecentFragment fragment;

    public RecentTeamMemberObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    public void onUpdateTeamMember(List<TeamMember> list) {
        // The changed members are not inspected; every row is rebound.
        ChatRecentFragment.getRecentAdapter(this.fragment).notifyDataSetChanged();
    }

    /**
     * Removal events leave the list as it is.
     */
    public void onRemoveTeamMember(List<TeamMember> list) {
    }
}
