/*
 * Pairs a Form with its list of registration fields; the one-argument constructor passes a new
 * empty ArrayList, so that path never leaves the list null.
 */
package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

import java.util.ArrayList;
import java.util.List;

public class DynamicRegistrationForm {

	public Form form;
	public List<DynamicRegistrationField> dynamicRegistrationFields;

	public DynamicRegistrationForm(Form form) {
		this(form, new ArrayList<DynamicRegistrationField>());
	}

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show up in this form.
	 */
	public DynamicRegistrationForm(Form form, List<DynamicRegistrationField> dynamicRegistrationFields) {
		this.form = form;
		this.dynamicRegistrationFields = dynamicRegistrationFields;
	}


}
