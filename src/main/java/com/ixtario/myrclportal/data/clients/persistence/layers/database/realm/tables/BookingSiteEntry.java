/*
 * Realm row for one booking site, holding an id and a URL. toBookingSite copies both into the
 * domain BookingSite.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of booking sites, one row per id.
 */
public class BookingSiteEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Passes id then URL, unchanged; a null URL reaches the model as null.
     */
    public static BookingSite toBookingSite(BookingSiteEntry entry) {
        return new BookingSite(entry.id, entry.url);
    }
}
