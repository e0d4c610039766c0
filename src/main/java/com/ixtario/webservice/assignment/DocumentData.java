/*
 * Plain data holder for one assignment document, whose status comes both as text and as a numeric
 * id.
 */
package com.ixtario.webservice.assignment;

@SuppressWarnings("WeakerAccess")
public class DocumentData {
    public int id;
    public String status;
    public int status_id;
    public String name;
    public int document_type_id;
    public String iconLogo;
}
