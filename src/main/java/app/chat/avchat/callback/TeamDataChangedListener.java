/*
 * Redraws every row of the recent list whenever team data is updated; removing a team triggers no
 * refresh here.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

/**
 * 群信息的变化监听
 */
public class TeamDataChangedListener implements TeamDataChangedObserver {

    public final ChatRecentFragment fragment;

    public TeamDataChangedListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        // 群信息变化时刷新列表
        ChatRecentFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onRemoveTeam(Team team) {
    }
}
