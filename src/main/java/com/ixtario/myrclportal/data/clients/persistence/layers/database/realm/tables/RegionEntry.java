/*
 * Realm row for one region. toRegion copies its three fields into the domain Region.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.Region;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of sailing regions, one row per id.
 */
public class RegionEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    private String code;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static Region toRegion(RegionEntry entry) {
        // Passes code before name, the reverse of the field order here.
        return new Region(entry.id, entry.code, entry.name);
    }
}
