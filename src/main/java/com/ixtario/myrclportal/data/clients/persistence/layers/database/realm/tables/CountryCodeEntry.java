/*
 * Realm row for a country code pair. toCountryCode copies its two codes into the domain
 * CountryCode.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.CountryCode;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of country codes, one row per "iso:un" id.
 */
public class CountryCodeEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String iso;

    private String un;

    public void setId(String id) {
        this.id = id;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setUn(String un) {
        this.un = un;
    }

    /**
     * The id is dropped; the model is built from iso and un alone, in that order.
     */
    public static CountryCode toCountryCode(CountryCodeEntry entry) {
        return new CountryCode(entry.iso, entry.un);
    }
}
