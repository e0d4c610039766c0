/*
 * Stand-in for Realm's annotation (io.realm is not served in a form that runs here: see README).
 * Marks the field that copyToRealmOrUpdate upserts by.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
