package com.ixtario.myrclportal.presentation.services;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class MessagingService extends FirebaseMessagingService {
    public MessagingService() {
    }

    /**
     * Subclasses turn a message's title and body into user output. This overload is separate from
     * the RemoteMessage callback.
     */
    public abstract void onMessageReceived(String title, String body);
}
