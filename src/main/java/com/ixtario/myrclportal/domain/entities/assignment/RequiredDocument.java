/*
 * Document an assignment requires, extending Document with a count and a RequiredDocumentStatus
 * whose flags say whether upload or an appointment is allowed.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import com.ixtario.myrclportal.domain.entities.Document;

import java.io.Serializable;

public class RequiredDocument extends Document implements Serializable {

    public final RequiredDocumentStatus status;

    public final int count;

    /**
     * typeId and name go to Document, while count and status stay on this class.
     */
    public RequiredDocument(String typeId, String name, int count, RequiredDocumentStatus status) {
        super(typeId, name);
        this.status = status;
        this.count = count;
    }
}
