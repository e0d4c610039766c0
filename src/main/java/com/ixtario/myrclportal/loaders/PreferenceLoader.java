package com.ixtario.myrclportal.loaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Reads and writes values in shared preferences. Objects are kept as Gson JSON under the given
 * key, in the same form SharedPreferencesPropertiesClient uses, so both read each other's values.
 */
public class PreferenceLoader {

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private final SharedPreferences sharedPreferences;

    private PreferenceLoader(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Uses the default shared preferences of the application.
     */
    public static PreferenceLoader load(Context context) {
        return new PreferenceLoader(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Uses the private preferences file with the given name.
     */
    public static PreferenceLoader load(Context context, String name) {
        return new PreferenceLoader(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * A null value removes the key.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).commit();
        } else {
            sharedPreferences.edit().putString(key, GSON.toJson(value)).commit();
        }
    }

    /**
     * Null when the key is absent or its content does not parse.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        try {
            return GSON.fromJson(sharedPreferences.getString(key, null), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Null when the key is absent.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * False when the key is absent.
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
}
