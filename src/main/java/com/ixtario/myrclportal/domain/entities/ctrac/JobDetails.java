/*
 * Plain data holder for a job's numeric id, title and desc text.
 */
package com.ixtario.myrclportal.domain.entities.ctrac;

public class JobDetails {
    public int id;
    public String title;
    public String desc;
}
