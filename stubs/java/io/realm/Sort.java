/*
 * Stand-in for Realm's sort order (see README: the io.realm stand-in).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
