/*
 * Stand-in for Realm's query results: a snapshot of the stored objects that matched; clearing it
 * deletes them from the store (see README: the io.realm stand-in).
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, Collection<E> matches) {
        super(matches);
        this.realm = realm;
        this.clazz = clazz;
    }

    /** As in the Realm the code was written for, clearing the results deletes their objects. */
    @Override
    public void clear() {
        realm.delete(clazz, this);
        super.clear();
    }
}
