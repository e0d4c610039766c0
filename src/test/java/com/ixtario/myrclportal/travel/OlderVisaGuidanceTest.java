/*
 * Walks the visa guidance form through its three pickers to the guidance text. Each card starts a
 * picker for a result. pick() follows that start, clicks the wanted row, checks that the picker
 * finished and then delivers its result code and intent back to the form by hand with
 * receiveResult. The next card then opens the info screen, whose text joins the three choices.
 */
package com.ixtario.myrclportal.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.visaguidance.VisaGuidanceViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.VisaGuidanceInfoViewImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The older visa guidance screens: nothing opens them, so the test starts the first one. */
public class OlderVisaGuidanceTest extends TravelTest {

    /** Taps a card of the form, picks a row in the screen it opens and hands the choice back. */
    private static void pick(VisaGuidanceViewImpl form, int card, String choice) {
        form.findViewById(card).performClick();
        // The request's intent is passed back unchanged to receiveResult, so the form can match
        // the result to the request that started the picker.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = follow(request.intent);
        await(choice, () -> shows(picker, choice));
        click(picker, choice);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void nationalityCountryAndVisaTypeLeadToTheGuidance() {
        signIn(MARIA, PASSWORD);
        VisaGuidanceViewImpl form = start(VisaGuidanceViewImpl.class);
        // A picker left with back hands back nothing and the form stays.
        form.findViewById(R.id.visa_guidance_cardview_nationality).performClick();
        // A RESULT_CANCELED with null data must leave the nationality text empty.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("", ((TextView) form.findViewById(R.id.visa_guidance_textview_nationality)).getText().toString());
        pick(form, R.id.visa_guidance_cardview_nationality, "Filipino");
        pick(form, R.id.visa_guidance_cardview_country_visiting, "United States");
        pick(form, R.id.visa_guidance_cardview_country_visa_type, "C1/D crew visa");
        // Clearing the started activities makes the next one followed the activity that the next
        // card starts.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.visa_guidance_cardview_next).performClick();
        VisaGuidanceInfoViewImpl info = next(form);
        // The whole text is compared, so the nationality, country and visa type must all appear in
        // one sentence with the listed requirements.
        assertEquals("Filipino nationals need a C1/D crew visa to enter United States. Apply at the embassy with form DS-160,"
                        + " a photo, your letter of employment and the interview fee receipt.",
                ((TextView) info.findViewById(R.id.visa_guidance_info_textview_visa_requirements)).getText().toString());
    }
}
