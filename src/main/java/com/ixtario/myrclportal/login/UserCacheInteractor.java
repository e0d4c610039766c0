package com.ixtario.myrclportal.login;

import com.ixtario.myrclportal.user.User;

/**
 * Interface definition for a callback to be invoked when user cache loaded or cleared.
 */
public interface UserCacheInteractor {

    /**
     * Request to load user cache. A callback {@link OnUserCacheLoadListener #onUserCacheLoad(User)}
     * will be invoked if a cached user is found.
     */
    void load(OnUserCacheLoadListener listener);

    /**
     * Request to clear user cache. A callback {@link OnUserCacheClearListener #onUserCacheClear()}
     * will be invoked after user cache clearing is complete.
     */
    void clear(OnUserCacheClearListener listener);

    /**
     * Interface definition for a callback to be invoked when user cache will be loaded
     */
    interface OnUserCacheLoadListener {

        /**
         * Callback invoked when the user cache has been loaded
         */
        void onUserCacheLoad(User user);
    }

    /**
     * Interface definition for a callback to be invoked when user cache will be cleared.
     */
    interface OnUserCacheClearListener {

        /**
         * Callback invoked when the user cache has been cleared.
         */
        void onUserCacheClear();
    }
}
