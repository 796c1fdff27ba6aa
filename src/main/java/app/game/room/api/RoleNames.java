/*
 * Maps wolf-game role keys to display names and carries a heartbeat timestamp. It is a lazily
 * created singleton whose map is filled once in the constructor with six roles. startTimer returns
 * a stream that updates lastTime on each emission, resetTime zeroes it and getLastTime reads it.
 */
package app.game.room.api;

import io.reactivex.Observable;

import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoleNames {
    public Map<String, String> roleMap = new ArrayMap<>();
    /**
     * Wall-clock millis of the last timer emission; 0 means reset or never stamped.
     */
    public long lastTime;

    private static class InstanceHolder {
        public static final RoleNames instance = new RoleNames();

        public static RoleNames getInstance() {
            return instance;
        }
    }

    public static RoleNames getInstance() {
        return InstanceHolder.getInstance();
    }

    public RoleNames() {
        roleMap.put("civilian", "平民");
        roleMap.put("wolf", "狼人");
        roleMap.put("guard", "守卫");
        roleMap.put("witch", "女巫");
        roleMap.put("seer", "预言家");
        roleMap.put("hunter", "猎人");
    }

    /**
     * Returns null for any key outside the six seeded roles. Lookup is case-sensitive, so "wolf"
     * finds an entry but "Wolf" does not.
     */
    public String getRoleName(String role) {
        return roleMap.get(role);
    }

    /**
     * Emits at once and then every 3 s, stamping lastTime each time. The stream is cold, so
     * nothing is stamped until it is subscribed, and each subscriber runs its own interval writing
     * the same field.
     */
    public Observable<Long> startTimer() {
        return Observable.interval(0L, 3000, TimeUnit.MILLISECONDS).map(aLong -> {
            lastTime = System.currentTimeMillis();
            return aLong;
        });
    }

    public void resetTime() {
        lastTime = 0;
    }

    public long getLastTime() {
        return lastTime;
    }
}
