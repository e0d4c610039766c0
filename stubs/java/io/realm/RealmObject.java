/*
 * Stand-in for Realm's base class of stored objects (see README: the io.realm stand-in).
 */
package io.realm;

public abstract class RealmObject {
}
