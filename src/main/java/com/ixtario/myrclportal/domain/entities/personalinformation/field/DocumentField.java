/*
 * Abstract base for typed fields of a registry entry: it holds shared public metadata and the
 * editable and optional flags, while each subclass decides how its value of type T is stored
 * through getValue and setValue.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation.field;

public abstract class DocumentField<T> {
    public String placeholder;
    public String type;
    public String field;
    public String label;
    public String icon;
    public boolean editable;
    public boolean optional;

    public abstract T getValue();

    public abstract void setValue(T value);
}
