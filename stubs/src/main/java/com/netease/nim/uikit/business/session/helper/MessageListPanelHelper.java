// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.helper.MessageListPanelHelper), which no registry serves.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageListPanelHelper {
    public interface LocalMessageObserver {
        void onAddMessage(IMMessage message);

        void onClearMessages(String account);
    }

    public static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();
    public final List<LocalMessageObserver> observers = new CopyOnWriteArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyAddMessage(IMMessage message) {
        for (LocalMessageObserver observer : observers) observer.onAddMessage(message);
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver observer : observers) observer.onClearMessages(account);
    }
}
