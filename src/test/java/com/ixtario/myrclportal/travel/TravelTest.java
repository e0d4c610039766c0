package com.ixtario.myrclportal.travel;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;

import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Base of the travel tests: the screens are reached through the drawer, signed in. */
public abstract class TravelTest extends AppTest {

    /**
     * Signs in and opens a drawer leaf, as a seafarer does from a screen past the landing (whose
     * drawer has no Travel group). The search box takes the caption in lower case, so the box
     * itself doesn't show the text that is looked for.
     */
    protected static <T extends Activity> T openFromDrawer(String user, String caption) {
        signIn(user, PASSWORD);
        NewsActivity news = start(NewsActivity.class);
        ((DrawerLayout) news.findViewById(R.id.drawerlayout)).openDrawer(GravityCompat.START, false);
        EditText search = news.findViewById(R.id.navigation_drawer_edittext_search);
        // The unread count, whenever it comes, rebuilds the menu, so the search is typed again
        // until the leaf shows.
        await(caption + " in the drawer", () -> {
            if (shows(news, caption)) {
                return true;
            }
            search.setText(caption.toLowerCase());
            return false;
        });
        click(news, caption);
        return next(news);
    }

    /** Follows the next activity the screen starts. */
    protected static <T extends Activity> T next(Activity from) {
        return follow(nextStarted(from));
    }

    /** Clicks the view with this text (or its clickable parent) in the dialog shown last. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        await(text + " in the dialog", () -> find(dialog.getWindow().getDecorView(), text) != null);
        View view = find(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Scrolls the list to a row and returns the row's view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** travel.json on the stand-in server (shared by the JVM's tests: restore what you change). */
    protected static JsonObject travelData() {
        return StandInServer.store().object("travel");
    }

    /** Runs the steps with a member of the data replaced, then puts the member back. */
    protected static void withData(JsonObject data, String member, JsonElement value, Runnable steps) {
        JsonElement kept = data.get(member);
        data.add(member, value);
        try {
            steps.run();
        } finally {
            data.add(member, kept);
        }
    }
}
