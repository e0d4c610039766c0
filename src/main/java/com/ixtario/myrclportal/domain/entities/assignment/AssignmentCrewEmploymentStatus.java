/*
 * A crew employment status as a numeric id, a code, a name and a description, each final and set
 * once by the constructor.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentCrewEmploymentStatus {
    public final int id;
    public final String code;
    public final String name;
    public final String description;

    public AssignmentCrewEmploymentStatus(int id, String code, String name, String description) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
    }
}
