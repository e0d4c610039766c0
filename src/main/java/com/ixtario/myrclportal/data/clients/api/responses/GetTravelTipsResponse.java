/*
 * Pages travel tips the same way as the news list, but each item names its picture imageUrl rather
 * than image.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetTravelTipsResponse {

    public int statuscode;
    public String message;
    public boolean status;
    public int batch;
    public int currpage;
    public int totalrows;
    public int totalpage;
    /**
     * Holds the tips for the current page, as placed by currpage and totalpage.
     */
    public List<TravelTipsResponse> result;

    public class TravelTipsResponse {
        public int id;
        public String title;
        public String maintext;
        public String introtext;
        public String date;
        public int catid;
        public String imageUrl;
    }
}
