package com.ixtario.myrclportal.domain.entities.appointment;

/**
 * Marks that there is no appointment and none can be booked.
 */
public class NoAppointment {
}
