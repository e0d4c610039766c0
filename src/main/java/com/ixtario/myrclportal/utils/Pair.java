package com.ixtario.myrclportal.utils;

/**
 * An immutable key and value.
 */
public class Pair<K, V> {

    public final K key;
    public final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
