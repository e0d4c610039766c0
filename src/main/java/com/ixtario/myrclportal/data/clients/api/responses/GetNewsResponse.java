/*
 * Pages a news list: batch, currpage, totalrows and totalpage give the page position, next to
 * status fields and items with intro and main text.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetNewsResponse {
    public int batch;
    public int currpage;
    public int totalrows;
    public int totalpage;
    public int statuscode;
    public boolean status;
    public String message;
    public List<NewsResponse> result;

    public class NewsResponse {
        public int id;
        public int catid;
        public String title;
        public String date;
        public String image;
        public String maintext;
        public String introtext;
    }
}
