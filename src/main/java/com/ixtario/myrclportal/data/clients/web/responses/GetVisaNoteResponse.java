/*
 * Maps the required-visa reply into the visas needed for the sign-on country and those needed per
 * sailing region. Both use the same VisaResponse list, whose required and bypass flags and note
 * arrive as strings. The sign-on entry is a single object, while sailing visas form a list with
 * one entry per region.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of the visa note service.
 */
public class GetVisaNoteResponse {

    public boolean success;
    public int status;
    public RequiredVisaResponse result;
    public String message;

    public class RequiredVisaResponse {

        public SignOnCountryResponse signOnVisa;
        public List<SailingRegionResponse> sailingVisa;
    }

    public class SignOnCountryResponse {

        public String id;
        public String countryCodeISO;
        public String countryCodeUN;
        public String country;
        public String nationality;
        public String isSchengenState;
        public List<VisaResponse> visa;
    }

    public class SailingRegionResponse {

        public String id;
        public String regionCode;
        public String regionName;
        public List<VisaResponse> visa;
    }

    public class VisaResponse {

        public String id;
        public String code;
        public String name;
        public String description;
        public String isRequired;
        public String note;
        public String bypassValidation;
    }
}
