/*
 * Realm row for one appointment selection option. Getters and setters reach each field, and
 * toSelection copies all three into the domain Selection.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.appointment.Selection;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of appointment selections, one row per id.
 */
public class SelectionEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    /**
     * Whether the option can be chosen; the flag goes to the model unchanged.
     */
    private boolean enable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Passes id, name and the enable flag in that order.
     */
    public static Selection toSelection(SelectionEntry entry) {
        return new Selection(entry.id, entry.name, entry.enable);
    }
}
