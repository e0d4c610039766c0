/*
 * An ArrayList of Appointment under its own type name; it adds nothing.
 */
package com.ixtario.myrclportal.domain.entities.appointment;

import java.util.ArrayList;

public class Appointments extends ArrayList<Appointment> {
}
