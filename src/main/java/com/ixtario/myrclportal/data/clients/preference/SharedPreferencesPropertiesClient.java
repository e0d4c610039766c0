/*
 * Persists objects as JSON strings in a primary SharedPreferences store and reads them back into a
 * caller-given Type, with an optional second store that is only read. Each write and read builds
 * Gson with the same date pattern, so Date fields round-trip as that text. Reads and removal catch
 * any exception, log it and return null.
 */
package com.ixtario.myrclportal.data.clients.preference;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtario.myrclportal.data.clients.PropertiesClient;

import java.lang.reflect.Type;

public class SharedPreferencesPropertiesClient implements PropertiesClient {

    private SharedPreferences sharedPreferences;
    private SharedPreferences defaultSharedPreference;

    /**
     * The first argument must exist or indexing throws, and it is the store used by every method
     * except the default-store read. A second argument becomes that default store, and any more
     * are ignored.
     */
    public SharedPreferencesPropertiesClient(SharedPreferences... sharedPreferencesArray) {
        this.sharedPreferences = sharedPreferencesArray[0];

        if (sharedPreferencesArray.length > 1) {
            this.defaultSharedPreference = sharedPreferencesArray[1];
        }
    }

    @Override
    public boolean store(String key, Object data) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String content = gson.toJson(data);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, content);

        boolean isSuccess = editor.commit();
        editor.apply();
        return isSuccess;
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    @Override
    public <T> T retrieve(String key, Type type) {
        T result = null;

        try {
            // A missing key gives null content, which Gson turns into a null result rather than an
            // exception.
            String content = sharedPreferences.getString(key, null);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            result = gson.fromJson(content, type);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

        return result;
    }

    @Override
    public <T> T retrieve(String key, T defaultValue, Type type) {

        try {
            String content = sharedPreferences.getString(key, null);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            T result = gson.fromJson(content, type);

            // The default covers only an absent or null-valued entry; a parse failure returns null
            // instead.
            return result != null ? result : defaultValue;
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            defaultValue = null;
        }

        return defaultValue;
    }

    @Override
    public <T> T remove(String key, Type type) {
        T result = null;

        try {
            String content = sharedPreferences.getString(key, null);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            result = gson.fromJson(content, type);

            // Removal follows a successful parse, so unparseable content stays stored while null
            // is returned.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            result = null;
        }

        return result;
    }


    @Override
    public <T> T retrieveFromDefaultPreference(String key, Type type) {
        T result = null;

        try {
            // This field is null when only one store was supplied; the resulting exception is
            // caught and null is returned.
            String content = defaultSharedPreference.getString(key, null);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            result = gson.fromJson(content, type);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

        return result;
    }
}
