/*
 * An ArrayList of Selection under its own type name; it adds nothing.
 */
package com.ixtario.myrclportal.domain.entities.appointment;

import java.util.ArrayList;

public class Selections extends ArrayList<Selection> {
}
