/*
 * Base for one field of a dynamically built registration form: metadata fixed by the constructor,
 * int required and hidden flags that stay mutable, and a private answer of type T behind a getter
 * and setter.
 */
package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

import java.io.Serializable;

public class DynamicRegistrationField<T> implements Serializable {
	public final int id;
	public final int typeId;
	public final String type;
	public final String name;
	public final String label;
	public int isRequired;
	public int isHidden;
	private T answer;

	public DynamicRegistrationField(int id, int typeId, String type, String name, String label, int isRequired, int isHidden) {
		this.id = id;
		this.typeId = typeId;
		this.type = type;
		this.name = name;
		this.label = label;
		this.isRequired = isRequired;
		this.isHidden = isHidden;
	}

	public T getAnswer() {
		return answer;
	}

	public void setAnswer(T answer) {
		this.answer = answer;
	}


	/**
	 * Equality uses only id and ignores both T and subclass, so a Text and a Select with id 5 are
	 * equal and both hash to 5.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof DynamicRegistrationField) {
			DynamicRegistrationField dynamicRegistrationField = (DynamicRegistrationField) o;
			return dynamicRegistrationField.id == id;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return id;
	}
}
