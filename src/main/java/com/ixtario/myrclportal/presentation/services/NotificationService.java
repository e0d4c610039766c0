/*
 * Shows each incoming push message as a system notification whose tap opens either the inbox
 * screen or the news screen. The base class has already reduced the message to a title and body,
 * so this class only builds the tap target, makes sure the notification channel exists, and posts
 * the notification. The channel ID constant ties the channel created in setupChannels to the
 * builder that posts into it.
 */
package com.ixtario.myrclportal.presentation.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.inbox.InboxViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.news.NewsFragment;

public class NotificationService extends MessagingService {
    /**
     * Shared by setupChannels and the builder; both must use the same ID or the notification is
     * posted to a channel that was never created.
     */
    private static final String MYRCL_CHANNEL_ID = "myrcl_channel";

    @Override
    public void onMessageReceived(String title, String body) {
        Intent intent;
        // The static NewsFragment.isAppRunning flag picks the tap target: InboxViewImpl when it is
        // set, NewsActivity otherwise.
        if (NewsFragment.isAppRunning)
            intent = new Intent(this, InboxViewImpl.class);
        else
            intent = new Intent(this, NewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // Above R means API 31 and later, where a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on older versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_48dp);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the call repeats for every message, and creating a
        // channel with an existing ID does not make a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            setupChannels();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, MYRCL_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small_24dp)
                .setLargeIcon(icon)
                .setChannelId(MYRCL_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        // The fixed ID 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Builds the high-importance channel, with green lights and vibration, under MYRCL_CHANNEL_ID;
     * the inner version check repeats the caller's guard.
     */
    private void setupChannels() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence adminChannelName = "MyRCL Notification";
        String adminChannelDescription = "New Message";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel adminChannel;
            adminChannel = new NotificationChannel(MYRCL_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_HIGH);
            adminChannel.setDescription(adminChannelDescription);
            adminChannel.enableLights(true);
            adminChannel.setLightColor(Color.GREEN);
            adminChannel.enableVibration(true);
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
