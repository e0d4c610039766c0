/*
 * Provides maintenance information from two separate sources and emits each result as a single
 * Maintenance through an Observable. getStatus maps the maintenance web service response, and
 * getNotice reads the important notice from a sign-in response saved in preferences. Each path
 * creates its own Maintenance and fills it only when its source is non-null, so a missing source
 * yields an empty object rather than an error.
 */
package com.ixtario.myrclportal.data.managers;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.web.responses.GetMaintenanceResponse;
import com.ixtario.myrclportal.data.clients.web.services.MaintenanceWebService;
import com.ixtario.myrclportal.domain.entities.Maintenance;
import com.ixtario.myrclportal.domain.repositories.MaintenanceRepository;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.webservice.signin.AuthResponse;

import io.reactivex.Observable;

public class DefaultMaintenanceRepository implements MaintenanceRepository {

    private MaintenanceWebService webService;
    private Context context;

    public DefaultMaintenanceRepository(MaintenanceWebService webService, Context context) {
        this.webService = webService;
        this.context = context;
    }

    @Override
    public Observable<Maintenance> getStatus() {
        return webService.getStatus().flatMap(this::flatmap);
    }

    @Override
    public Observable<Maintenance> getNotice() {
        Maintenance maintenance = new Maintenance();

        // The sign-in response is looked up under its class's simple name; if nothing is stored,
        // the emitted Maintenance keeps its defaults.
        PreferenceLoader preferenceLoader = PreferenceLoader.load(context);
        AuthResponse response = preferenceLoader.getObject(AuthResponse.class.getSimpleName(), AuthResponse.class);

        if (response != null) {
            // status: 1 = enabled, 0 = disabled
            maintenance.status = response.extra.important_notice.enabled ? 1 : 0;
            maintenance.title = response.extra.important_notice.title;
            maintenance.message = response.extra.important_notice.message;
        }

        return Observable.just(maintenance);
    }

    /**
     * Converts the enabled flag into the same 1/0 status used by getNotice; a null response emits
     * a default Maintenance.
     */
    final Observable<Maintenance> flatmap(GetMaintenanceResponse response) {
        Maintenance maintenance = new Maintenance();
        if (response != null) {
            maintenance.title = response.result.title;
            maintenance.message = response.result.message;
            maintenance.status = response.result.isEnabled ? 1 : 0;
        }
        return Observable.just(maintenance);
    }
}
