/*
 * Checked exception that the Realm services emit through Observable.error when a lookup finds no
 * row.
 */
package com.ixtario.myrclportal.data.clients.persistence.exception;

public class NoResultException extends Exception {

    public NoResultException() {
        super();
    }

    public NoResultException(String detailMessage) {
        super(detailMessage);
    }
}
