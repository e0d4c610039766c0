/*
 * Realm row for one country. It links to a CountryCodeEntry row rather than copying the codes, and
 * toCountry turns both into the domain Country.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.entities.CountryCode;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of countries, one row per id, linked to their code row.
 */
public class CountryEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    /**
     * A Realm link to the code row. It may be unset, which toCountry allows for.
     */
    private CountryCodeEntry code;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(CountryCodeEntry code) {
        this.code = code;
    }

    public static Country toCountry(CountryEntry entry) {
        // A missing link gives the model a null code instead of throwing.
        CountryCode code = entry.code == null ? null : CountryCodeEntry.toCountryCode(entry.code);
        return new Country(entry.id, entry.name, code);
    }
}
