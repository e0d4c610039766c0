/*
 * An immutable value for one travel tip whose title, intro text, main text, date and image are
 * kept as strings exactly as given; being Serializable lets a list of them travel as an Intent
 * extra.
 */
package com.ixtario.myrclportal.travel.traveltips.model;

import java.io.Serializable;

public class TravelTips implements Serializable {
    public final String title;
    public final String introtext;
    public final String maintext;
    public final String date;
    public final String image;

    public TravelTips(String title, String introtext, String maintext, String date, String image) {
        this.title = title;
        this.introtext = introtext;
        this.maintext = maintext;
        this.date = date;
        this.image = image;
    }
}
