/*
 * Realm row for one nationality. The setters fill it, and toNationality copies it into the visa
 * guidance Nationality model.
 */
package com.ixtario.myrclportal.data.clients.database.realm;

import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached nationality, one row per id.
 */
public class NationalityTable extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    private String countryCode;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Passes the country code before the name. The row id is not carried into the model.
     */
    public static Nationality toNationality(NationalityTable table) {
        return new Nationality(table.countryCode, table.name);
    }
}
