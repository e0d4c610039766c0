/*
 * Realm row for one continent. The setters fill it field by field, and toContinent copies it into
 * the port guide's Continent model.
 */
package com.ixtario.myrclportal.data.clients.database.realm;

import com.ixtario.myrclportal.travel.portguide.model.Continent;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached continent of the port guide, one row per continent id.
 */
public class ContinentTable extends RealmObject {

    /**
     * The primary key, so a continent id identifies a single row.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String code;

    private int portCount;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPortCount(int portCount) {
        this.portCount = portCount;
    }

    /**
     * Passes id, name, code and port count in that order. Nothing is checked, so a null table
     * throws a NullPointerException.
     */
    public static Continent toContinent(ContinentTable table) {
        return new Continent(table.id, table.name, table.code, table.portCount);
    }
}
