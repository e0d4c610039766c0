/*
 * Loads the user's saved visa notes with a GET keyed only by the session token, and maps the reply
 * into the same VisaGuidanceInfo shape used for visa guidance. flatMap reads the sign-on country
 * and its visas from signOnVisa, and the per-region visas from sailingVisa, wrapping the result in
 * a single-item Observable. Null lists are treated as empty through safe; no state is kept besides
 * the web service.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.web.responses.GetVisaNoteResponse;
import com.ixtario.myrclportal.data.clients.web.services.VisaNoteWebService;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.entities.CountryCode;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.SailingRegion;
import com.ixtario.myrclportal.domain.entities.SignOnCountry;
import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.VisaNoteRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class VisaNoteManager implements VisaNoteRepository {
    private VisaNoteWebService webservice;

    public VisaNoteManager(VisaNoteWebService webservice) {
        this.webservice = webservice;
    }

    @Override
    public Observable<VisaGuidanceInfo> loadVisaNote(String token) {
        // The token is the only input, so the notes returned depend entirely on the session it
        // identifies.
        return webservice.get(token).flatMap(this::flatMap);
    }

    public Observable<VisaGuidanceInfo> flatMap(GetVisaNoteResponse response) {
        GetVisaNoteResponse.RequiredVisaResponse requiredVisaResponse = response.result;

        // Both this line and the next test signOnVisa, so a reply without it yields a
        // SignOnCountry holding a null Country.
        CountryCode countryCodeObject = requiredVisaResponse.signOnVisa == null ? null : new CountryCode(requiredVisaResponse.signOnVisa.countryCodeISO, response.result.signOnVisa.countryCodeUN);
        Country countryObject = requiredVisaResponse.signOnVisa == null ? null : new Country(requiredVisaResponse.signOnVisa.id, requiredVisaResponse.signOnVisa.country, countryCodeObject);
        SignOnCountry signOnCountryObject = new SignOnCountry(countryObject);

        if (requiredVisaResponse.signOnVisa != null) {
            // safe turns a missing visa array into zero iterations; the null check above is still
            // needed because signOnVisa itself may be absent.
            for (GetVisaNoteResponse.VisaResponse visaResponse : safe(requiredVisaResponse.signOnVisa.visa)) {
                Visa visaObject = new Visa(visaResponse.name, visaResponse.note, visaResponse.isRequired);
                signOnCountryObject.visas.add(visaObject);

            }
        }

        VisaGuidanceInfo visaGuidanceInfo = new VisaGuidanceInfo(signOnCountryObject);

        if (requiredVisaResponse.sailingVisa != null) {
            // One SailingRegion is added per entry in sailingVisa, in the reply's order, even when
            // that entry has no visas.
            for (GetVisaNoteResponse.SailingRegionResponse regionResponse : safe(requiredVisaResponse.sailingVisa)) {
                Region regionObject = new Region(regionResponse.id, regionResponse.regionCode, regionResponse.regionName);
                SailingRegion sailingRegionObject = new SailingRegion(regionObject);
                for (GetVisaNoteResponse.VisaResponse visaResponse : safe(regionResponse.visa)) {
                    Visa visaObject = new Visa(visaResponse.name, visaResponse.note, visaResponse.isRequired);
                    sailingRegionObject.visas.add(visaObject);
                }
                visaGuidanceInfo.sailingRegion.add(sailingRegionObject);
            }
        }
        return Observable.just(visaGuidanceInfo);
    }

    /**
     * Returns the argument when non-null and an immutable empty list otherwise; callers only
     * iterate it, never add to it.
     */
    private static <T> List<T> safe(List<T> other) {
        return other == null ? Collections.<T>emptyList() : other;
    }
}
