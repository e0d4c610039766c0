/*
 * Registration field with a String answer; it declares TYPE_ID 1 but stores whatever typeId its
 * constructor is given.
 */
package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

public class Text extends DynamicRegistrationField<String> {

  public final static int TYPE_ID = 1;

  public Text(int id, int typeId, String type, String name, String label, int isRequired, int isHidden) {
    super(id, typeId, type, name, label, isRequired, isHidden);
  }

}
