package com.ixtario.myrclportal.domain.entities;

/**
 * A maintenance or important notice. status: 1 = enabled, 0 = disabled.
 */
public class Maintenance {
    public int status;
    public String title;
    public String message;
}
