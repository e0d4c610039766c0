/*
 * Plain data holder for a job application's numeric id, name, department and status text.
 */
package com.ixtario.myrclportal.domain.entities.ctrac;

public class JobApplication {
    public int id;
    public String name;
    public String department;
    public String status;
}
