/*
 * Realm table row linking one selection entry to a list of booking site entries under its own
 * string primary key.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SelectionBookingSitesEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private SelectionEntry selection;

    /**
     * Starts as an empty unmanaged list, so booking sites can be added to a new entry before it is
     * copied into Realm.
     */
    private RealmList<BookingSiteEntry> bookingSiteList = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SelectionEntry getSelection() {
        return selection;
    }

    public void setSelection(SelectionEntry selection) {
        this.selection = selection;
    }

    public RealmList<BookingSiteEntry> getBookingSiteList() {
        return bookingSiteList;
    }

    public void setBookingSiteList(RealmList<BookingSiteEntry> bookingSiteList) {
        this.bookingSiteList = bookingSiteList;
    }
}
