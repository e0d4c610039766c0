/*
 * Stand-in for Realm's query results: a snapshot of the stored objects that matched
 * (see README: the io.realm stand-in).
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> matches) {
        super(matches);
    }
}
