// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.user.UserInfoObservable), which no registry serves.
package com.netease.nim.uikit.api.model.user;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers each observer once and hands every changed account list to all of them.
 */
public class UserInfoObservable {
    public final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver observer : observers) observer.onUserInfoChanged(accounts);
    }
}
