/*
 * Holds the reply to a required-visa request: a success flag, status and message wrap a result
 * that pairs a nationality with the visas listed for a sign-on country and for each of several
 * sailing regions. The same VisaResponse shape is reused under the country and under every region
 * entry.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

public class PostRequiredVisaResponse {

	public boolean success;
    public RequiredVisaResponse result;
    public String message;
    public int status;
    
    public class NationalityResponse {
        public String id;
        public String countryCodeUN;
        public String countryCodeISO;
        public String nationality;
        public String country;
    }

    public class SailingRegionResponse {
        public String id;
        public String regionName;
        public String regionCode;
        public List<VisaResponse> visa;
    }

    public class SignOnCountryResponse {
        public String id;
        public String country;
        public String nationality;
        public String countryCodeISO;
        public String countryCodeUN;
        public String isSchengenState;
        public List<VisaResponse> visa;
    }

    public class VisaResponse {
        public String id;
        public String code;
        public String name;
        public String description;
        /**
         * Yes/no values here and in isSchengenState and bypassValidation are held as strings, so
         * any check on them is a string comparison.
         */
        public String isRequired;
        public String note;
        public String bypassValidation;
    }

    public class RequiredVisaResponse {
        public NationalityResponse nationality;
        public SignOnCountryResponse signOnCountryRequirement;
        public List<SailingRegionResponse> sailingRegionRequirement;
    }
}
