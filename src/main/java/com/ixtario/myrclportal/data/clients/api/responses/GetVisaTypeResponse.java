/*
 * Wraps a list of visa types; each pairs a country code with a nationality code and keeps its
 * requirements and extra information as strings.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetVisaTypeResponse {
    public int statuscode;
    public String message;
    public List<VisaTypeResponse> result;

    public class VisaTypeResponse {
        public String id;
        public String name;
        public String code;
        public String country_code;
        public String nationality_code;
        public String requirements;
        public String additional_info;
        public String other_requirements;
        public String visa_type;
    }
}
