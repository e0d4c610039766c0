package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

/**
 * The registration form's id and name.
 */
public class Form {

	public final int id;
	public final String name;

	public Form(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
