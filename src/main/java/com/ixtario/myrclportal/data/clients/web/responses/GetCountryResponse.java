package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of "getCountry" service.
 * Get Country url returns the list of active country and active country details.
 */
public class GetCountryResponse {

    public boolean success;
    public int status;
    /**
     * A list directly under result; null, not empty, when absent.
     */
    public List<CountryResponse> result;
    public String message;

    public class CountryResponse {

        public String id;
        public String regionCode;
        public String regionID;
        public String regionName;
        public String countryCodeISO;
        public String countryCodeUN;
        public String country;
        public String nationality;
        /**
         * Kept as the string the service sends, not a boolean.
         */
        public String isSchengenState;

    }
}
