/*
 * Result of a form submission: a message, a validity flag and a list of rejected fields as string
 * pairs, all final references.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

import com.ixtario.myrclportal.utils.Pair;

import java.util.List;

public class DynamicDocumentFormStatus {
    public final String message;
    public final boolean isValid;
    public final List<Pair<String, String>> rejectedFieldList;

    public DynamicDocumentFormStatus(String message, boolean isValid, List<Pair<String, String>> rejectedFieldList) {
        this.message = message;
        this.isValid = isValid;
        this.rejectedFieldList = rejectedFieldList;
    }
}
