/*
 * Stand-in for Firebase Cloud Messaging's service (not served here; the push service is not
 * rebuilt: see README). A plain Android service that the app declares in its manifest.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called with each message that reaches the app; the app's service overrides it. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
