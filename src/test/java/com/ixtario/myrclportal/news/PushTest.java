/*
 * Tests that NotificationService turns a pushed message into a notification whose tap opens News,
 * or the inbox while a news screen is running. The service reads NewsFragment.isAppRunning, a
 * static flag, so the test resets it first and then sets up the running case by starting
 * NewsActivity after signing in. Each check reads the first notification in the shadow manager's
 * list.
 */
package com.ixtario.myrclportal.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.inbox.InboxViewImpl;
import com.ixtario.myrclportal.presentation.services.NotificationService;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.news.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class PushTest extends AppTest {

    @Test
    public void aPushOpensNewsOrWhileNewsRunsTheInbox() {
        // Earlier tests of this JVM leave their news screens undestroyed.
        NewsFragment.isAppRunning = false;
        // setupService creates the service and runs its onCreate, giving it a context to get the
        // notification manager from.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage("Crew news", "A new article is out", null));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Crew news", shadowOf(shown).getContentTitle());
        assertEquals("A new article is out", shadowOf(shown).getContentText());
        assertEquals(NewsActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A message with no notification part and only a body in its data still produces a
        // notification with that body as its text.
        service.onMessageReceived(new RemoteMessage(null, null, Collections.singletonMap("body", "Data only")));
        assertEquals("Data only", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());

        signIn(MARIA, PASSWORD);
        // Starting NewsActivity after signing in marks news as running, so the next message points
        // to the inbox instead.
        start(NewsActivity.class);
        service.onMessageReceived(new RemoteMessage("Inbox", "You have a new message", null));
        shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("You have a new message", shadowOf(shown).getContentText());
        assertEquals(InboxViewImpl.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
