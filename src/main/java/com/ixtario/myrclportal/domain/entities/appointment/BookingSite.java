package com.ixtario.myrclportal.domain.entities.appointment;

/**
 * A site where an appointment can be booked.
 */
public class BookingSite {
    public final String id;
    public final String url;

    public BookingSite(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
