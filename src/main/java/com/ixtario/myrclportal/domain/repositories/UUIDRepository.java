/*
 * Declares a synchronous getter that returns a UUID as a String.
 */
package com.ixtario.myrclportal.domain.repositories;

public interface UUIDRepository {
    String getUUID();
}
