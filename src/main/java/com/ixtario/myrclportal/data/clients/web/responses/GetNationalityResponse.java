package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of "getNationality" service.
 * Get nationality url returns the list of Nationality country.
 */
public class GetNationalityResponse {

    public boolean success;
    public int status;
    /**
     * Null, not empty, when the key is absent.
     */
    public List<NationalityResponse> result;
    public String message;

    /**
     * A subset of the country fields, without region or Schengen data.
     */
    public class NationalityResponse {

        public String id;
        public String countryCodeISO;
        public String countryCodeUN;
        public String country;
        public String nationality;
    }
}
