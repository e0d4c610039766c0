/*
 * Plain data holder for one assignment: the ship, the sign-on date, a numeric status, a message
 * and its documents.
 */
package com.ixtario.webservice.assignment;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class AssignmentData {
    public String shipName;
    public int status;
    public String message;
    public String signOnDate;
    public List<DocumentData> documents;
}
