/*
 * Loads and clears the cached user through RxUser's static methods, using the context given at
 * construction. Both calls run synchronously on the caller's thread: load calls its listener only
 * when a cached user exists, while clear always calls its listener once clearing has returned.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;

import com.ixtario.myrclportal.user.RxUser;

/**
 * Interactor implementation class for the {@link UserCacheInteractor}.
 */
public class UserCacheInteractorImpl implements UserCacheInteractor {

    private Context mContext;

    /**
     * Constructor
     * @param context app context.
     */
    public UserCacheInteractorImpl(Context context) {

        mContext = context;
    }

    /**
     * Implements {@link UserCacheInteractor#load(OnUserCacheLoadListener)}.
     */
    @Override
    public void load(OnUserCacheLoadListener listener) {
        RxUser user = RxUser.load(mContext);

        // When no user is cached, the listener is never called, so callers get no signal for the
        // empty case.
        if(user!= null) {
            listener.onUserCacheLoad(user);
        }
    }

    /**
     * Implements {@link UserCacheInteractor#clear(OnUserCacheClearListener)}.
     */
    @Override
    public void clear(OnUserCacheClearListener listener) {
        RxUser.clear(mContext);
        // Runs only after RxUser.clear returns normally; an exception from clear skips it.
        listener.onUserCacheClear();
    }

}
