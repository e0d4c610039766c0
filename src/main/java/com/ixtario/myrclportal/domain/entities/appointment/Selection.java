package com.ixtario.myrclportal.domain.entities.appointment;

/**
 * One choice an appointment can be booked for; enable tells whether booking is open.
 */
public class Selection {
    public final String id;
    public final String name;
    public final boolean enable;

    public Selection(String id, String name, boolean enable) {
        this.id = id;
        this.name = name;
        this.enable = enable;
    }
}
