/*
 * Keeps the username, password and remember flag in a preference store named "credentials" through
 * PreferenceLoader, using the context given at construction. save and load both run synchronously
 * and call their listener before they return, so a load after a save reads whatever that save
 * wrote.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;

import com.ixtario.myrclportal.loaders.PreferenceLoader;

/**
 * Interactor implementation class for the {@link UserCredentialCacheInteractor}.
 */
public class UserCredentialCacheInteractorImpl implements UserCredentialCacheInteractor {

    private Context mContext;

    /**
     * Constructor
     * @param context app context.
     */
    public UserCredentialCacheInteractorImpl(Context context) {

        mContext = context;
    }

    /**
     * Implements {@link UserCredentialCacheInteractor#save(String, String, boolean, OnSaveUserPasswordCacheListener)}.
     */
    @Override
    public void save(String username, String password, boolean remember, OnSaveUserPasswordCacheListener listener) {
        // When remember is false, both strings are replaced with empty ones, so earlier saved
        // values are overwritten; for example, save("a", "b", false) stores "", "" and false, and
        // a later load reports exactly those.
        if (!remember) {
            username = "";
            password = "";
        }
        PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext, "credentials");
        preferenceLoader.putString("username", username);
        preferenceLoader.putString("password", password);
        preferenceLoader.putBoolean("remember", remember);
        // The listener runs only after all three values have been written.
        listener.onSave();
    }

    /**
     * Implements {@link UserCredentialCacheInteractor#load(OnLoadUserPasswordCacheListener)}.
     */
    @Override
    public void load(OnLoadUserPasswordCacheListener listener) {
        PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext, "credentials");

        String username = preferenceLoader.getString("username");
        boolean remember = preferenceLoader.getBoolean("remember");
        String password = preferenceLoader.getString("password");

        // Values are read in a different order from the listener's parameters, but they reach it
        // as username, password, remember.
        listener.onLoad(username, password, remember);
    }

}
