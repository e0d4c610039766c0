/*
 * Stand-in for Realm's list of linked objects: a plain list (see README: the io.realm stand-in).
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
