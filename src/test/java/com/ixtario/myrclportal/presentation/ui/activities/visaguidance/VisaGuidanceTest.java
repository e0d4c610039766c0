/*
 * Exercises the visa guidance screens, either reached from the drawer or started directly after
 * signing in as Maria. It covers picking a nationality, a sign-on country that depends on it, and
 * sailing regions, then viewing requirements on each tab and one region's visas. Each picker runs
 * as a separate activity. The pick helper taps its rows and hands its result back to the form by
 * hand, because Robolectric does not deliver activity results. Results from the server or the
 * Realm store arrive later, so the checks on them are awaited.
 */
package com.ixtario.myrclportal.presentation.ui.activities.visaguidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;

import org.junit.Test;

import java.util.Arrays;

import stubs.server.StandInServer;

public class VisaGuidanceTest extends DrawerScreenTest {

    /**
     * Signs in first so the screen has a session.
     */
    private VisaGuidanceActivity visaGuidance() {
        signIn(MARIA, PASSWORD);
        return start(VisaGuidanceActivity.class);
    }

    /** Opens the picker behind a card, taps the rows (through the letter index) and returns. */
    private static Activity pick(Activity form, int card, String... letterAndRows) {
        form.findViewById(card).performClick();
        Intent intent = nextStarted(form);
        Activity picker = follow(intent);
        // Arguments come in letter-and-row pairs, and a null letter skips the index tap. For
        // example, "P" followed by "Philippines (Filipino) " taps P and then that row. An odd
        // count reads past the end of the array.
        for (int i = 0; i < letterAndRows.length; i += 2) {
            String letter = letterAndRows[i];
            String row = letterAndRows[i + 1];
            if (letter != null) {
                await("letter " + letter, () -> shows(picker, letter));
                click(picker, letter);
            }
            await(row, () -> shows(picker, row));
            click(picker, row);
        }
        // A picker that closes itself after a row tap is already finishing. Any other picker is
        // closed with back so its result is final before it is read.
        if (!picker.isFinishing()) {
            picker.onBackPressed();
        }
        // Delivers the picker's result code and intent to the form as the reply to the intent it
        // started.
        shadowOf(form).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void pickNationalityThroughTheLetterIndex() {
        signIn(MARIA, PASSWORD);
        Intent intent = drawer(start(NewsActivity.class), "Visa Guidance");
        VisaGuidanceActivity visa = follow(intent);
        // The sign-on country card stays disabled until a nationality is chosen.
        assertFalse(visa.findViewById(R.id.signOnCountryCardView).isEnabled());

        // The server also sends a nationality without its country: the list leaves it out.
        JsonArray countries = StandInServer.store().object("visa").getAsJsonArray("countries");
        countries.add(JsonParser.parseString("{\"id\": \"199\", \"iso\": \"XX\", \"un\": \"999\", \"name\": \"\", \"nationality\": \"Other\"}"));
        Activity nationality;
        try {
            // The row text is matched as given, trailing space included, while the form later
            // shows the name without it.
            nationality = pick(visa, R.id.nationalityCardView, "P", "Philippines (Filipino) ");
        } finally {
            // Removes the entry appended above, so later pickers see the store's own list.
            countries.remove(countries.size() - 1);
        }

        assertEquals(NationalityActivity.RESULT_NATIONALITY, shadowOf(nationality).getResultCode());
        // The form reads the picked nationality back from the Realm store by its id.
        await("the nationality", () -> shows(visa, "Philippines (Filipino)"));
        assertTrue(visa.findViewById(R.id.signOnCountryCardView).isEnabled());
    }

    @Test
    public void pickSignOnCountryForTheNationalityAndLoseItWithAnother() {
        VisaGuidanceActivity visa = visaGuidance();
        // The nationality is picked first because the sign-on list depends on it.
        pick(visa, R.id.nationalityCardView, "P", "Philippines (Filipino) ");
        await("sign-on country enabled", () -> visa.findViewById(R.id.signOnCountryCardView).isEnabled());

        Activity country = pick(visa, R.id.signOnCountryCardView, "U", "United States");

        // The list is the nationality's: the crew member's own country is not a sign-on country.
        assertFalse(texts(country).contains("Philippines"));
        assertEquals(SignOnCountryActivity.RESULT_SIGN_ON_COUNTRY, shadowOf(country).getResultCode());
        await("the country", () -> shows(visa, "United States"));
        assertTrue(visa.findViewById(R.id.viewVisaRequirementsCardView).isEnabled());

        // Another nationality drops the sign-on country picked for the first.
        pick(visa, R.id.nationalityCardView, "I", "India (Indian) ");
        await("the country cleared", () -> shows(visa, "India (Indian)") && !shows(visa, "United States"));
        assertFalse(visa.findViewById(R.id.viewVisaRequirementsCardView).isEnabled());
    }

    @Test
    public void pickSailingRegionsAndRemoveOneByItsTag() {
        VisaGuidanceActivity visa = visaGuidance();

        // Region rows are tapped without a letter index, and both stay picked.
        pick(visa, R.id.sailingRegionCardView, null, "Asia", null, "Alaska");

        await("both tags", () -> shows(visa, "Alaska") && shows(visa, "Asia"));
        // Clicking a tag removes only that region.
        click(visa, "Alaska");
        await("one tag left", () -> !shows(visa, "Alaska") && shows(visa, "Asia"));
    }

    @Test
    public void viewVisaRequirementsOfEachTabAndOneRowsVisas() {
        VisaGuidanceActivity visa = visaGuidance();
        pick(visa, R.id.nationalityCardView, "U", "United Kingdom (British) ");
        await("sign-on country enabled", () -> visa.findViewById(R.id.signOnCountryCardView).isEnabled());
        pick(visa, R.id.signOnCountryCardView, "C", "Canada");
        pick(visa, R.id.sailingRegionCardView, null, "Alaska", null, "Asia");
        await("the choices", () -> shows(visa, "Canada") && shows(visa, "Asia"));

        visa.findViewById(R.id.viewVisaRequirementsCardView).performClick();
        VisaGuidanceInfoActivity info = follow(nextStarted(visa));

        // The server answers for a British crew member: Canada asks no visa but has a note.
        await("sign-on country rows", () -> shows(info, "Canada TRV"));
        assertTrue(texts(info).containsAll(Arrays.asList("Canada", "Canada TRV", "Note")));
        TabLayout tabs = info.findViewById(R.id.tabLayout);
        // The second tab lists the sailing regions with their visa and whether each is required.
        tabs.getTabAt(1).select();
        await("sailing region rows", () -> shows(info, "Alaska"));
        assertTrue(texts(info).containsAll(Arrays.asList("Alaska", "C1/D", "Yes", "Asia", "Singapore Visa", "No")));

        // A region row opens a screen with that region's visas.
        click(info, "Alaska");
        Activity visas = follow(nextStarted(info));
        await("the region's visas", () -> shows(visas, "C1/D"));
        assertTrue(texts(visas).containsAll(Arrays.asList("Sailing Regions", "Alaska")));
    }

    @Test
    public void withoutAGuidanceTheScreenShowsTheVisaNotesOfTheCrewMembersRoute() {
        VisaGuidanceActivity visa = visaGuidance();
        // As a required document's visa-notes card starts it.
        VisaGuidanceInfoActivity notes = start(VisaGuidanceInfoActivity.class, VisaGuidanceInfoActivity.newIntent(visa, null));

        // With no guidance passed, the rows come from the crew member's own route. The sign-on
        // country is on the first tab and the sailing regions are on the second.
        await("the sign-on country's notes", () -> shows(notes, "United States"));
        assertTrue(texts(notes).containsAll(Arrays.asList("C1/D", "Yes")));
        ((TabLayout) notes.findViewById(R.id.tabLayout)).getTabAt(1).select();
        await("the sailing regions' notes", () -> shows(notes, "C1/D/Mexico Visa"));
        assertTrue(texts(notes).containsAll(Arrays.asList("Caribbean & Bahamas", "Alaska")));
    }

    @Test
    public void anEndedSessionLeadsToTheLoginScreen() {
        VisaGuidanceActivity visa = visaGuidance();
        // The session id is read from the same preferences the app saved it to at sign-in.
        String sid = new LegacySessionManager(new SharedPreferencesPropertiesClient(
                PreferenceManager.getDefaultSharedPreferences(visa))).loadSession().blockingFirst().id;
        // Ending the session on the server leaves the app holding an id the server no longer
        // accepts.
        StandInServer.store().endSession(sid);

        // No other test loads Brazil's sign-on countries, so the list comes from the server.
        SignOnCountryActivity country = start(SignOnCountryActivity.class, SignOnCountryActivity.newIntent(visa, "BR"));

        // A refused request must send the user to the login screen.
        assertEquals(LoginViewImpl.class.getName(), nextStarted(country).getComponent().getClassName());
    }
}
