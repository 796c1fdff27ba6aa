// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.contact.ContactChangedObservable), which no registry serves: tells the registered observers about friend and black list changes.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registering the same observer twice keeps one entry, and each notify hands the same account list
 * to every observer.
 */
public class ContactChangedObservable {
    public final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyAddedOrUpdated(List<String> accounts) {
        for (ContactChangedObserver observer : observers) observer.onAddedOrUpdatedFriends(accounts);
    }

    public void notifyDelete(List<String> accounts) {
        for (ContactChangedObserver observer : observers) observer.onDeletedFriends(accounts);
    }

    public void notifyAddToBlackList(List<String> accounts) {
        for (ContactChangedObserver observer : observers) observer.onAddUserToBlackList(accounts);
    }

    public void notifyRemoveFromBlackList(List<String> accounts) {
        for (ContactChangedObserver observer : observers) observer.onRemoveUserFromBlackList(accounts);
    }
}
