package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of "getNews" service.
 * <p>
 * getNews url returns the list of news Id, title, introText, mainText, date, image, catid.
 */
public class GetNewsResponse {

    public List<NewsResult> result;

    public class NewsResult {

        /**
         * id and catid default to 0 when absent; date and image stay unparsed strings.
         */
        public int id;
        public String title;
        public String introtext;
        public String maintext;
        public String date;
        public String image;

        //categoryID
        public int catid;
    }
}
