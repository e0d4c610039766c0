/*
 * Realm row for one nationality. It links to a CountryCodeEntry row and keeps a country string,
 * and toNationality turns them into the domain Nationality.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.CountryCode;
import com.ixtario.myrclportal.domain.entities.Nationality;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of nationalities, one row per id, linked to their code row.
 */
public class NationalityEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    /**
     * Realm link to the code row; it may be unset.
     */
    private CountryCodeEntry code;

    /**
     * Plain text, not a link to a CountryEntry row.
     */
    private String country;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(CountryCodeEntry code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public static Nationality toNationality(NationalityEntry entry) {
        // A missing link gives a null code rather than an exception.
        CountryCode code = entry.code == null ? null : CountryCodeEntry.toCountryCode(entry.code);
        // Note the order: country comes before name, unlike the field order in this class.
        return new Nationality(entry.id, entry.country, entry.name, code);
    }
}
