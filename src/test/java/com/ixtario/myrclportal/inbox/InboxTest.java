/*
 * Tests the inbox screen against the messages stored for MARIA in the server store: ordering,
 * search, opening a message, swipe pinning, deleting from the message view or in edit mode, and
 * undo. The tests change statuses in the shared store, so a deep copy is taken before each test
 * and the array is refilled from it afterwards. The tests take status 2 as read and 3 as deleted,
 * and wait on the store until the app's request has set them. Results of the message screen are
 * handed back by hand with receiveResult, since the test drives both activities itself.
 */
package com.ixtario.myrclportal.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.inbox.messagedetails.MessageDetailsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubs.server.StandInServer;

public class InboxTest extends AppTest {

    /**
     * Snapshot of MARIA's inbox taken before each test.
     */
    private JsonArray saved;

    @Before
    public void saveMariasInbox() {
        // A deep copy, so status changes made later in the store do not reach the snapshot.
        saved = inbox().deepCopy();
    }

    /** Puts back the statuses this test changed: other tests read Maria's inbox too. */
    @After
    public void restoreMariasInbox() {
        // The array is emptied and refilled in place rather than replaced, so the store keeps the
        // same array object it hands out.
        JsonArray inbox = inbox();
        while (inbox.size() > 0) {
            inbox.remove(0);
        }
        inbox.addAll(saved);
    }

    private static JsonArray inbox() {
        return StandInServer.store().object("inbox").getAsJsonArray(MARIA);
    }

    /**
     * Looks a message up by inbox_id; an unknown id throws AssertionError and so fails the test.
     */
    private static int status(long id) {
        for (JsonElement message : inbox()) {
            if (message.getAsJsonObject().get("inbox_id").getAsLong() == id) {
                return message.getAsJsonObject().get("status").getAsInt();
            }
        }
        throw new AssertionError("no message " + id);
    }

    /** Signs in as Maria and opens Inbox from the landing drawer, whose badge shows her 3 unread. */
    private static InboxViewImpl openInbox() {
        signIn(MARIA, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        ((DrawerLayout) landing.findViewById(R.id.drawerlayout)).openDrawer(Gravity.START, false);
        await("the unread badge", () -> "3".equals(badge(landing)));
        click(landing, "Inbox");
        InboxViewImpl inbox = follow(nextStarted(landing));
        await("the messages", () -> shows(inbox, "Your itinerary has changed"));
        return inbox;
    }

    private static String badge(Activity activity) {
        // Searches the whole window, drawer included. Null means either no Inbox caption or a
        // hidden badge, and await treats both as not ready yet.
        View caption = find(activity.getWindow().getDecorView(), "Inbox");
        if (caption == null) {
            return null;
        }
        TextView badge = ((View) caption.getParent()).findViewById(R.id.navigation_drawer_adapter_textview_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static RecyclerView list(Activity inbox) {
        return inbox.findViewById(R.id.inbox_recyclerview);
    }

    private static String title(Activity inbox, int row) {
        // Reads the row through its view holder, so the position asked for must be laid out.
        View view = list(inbox).findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) view.findViewById(R.id.inbox_message_adapter_title)).getText().toString();
    }

    @Test
    public void drawerInboxListsNewestFirstSearchesAndOpeningAMessageMarksItRead() {
        // The payslip is of this month and day in an earlier year (local time, as the app reads it).
        LocalDate then = LocalDate.now().withYear(2020);
        // The fifth stored message is the payslip. Its date is written as LocalDate's own
        // yyyy-MM-dd text followed by a noon time.
        inbox().get(4).getAsJsonObject().addProperty("date_created", then + " 12:00:00");
        InboxViewImpl inbox = openInbox();
        // Six messages in all, with the three newest in the first rows, newest first.
        assertEquals(6, list(inbox).getAdapter().getItemCount());
        assertEquals("Your itinerary has changed", title(inbox, 0));
        assertEquals("Application received", title(inbox, 1));
        assertEquals("Training due", title(inbox, 2));

        EditText search = inbox.findViewById(R.id.inbox_edittext_search);
        // Upper case still finds Payslip available, so the search ignores case.
        search.setText("PAYSLIP");
        await("the search", () -> list(inbox).getAdapter().getItemCount() == 1);
        assertEquals("Payslip available", title(inbox, 0));
        // A message from an earlier year shows month and day in the MMM dd pattern instead of a
        // time of day.
        assertTrue("its date, not a time", shows(inbox, then.format(DateTimeFormatter.ofPattern("MMM dd"))));
        search.setText("");
        await("all messages", () -> list(inbox).getAdapter().getItemCount() == 6);

        // Opening the itinerary message starts the details screen for it.
        click(inbox, "Your itinerary has changed");
        Intent request = nextStarted(inbox);
        MessageDetailsViewImpl details = follow(request);
        assertTrue(shows(details, "Your flight to Miami now leaves at 10:40. Check My Itinerary for the details."));
        assertTrue(shows(details, "Crew Portal"));
        details.onBackPressed();
        // Robolectric does not hand the details screen's result to the inbox by itself, so it is
        // passed on here.
        shadowOf(inbox).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // Status 2 marks message 5007 as read once the app has told the server.
        await("the read status stored", () -> status(5007) == 2);
    }

    @Test
    public void aSwipedMessageIsPinnedUntilTappedAndItsDeleteIconDeletesIt() {
        InboxViewImpl inbox = openInbox();
        // Row 1 is Application received, the second newest.
        swipeLeft(list(inbox), list(inbox).findViewHolderForAdapterPosition(1).itemView);
        // A pinned row's first tap unpins it; the next one opens the message.
        click(inbox, "Application received");
        // Runs pending work so that any start caused by the first tap would show up; none is
        // expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(inbox).getNextStartedActivity());
        click(inbox, "Application received");
        Intent request = nextStarted(inbox);
        MessageDetailsViewImpl details = follow(request);
        // Deleting from the details screen finishes it. Its result then goes back to the inbox,
        // which shows the undo bar and drops the row.
        details.findViewById(R.id.message_details_toolbar_imageview_delete).performClick();
        assertTrue(details.isFinishing());
        shadowOf(inbox).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        await("the undo bar", () -> shows(inbox, "1 message  deleted"));
        assertFalse(shows(inbox, "Application received"));
        // Four seconds of looper time pass with no undo, after which the test expects message 5006
        // stored with status 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the deletion stored", () -> status(5006) == 3);
    }

    private static void swipeLeft(RecyclerView list, View row) {
        // The touch runs along the row's vertical middle and starts 10 px inside the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart, each a twelfth of from further left. With a 1080 px list, from is
        // 1070 and the last move sits near 178 px, about five sixths of the way across.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from - i * from / 12, y, 0));
        }
        // The up event lands where the last move did, 110 ms after the down.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, from - 10 * from / 12, y, 0));
        // One second of looper time lets the swipe settle before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void undoKeepsAMessageDeletedInEditMode() {
        InboxViewImpl inbox = openInbox();
        deleteInEditMode(inbox, "Training due");
        // Undo is tapped before any time passes, so no deletion is sent and message 5005 still has
        // status 2 after the wait.
        click(inbox, "Undo");
        await("the undone message", () -> shows(inbox, "Training due"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, status(5005));
    }

    @Test
    public void aMessageDeletedInEditModeIsGoneForGood() {
        InboxViewImpl inbox = openInbox();
        deleteInEditMode(inbox, "Training due");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the deletion stored", () -> status(5005) == 3);
        // A fresh inbox screen loads from the store again, so the deleted message stays gone and
        // five of six remain.
        InboxViewImpl reopened = start(InboxViewImpl.class);
        await("the messages", () -> shows(reopened, "Your itinerary has changed"));
        assertEquals(5, list(reopened).getAdapter().getItemCount());
        assertFalse(shows(reopened, "Training due"));
    }

    /** Edit icon, tap the message, delete icon, Yes: the message goes and the undo bar shows. */
    private static void deleteInEditMode(InboxViewImpl inbox, String title) {
        inbox.findViewById(R.id.inbox_toolbar_imageview_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Edit mode shows the row checkboxes; the first one findViewById returns must be visible.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.inbox_message_adapter_checkbox).getVisibility());
        click(inbox, title);
        inbox.findViewById(R.id.inbox_toolbar_imageview_delete).performClick();
        // The confirmation's Yes button is looked up inside the dialog's own window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        await("the undo bar", () -> shows(inbox, "1 message deleted"));
        assertFalse(shows(inbox, title));
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // The matched text view may not take clicks, so the walk climbs to the first ancestor that
        // does.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
