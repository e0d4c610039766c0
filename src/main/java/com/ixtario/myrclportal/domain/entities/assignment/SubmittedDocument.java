/*
 * Document already submitted, extending MyDocument with a submission date string and a Status.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import com.ixtario.myrclportal.domain.entities.MyDocument;

import java.io.Serializable;

public class SubmittedDocument extends MyDocument implements Serializable{

    public SubmittedDocument(String typeId, String name,String id, String submittedDate, Status status) {
        // The constructor takes typeId, name, id but passes them to the parent as id, typeId,
        // name, so callers must use this class's order.
        super(id, typeId, name);
        this.submittedDate = submittedDate;
        this.status = status;
    }

    public final String submittedDate;
    public final Status status;
}
