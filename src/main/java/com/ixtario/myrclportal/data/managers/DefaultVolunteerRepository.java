/*
 * Answers whether the user counts as having volunteered by combining a locally stored 0/1 flag
 * with the volunteer.enabled setting from the AuthResponse saved through PreferenceLoader.
 * volunteer posts the request and emits the server's message. hasVolunteer stores the flag.
 * Posting does not update the flag, so callers must set it separately.
 */
package com.ixtario.myrclportal.data.managers;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.VolunteerWebService;
import com.ixtario.myrclportal.domain.repositories.VolunteerRepository;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.webservice.signin.AuthResponse;

import io.reactivex.Observable;

public class DefaultVolunteerRepository implements VolunteerRepository {

    private static final String KEY_VOLUNTEER_HAS_VOLUNTEER = "KEY_VOLUNTEER_HAS_VOLUNTEER_APEX";

    private VolunteerWebService webService;
    private PropertiesClient propertiesClient;
    private Context context;

    /**
     * Public Constructor
     *
     * @param webService
     * @param propertiesClient
     * @param context
     */
    public DefaultVolunteerRepository(final VolunteerWebService webService,
                                      final PropertiesClient propertiesClient,
                                      final Context context) {
        this.webService = webService;
        this.propertiesClient = propertiesClient;
        this.context = context;
    }

    /**
     * {@inheritDoc}
     *
     * @return
     */
    @Override
    public Boolean hasVolunteered() {
        // Defaults to 0 when nothing is stored, so an unset flag counts as not volunteered.
        int hasVolunteered = this.propertiesClient.retrieve(KEY_VOLUNTEER_HAS_VOLUNTEER,
                0,
                int.class);
        PreferenceLoader preferenceLoader = PreferenceLoader.load(this.context);
        AuthResponse authResponse = preferenceLoader.getObject(AuthResponse.class.getSimpleName(),
                AuthResponse.class);

        Boolean result;
        if(authResponse == null) {
            result = hasVolunteered == 1;
        } else {
            try {
                // When volunteering is disabled in the saved auth response, the result is true
                // whatever the flag: enabled false with flag 0 gives true, while enabled true
                // needs flag 1. Any exception from this chain, such as a missing extra or
                // volunteer object, falls back to the flag alone, the same as having no auth
                // response.
                result = !authResponse.extra.volunteer.enabled || hasVolunteered == 1;
            } catch (Exception exception) {
                result = hasVolunteered == 1;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @param sessionId
     * @return
     */
    @Override
    public Observable<String> volunteer(final String sessionId) {
        return this.webService.post(sessionId, 1)
                    .flatMap(postVolunteerResponse -> Observable.just(postVolunteerResponse.message));
    }

    /**
     * {@inheritDoc}
     *
     * @param hasVolunteered
     * @return
     */
    @Override
    public Observable<String> hasVolunteer(final int hasVolunteered) {
        // Any int is stored as given, but only 1 reads as volunteered in hasVolunteered. The fixed
        // "Saved" string just signals completion.
        this.propertiesClient.store(KEY_VOLUNTEER_HAS_VOLUNTEER, hasVolunteered);
        return Observable.just("Saved");
    }

}
