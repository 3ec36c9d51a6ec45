package com.belvetec.ekitap.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's settings that outlive a restart (the signed-in flag, the saved username and password),
 * kept in its private preferences with the strings encrypted. A missing string reads as "", a
 * missing flag as false.
 */
public class SecureSharedHelper {

    private static final String PREFERENCES_NAME = "ekitap_settings";

    private final SharedPreferences preferences;
    private final SecurePreferences securePreferences;

    public SecureSharedHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Opened under the same file name as the preferences above. Only its encrypt and decrypt
        // are used here; every value is stored through the plain preferences.
        securePreferences = new SecurePreferences(context, PREFERENCES_NAME, context.getPackageName(), true);
    }

    public String getStringValue(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return "";
        }
        // Undoes setStringValue step by step: Base64 without line breaks, then decrypt, then
        // UTF-8.
        return new String(securePreferences.decrypt(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public void setStringValue(String key, String value) {
        // A null value throws NullPointerException here, before anything is written.
        byte[] encrypted = securePreferences.encrypt(value.getBytes(StandardCharsets.UTF_8));
        // apply() writes to disk in the background, but a read on the same preferences sees the
        // value at once.
        preferences.edit().putString(key, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply();
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
