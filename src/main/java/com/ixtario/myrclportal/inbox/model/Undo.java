/*
 * Contract for objects that can revert their most recent state change.
 */
package com.ixtario.myrclportal.inbox.model;

public interface Undo {
    void undo();
}
