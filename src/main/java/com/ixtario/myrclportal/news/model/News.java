package com.ixtario.myrclportal.news.model;

import java.io.Serializable;

/**
 * A news article: headline is the intro text and body the main text.
 */
public class News implements Serializable {
    public final String title;
    public final String headline;
    public final String body;
    public final String date;
    public final String image;

    public News(String title, String headline, String body, String date, String image) {
        this.title = title;
        this.headline = headline;
        this.body = body;
        this.date = date;
        this.image = image;
    }
}
