package com.ixtario.myrclportal.login;

/**
 * Interface definition for a callback to be invoked when user credential has been saved or loaded.
 */
public interface UserCredentialCacheInteractor {

    /**
     * Listener for loading user retrieved credential cache.
     */
    interface OnLoadUserPasswordCacheListener {
        /**
         * Callback invoked when user credential cache has been loaded.
         * @param username The username credentials.
         * @param password The password credentials.
         * @param remember Whether the credentials are remembered.
         */
        void onLoad(String username, String password, boolean remember);
    }

    /**
     * Listener for saving user credential cache.
     */
    interface OnSaveUserPasswordCacheListener {
        /**
         * Callback invoked when user credential cache has been saved.
         *
         */
        void onSave();
    }

    /**
     * Request to save user credentials. A callback
     * {@link OnSaveUserPasswordCacheListener #onSave()} will be
     * invoked after user credential saving is complete.
     */
    void save(String username, String password, boolean remember, OnSaveUserPasswordCacheListener listener);

    /**
     * Request to load user credentials. A callback
     * {@link OnLoadUserPasswordCacheListener #onLoad(String, String, boolean)} will be
     * invoked after user credential loading is complete.
     */
    void load(OnLoadUserPasswordCacheListener listener);
}
