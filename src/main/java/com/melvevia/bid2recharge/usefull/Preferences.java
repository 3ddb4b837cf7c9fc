/*
 * Reads and writes strings in the app's default shared preferences. get returns null for a missing
 * key, and setting null removes the key.
 */
package com.melvevia.bid2recharge.usefull;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {
    private SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
