/*
 * Wraps a status code and message around a list of nationalities, each with a string id, name and
 * country code.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetNationalityResponse {
    public int statuscode;
    public String message;
    public List<NationalityResponse> result;

    public class NationalityResponse {
        public String id;
        public String name;
        public String country_code;
    }
}
