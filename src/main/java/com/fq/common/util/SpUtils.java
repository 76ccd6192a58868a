/*
 * Reads and writes one SharedPreferences file named "shipin" through typed getters and setters.
 * getInstance lazily creates one shared instance from the first Context it receives and ignores
 * later contexts. Each put opens its own editor and calls commit, which writes synchronously
 * before returning.
 */
package com.fq.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    public static final String PREFS_NAME = "shipin";

    public static SpUtils instance;
    public SharedPreferences prefs;

    public SpUtils(Context context) {
        // MODE_MULTI_PROCESS is combined with MODE_PRIVATE, so the file stays private to the app
        // while the framework is asked to reload it when another process changes it.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        if (instance == null) {
            // The public constructor can still create extra objects, all backed by the same named
            // file.
            return instance = new SpUtils(context);
        }
        return instance;
    }


    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = edit();
        editor.putBoolean(key, value);
        // commit blocks until the write finishes and returns a success flag, which is ignored
        // here; the other setters below do the same.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public float getFloat(String key, float defVal) {
        return prefs.getFloat(key, defVal);
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public long getLong(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    public String getString(String key) {
        // Returns null when the key has no entry.
        return prefs.getString(key, null);
    }


    public String getStringWithDefault(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = edit();
        editor.putString(key, value);
        editor.commit();
    }


}
