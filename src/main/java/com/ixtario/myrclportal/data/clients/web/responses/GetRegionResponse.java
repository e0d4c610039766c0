package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of "getRegion" service.
 * Get Region url returns the list of regions.
 */
public class GetRegionResponse {

    public boolean success;
    public int status;
    public List<RegionResponse> result;
    public String message;

    /**
     * The same region keys as in CountryResponse, without the country data.
     */
    public class RegionResponse {

        public String regionID;
        public String regionCode;
        public String regionName;
    }
}
