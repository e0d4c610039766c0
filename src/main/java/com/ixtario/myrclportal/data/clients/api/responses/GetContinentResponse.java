/*
 * Carries a result list of continents, each with an id, a code, a name and a port count.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetContinentResponse {
    public List<ContinentResponse> result;

    public class ContinentResponse {
        public int continent_id;
        public String continent_code;
        public String continent_name;
        public int port_count;
    }
}
