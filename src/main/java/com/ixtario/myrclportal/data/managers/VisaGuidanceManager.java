/*
 * Fetches visa requirements for a sign-on country and a list of sailing regions from a web
 * service, and turns each response into a VisaGuidanceInfo delivered through an RxJava Observable.
 * loadVisaGuidance posts the request and passes each response to flatMap, which builds the sign-on
 * country with its visas and then one SailingRegion per region entry, each with its own visas.
 * Absent lists in the response are read as empty through safe, so a missing visa or region array
 * gives empty collections rather than an error. The web service is the only state held.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.web.responses.PostRequiredVisaResponse;
import com.ixtario.myrclportal.data.clients.web.services.RequiredVisaWebservice;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.entities.CountryCode;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.domain.entities.SailingRegion;
import com.ixtario.myrclportal.domain.entities.SignOnCountry;
import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.repositories.VisaGuidanceRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class VisaGuidanceManager implements VisaGuidanceRepository {

    private RequiredVisaWebservice webservice;

    public VisaGuidanceManager(RequiredVisaWebservice webservice) {
        this.webservice = webservice;
    }

    @Override
    public Observable<VisaGuidanceInfo> loadVisaGuidance(String token, String countrycode_iso, String signon_countrycode, List<String> regions) {
        // Each response is flat-mapped into exactly one VisaGuidanceInfo, because flatMap below
        // always ends in Observable.just.
        return webservice.post(token, countrycode_iso, signon_countrycode, regions).flatMap(this::flatMap);
    }

    /**
     * Expects response.result to be present; every later step reads from it.
     */
    public Observable<VisaGuidanceInfo> flatMap(PostRequiredVisaResponse response) {
        PostRequiredVisaResponse.RequiredVisaResponse requiredVisaResponse = response.result;

        Country countryObject = null;
        // With no sign-on requirement, countryObject stays null and the SignOnCountry below wraps
        // null rather than being null itself.
        if (requiredVisaResponse.signOnCountryRequirement != null) {
            CountryCode countryCodeObject = new CountryCode(requiredVisaResponse.signOnCountryRequirement.countryCodeISO, response.result.signOnCountryRequirement.countryCodeUN);
            countryObject = new Country(requiredVisaResponse.signOnCountryRequirement.id, requiredVisaResponse.signOnCountryRequirement.country, countryCodeObject);
        }
        SignOnCountry signOnCountryObject = new SignOnCountry(countryObject);

        // Checked again because safe only guards the visa list, not the requirement object holding
        // it.
        if (requiredVisaResponse.signOnCountryRequirement != null) {
            for (PostRequiredVisaResponse.VisaResponse visaResponse : safe(requiredVisaResponse.signOnCountryRequirement.visa)) {
                Visa visaObject = new Visa(visaResponse.name, visaResponse.note, visaResponse.isRequired);
                signOnCountryObject.visas.add(visaObject);
            }
        }

        VisaGuidanceInfo visaGuidanceInfo = new VisaGuidanceInfo(signOnCountryObject);

        if (requiredVisaResponse.sailingRegionRequirement != null) {
            // Region entries become SailingRegion objects in response order; for example, two
            // entries with three and zero visas give a sailingRegion list of size two whose second
            // element has an empty visas list.
            for (PostRequiredVisaResponse.SailingRegionResponse sailingRegionResponse : safe(requiredVisaResponse.sailingRegionRequirement)) {
                Region regionObject = new Region(sailingRegionResponse.id, sailingRegionResponse.regionCode, sailingRegionResponse.regionName);
                SailingRegion sailingRegionObject = new SailingRegion(regionObject);
                for (PostRequiredVisaResponse.VisaResponse visaResponse : safe(sailingRegionResponse.visa)) {
                    Visa visaObject = new Visa(visaResponse.name, visaResponse.note, visaResponse.isRequired);
                    sailingRegionObject.visas.add(visaObject);
                }
                visaGuidanceInfo.sailingRegion.add(sailingRegionObject) ;
            }
        }

        return Observable.just(visaGuidanceInfo);
    }

    /**
     * Returns the same list when it is non-null and an immutable empty list otherwise, so the
     * for-each loops above run zero times over a missing array instead of throwing.
     */
    private static <T> List<T> safe(List<T> other) {
        return other == null ? Collections.<T>emptyList() : other;
    }
}
