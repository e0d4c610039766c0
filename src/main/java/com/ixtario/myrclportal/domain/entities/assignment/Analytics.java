/*
 * Immutable holder pairing a details string with a document status string; both fields are set
 * once in the constructor.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class Analytics {
    public final String details;
    public final String documentStatus;

    public Analytics(String details, String documentStatus){
        this.details = details;
        this.documentStatus = documentStatus;
    }
}
