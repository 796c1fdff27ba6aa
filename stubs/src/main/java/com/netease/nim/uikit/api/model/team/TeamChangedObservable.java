// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.team.TeamChangedObservable), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers team and member observers, but has no notify methods, unlike the kit, which passes
 * changes on.
 */
public class TeamChangedObservable {
    public final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    public final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (register) {
            if (!teamObservers.contains(observer)) teamObservers.add(observer);
        } else {
            teamObservers.remove(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (register) {
            if (!memberObservers.contains(observer)) memberObservers.add(observer);
        } else {
            memberObservers.remove(observer);
        }
    }
}
