/*
 * Fieldless throwable that extends Throwable directly, outside the Exception hierarchy.
 */
package com.ixtario.myrclportal.data.clients.api.simple;

public class EmptyCacheException extends Throwable {
}
