package com.ixtario.myrclportal.presentation.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public abstract class MessagingService extends FirebaseMessagingService {
    public MessagingService() {
    }

    /**
     * Hands each message on as its title and body: the notification part's, or for a data-only
     * message its "title" and "body" data.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        onMessageReceived(notification != null ? notification.getTitle() : message.getData().get("title"),
                notification != null ? notification.getBody() : message.getData().get("body"));
    }

    /**
     * Subclasses turn a message's title and body into user output.
     */
    public abstract void onMessageReceived(String title, String body);
}
