package com.ixtario.myrclportal.news.model;

import java.io.Serializable;
import java.util.Arrays;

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

    /**
     * Items with the same fields are equal, so one article reloaded from the server or the cache
     * is found again (indexOf, contains).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof News && Arrays.equals(fields(), ((News) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    private Object[] fields() {
        return new Object[]{title, headline, body, date, image};
    }
}
