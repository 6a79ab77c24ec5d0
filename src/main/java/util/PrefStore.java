/*
 * Typed get and put over one SharedPreferences file named app, opened private from App.instance.
 * Each picks the preference type from the runtime class of the default or the value, and put with
 * null removes the key.
 */
package util;

import android.content.SharedPreferences;

import com.dalbenix.nhealthywalk.App;

/**
 * The app's SharedPreferences; a value is read with the type of its default.
 */
public final class PrefStore {
    private PrefStore() {
    }

    private static SharedPreferences prefs() {
        // Fetched on each call, so App.instance must already be set.
        return App.instance.getSharedPreferences("app", 0);
    }

    public static Object get(Object defaultValue, String key) {
        SharedPreferences prefs = prefs();
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        // Any other default, null included, reads a string, so the default's type must match what
        // was stored: after put(key, 8000), get(0, key) gives 8000, but a string default fails the
        // type check.
        return prefs.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Other types, a Double say, are kept as their toString text and come back only as
            // strings.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
