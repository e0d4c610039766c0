/*
 * Realm table row that ties one nationality entry to a list of country entries under its own
 * string primary key.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NationalityCountriesEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private NationalityEntry nationalityEntry;

    /**
     * Starts as an empty unmanaged list, so a new entry can take countries before it is stored,
     * and the getter returns null only if the setter was given null.
     */
    private RealmList<CountryEntry> countryList = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NationalityEntry getNationalityEntry() {
        return nationalityEntry;
    }

    public void setNationalityEntry(NationalityEntry nationalityEntry) {
        this.nationalityEntry = nationalityEntry;
    }

    public RealmList<CountryEntry> getCountryList() {
        return countryList;
    }

    public void setCountryList(RealmList<CountryEntry> countryList) {
        this.countryList = countryList;
    }
}
