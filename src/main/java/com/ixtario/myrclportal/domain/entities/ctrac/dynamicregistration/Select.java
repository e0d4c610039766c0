/*
 * Single-choice registration field whose answer is one Choice from choiceList; a Choice matches on
 * id and prints as its name.
 */
package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

import java.util.List;

public class Select extends DynamicRegistrationField<Select.Choice> {

  public final static int TYPE_ID = 2;


  public static class Choice implements java.io.Serializable {

    public final String id;
    public final String name;

    public Choice(String id, String name) {
      this.id = id;
      this.name = name;
    }


    @Override
    public String toString() {
      return name;
    }


    @Override
    public boolean equals(Object object) {
      if (!(object instanceof Choice)) {
        return false;
      } else {
        Choice choice = (Choice) object;
        return id.equals(choice.id);
      }
    }

  }

  public final List<Choice> choiceList;

  public Select(int id, int typeId, String type, String name, String label, int isRequired, int isHidden, List<Choice> choiceList) {
    super(id, typeId, type, name, label, isRequired, isHidden);
    this.choiceList = choiceList;
  }

}
