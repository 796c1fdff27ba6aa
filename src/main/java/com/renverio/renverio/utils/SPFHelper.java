/*
 * Typed wrapper over one SharedPreferences file, opened in private mode and named CPDD unless
 * another name is given. Each put writes a single key with commit and returns whether that
 * succeeded. Each get returns the stored value or the caller's default. The null checks on
 * preferences make puts return false and gets return the class's zero or empty fallbacks, or null
 * for string sets.
 */
package com.renverio.renverio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class SPFHelper {

    /**
     * These fallbacks are returned only when preferences is null; otherwise a missing key yields
     * the caller's default.
     */
    public final Float defaultFloat = 0.0f;
    public final Integer defaultInteger = 0;
    public final Boolean defaultBoolean = false;
    public final Long defaultLong = 0L;
    public final String defaultString = "";
    public SharedPreferences preferences = null;

    public SPFHelper(Context context) {
        this(context, null);
    }

    public SPFHelper(Context context, String preferenceName) {
        // A null name and an empty name both open the file named CPDD.
        if (TextUtils.isEmpty(preferenceName)) {
            preferences = context.getSharedPreferences("CPDD", Context.MODE_PRIVATE);
        } else {
            preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        }
    }

    public boolean putBoolean(String key, Boolean value) {
        if (null != preferences) {
            // commit writes synchronously and returns whether the write succeeded, so the calling
            // thread waits for the disk.
            return preferences.edit().putBoolean(key, value).commit();
        } else {
            return false;
        }
    }

    public Boolean getBoolean(String key, Boolean value) {
        if (null != preferences) {
            // The boxed default is unboxed here, so a null value argument throws
            // NullPointerException; the same holds for the int and long getters and the boxed
            // puts.
            return preferences.getBoolean(key, value);
        } else {
            return defaultBoolean;
        }
    }

    public boolean putInt(String key, Integer value) {
        if (null != preferences) {
            return preferences.edit().putInt(key, value).commit();
        } else {
            return false;
        }
    }

    public Integer getInt(String key, Integer value) {
        if (null != preferences) {
            return preferences.getInt(key, value);
        } else {
            return defaultInteger;
        }
    }

    public boolean putLong(String key, Long value) {
        if (null != preferences) {
            return preferences.edit().putLong(key, value).commit();
        } else {
            return false;
        }
    }

    public Long getLong(String key, Long value) {
        if (null != preferences) {
            return preferences.getLong(key, value);
        } else {
            return defaultLong;
        }
    }

    public boolean putString(String key, String value) {
        if (null != preferences) {
            return preferences.edit().putString(key, value).commit();
        } else {
            return false;
        }
    }

    public String getString(String key, String value) {
        if (null != preferences) {
            return preferences.getString(key, value);
        } else {
            return defaultString;
        }
    }

    public boolean putStringSet(String key, Set<String> value) {
        if (null != preferences) {
            return preferences.edit().putStringSet(key, value).commit();
        } else {
            return false;
        }
    }

    public Set<String> getStringSet(String key, Set<String> value) {
        if (null != preferences) {
            return preferences.getStringSet(key, value);
        }
        // Unlike the other getters, the caller's default is not returned here when preferences is
        // null.
        return null;
    }

    public void clear() {
        // apply queues the write and returns nothing, unlike the committing puts; every key in
        // this preferences file is removed.
        preferences.edit().clear().apply();
    }
}
