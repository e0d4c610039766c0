/*
 * Checks that SharedPreferencesPropertiesClient round-trips typed values through one preferences
 * file and reads a second file, the app's default preferences, on its own. It also checks the
 * fallback for a missing key and that remove deletes a key. Robolectric supplies the application
 * context and real SharedPreferences behind both files.
 */
package com.ixtario.myrclportal.data.clients.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The store that several screens keep their answers in, on the app's real preferences. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesPropertiesClientTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesComeBackAndRemoveDeletesThem() {
        SharedPreferences preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        // The first argument is the file that store, retrieve, remove and contains use. The second
        // is the one retrieveFromDefaultPreference reads, which is why the stored answers are not
        // found there.
        SharedPreferencesPropertiesClient client =
                new SharedPreferencesPropertiesClient(preferences, PreferenceManager.getDefaultSharedPreferences(context));
        List<String> answers = Arrays.asList("airline", "package");
        client.store("answers", answers);

        // The TypeToken carries the full List<String> type, which a plain class literal would lose
        // to erasure.
        assertEquals(answers, client.retrieve("answers", new TypeToken<List<String>>() { }.getType()));
        assertEquals("none", client.retrieve("missing", "none", String.class));
        assertNull(client.retrieveFromDefaultPreference("answers", String.class));
        // remove hands back the value it deleted, decoded with the given type.
        assertEquals(answers, client.remove("answers", new TypeToken<List<String>>() { }.getType()));
        assertFalse(client.contains("answers"));

        // The calendar leaves seconds and milliseconds at zero, so equality after the round trip
        // needs the stored form to keep the instant to the millisecond.
        Date afternoon = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 15, 30).getTime();
        client.store("date", afternoon);
        assertEquals(afternoon, client.retrieve("date", Date.class));
    }
}
