/*
 * Realm row for one travel tip. It has the same layout as the news row, and toTravelTips copies
 * the displayable fields into the TravelTips model.
 */
package com.ixtario.myrclportal.data.clients.database.realm;

import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached travel tip, one row per id.
 */
public class TravelTipsTable extends RealmObject {

    @PrimaryKey
    private int id;

    /**
     * Category id, stored with the row but left out by toTravelTips.
     */
    private int catid;

    /**
     * Kept as the string it was set with, unparsed.
     */
    private String date;

    private String imageUrl;

    private String introtext;

    private String maintext;

    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntrotext(String introtext) {
        this.introtext = introtext;
    }

    public void setMaintext(String maintext) {
        this.maintext = maintext;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Passes title, intro text, main text, date and image URL in that order. The id and category
     * id stay in the table.
     */
    public static TravelTips toTravelTips(TravelTipsTable table) {
        return new TravelTips(table.title, table.introtext, table.maintext, table.date, table.imageUrl);
    }
}
