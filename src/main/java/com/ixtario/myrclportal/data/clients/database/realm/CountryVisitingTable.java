/*
 * Realm row for one visitable country. The setters fill it, and toCountry copies it into the visa
 * guidance Country model.
 */
package com.ixtario.myrclportal.data.clients.database.realm;

import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached country that can be visited, one row per id.
 */
public class CountryVisitingTable extends RealmObject {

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
     * Only the country code and the name reach the model, code first. The row id stays behind in
     * the table.
     */
    public static Country toCountry(CountryVisitingTable table) {
        return new Country(table.countryCode, table.name);
    }
}
