/*
 * Tests the letters of employment screen, reached through the drawer of My Documents: its list, a
 * letter's details and saved PDF, the empty state, and the copy shown after the server ends the
 * session. The tests run the app against StandInServer and change its stored documents in place,
 * restoring them in a finally block so later checks see the original data. openLetters is the
 * shared way in for every check.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.myassignment.mycontract.contract.ContractViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.MyDocumentsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.StandInServer;

/** My Letters of Employment: the list, its cached copy and empty state, a letter and its PDF. */
public class MyContractTest extends DrawerScreenTest {

    /**
     * Starts My Documents, follows the drawer entry and checks that the right screen opened; it
     * does not wait for content, so callers await what they expect.
     */
    private static Activity openLetters() {
        Activity letters = follow(drawer(start(MyDocumentsActivity.class), "My Letters of Employment"));
        assertEquals(MyContractViewImpl.class, letters.getClass());
        return letters;
    }

    @Test
    public void aLetterShowsItsDetailsAndSaveDownloadsItsPdf() throws Exception {
        signIn(MARIA, PASSWORD);
        Activity letters = openLetters();
        await("the letters", () -> shows(letters, "Letter of Employment"));
        assertTrue(shows(letters, "Letter of Insurance"));
        click(letters, "Letter of Employment");
        ContractViewImpl letter = follow(nextStarted(letters));
        assertEquals("LOE", letter.getSupportActionBar().getTitle());
        WebView viewer = letter.findViewById(R.id.pdfWebView);
        String url = shadowOf(viewer).getLastLoadedUrl();
        // The viewer loads a page whose url query parameter names the PDF, so the check decodes
        // that parameter instead of matching the whole address.
        assertTrue(url, Uri.parse(url).getQueryParameter("url").contains("index.php/websvc/mydocuments/loe/LOE-2025-0117.pdf"));
        // The viewer page loads as a web view would.
        shadowOf(viewer).getWebViewClient().onLoadResource(viewer, url);
        // The client callbacks are called by hand because the shadow WebView does not fire them;
        // the detail texts are checked only after onPageFinished has run.
        shadowOf(viewer).getWebViewClient().onPageFinished(viewer, url);
        assertTrue(shows(letter, "Ocean Voyager"));
        assertTrue(shows(letter, "LOE-2025-0117"));
        assertTrue(shows(letter, "June 02, 2025"));

        // The permission is granted before Save, so the saving path has it when the click runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs makes sure the folder exists in the test file system before anything is written
        // into it.
        downloads.mkdirs();
        // As on a device, the downloads folder lies in the external storage FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        click(letter, "Save");
        Intent view = nextStarted(letter);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File pdf = new File(downloads, "Letter of Employment-LOE-2025-0117.pdf");
        // ISO-8859-1 maps each byte to one char, so the check for the leading %PDF signature works
        // on binary content without decoding errors.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void withoutLettersTheEmptyStateShowsAndWhenTheServerFailsTheCachedCopy() {
        JsonObject documents = StandInServer.store().object("documents").getAsJsonObject(MARIA);
        JsonArray letters = documents.getAsJsonArray("letters");
        signIn(MARIA, PASSWORD);
        // Clearing the list after signing in but before opening the screen makes the first load
        // see no letters; the original array is kept in a local so it can be put back.
        documents.add("letters", new JsonArray());
        try {
            Activity empty = openLetters();
            await("the empty state", () -> shows(empty, "You have no letters of employment yet."));
        } finally {
            // Restoring in finally keeps the shared store intact even when the wait fails.
            documents.add("letters", letters);
        }
        Activity fresh = openLetters();
        await("the letters", () -> shows(fresh, "Letter of Employment"));

        // Ends the current session on the server so the next load fails; the screen must still
        // list the letters it kept and show the session toast.
        StandInServer.store().endSession(new LegacySessionManager(new SharedPreferencesPropertiesClient(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))).getSession().id);
        Activity cached = openLetters();
        await("the cached letters", () -> shows(cached, "Letter of Employment"));
        assertEquals("Session is gone!", ShadowToast.getTextOfLatestToast());
    }
}
