/*
 * Keeps one shared list of call-state observers and ties the system phone listener to it. observe
 * adds or removes an observer and switches TelephonyManager listening on or off only when the list
 * turns empty or non-empty. The listener forwards non-idle states to a copy of the list.
 */
package app.common.core.observer;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;
import com.renverio.renverio.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统电话状态监听：来电或接通电话占用线路时通知观察者（参数为 TelephonyManager 的通话状态）。
 *
 * The phone state is listened to while at least one observer is registered.
 */
public class CallEventRegistry {

    private static class InstanceHolder {
        private static final CallEventRegistry instance = new CallEventRegistry();
    }

    public final List<Observer<Integer>> observers = new ArrayList<>();

    public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                notifyObservers(state);
            }
        }
    };

    public static CallEventRegistry getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void observe(Observer<Integer> observer, boolean register) {
        boolean wasEmpty = observers.isEmpty();
        if (register) {
            // Registering the same observer twice keeps one entry, so it is notified once per
            // state.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        // Example: the first observe(o, true) turns empty into non-empty and starts
        // LISTEN_CALL_STATE; a second observer changes nothing; removing the last one sets
        // LISTEN_NONE.
        if (wasEmpty != observers.isEmpty()) {
            TelephonyManager manager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            manager.listen(phoneStateListener, observers.isEmpty() ? PhoneStateListener.LISTEN_NONE : PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void notifyObservers(int state) {
        List<Observer<Integer>> current;
        synchronized (this) {
            // The list is copied under the lock and observers run outside it, so an observer may
            // call observe while it is being notified without disturbing the loop.
            current = new ArrayList<>(observers);
        }
        for (Observer<Integer> observer : current) {
            observer.onEvent(state);
        }
    }
}
