/*
 * Unit of work that returns its typed result directly when executed.
 */
package com.ixtario.myrclportal.data.clients.api.simple;

public interface Request<T> {

    T execute();
}
