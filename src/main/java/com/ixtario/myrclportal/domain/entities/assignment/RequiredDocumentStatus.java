/*
 * Status for a required document that adds allowUpload and allowAppointment flags to the inherited
 * id, code and name; the flags are independent, so both, either or neither may be true.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import java.io.Serializable;

public class RequiredDocumentStatus extends Status implements Serializable {
    
    public final boolean allowUpload;

    public final boolean allowAppointment;

    public RequiredDocumentStatus(int id, String code, String name,
                          boolean allowUpload, boolean allowAppointment) {
        super(id, code, name);
        this.allowUpload = allowUpload;
        this.allowAppointment = allowAppointment;
    }
}
