/*
 * Reads and writes string values in the app's private "prefs" file.
 */
package com.torreto.dualwhatsapp.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public String getPreference(String key) {
        // Missing keys give an empty string, never null.
        return preferences.getString(key, "");
    }

    public void setPreference(String key, String value) {
        // apply returns before the disk write finishes.
        preferences.edit().putString(key, value).apply();
    }
}
