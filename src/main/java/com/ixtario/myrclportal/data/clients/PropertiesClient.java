/*
 * Declares a string-keyed store contract for checking, storing and removing values, and for
 * reading them back converted to a caller-supplied reflective Type.
 */
package com.ixtario.myrclportal.data.clients;

import java.lang.reflect.Type;

public interface PropertiesClient {
    boolean contains(String key);
    boolean store(String key, Object value);
    <T> T retrieve(String key, Type destinationType);
    <T> T retrieve(String key, T defaultValue, Type destinationType);
    <T> T retrieveFromDefaultPreference(String key, Type destinationType);
    <T> T remove(String key, Type destinationType);
}
