/*
 * Registration field whose answer is a list of choices taken from choiceList, and getAnswers
 * flattens that list into one comma-separated string of names.
 */
package com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSelect extends DynamicRegistrationField<List<MultiSelect.Choice>> {

  public final static int TYPE_ID = 3;


  public static class Choice implements java.io.Serializable {

    public final String id;
    public final String name;

    public Choice(String id, String name) {
      this.id = id;
      this.name = name;
    }


    /**
     * Returning the name means string conversion of a Choice shows the name rather than an object
     * reference.
     */
    @Override
    public String toString() {
      return name;
    }


    /**
     * Only id is compared, so Choice("3","Red") equals Choice("3","Blue"), and a null id throws
     * when this runs.
     */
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

  public MultiSelect(int id, int typeId, String type, String name, String label, int isRequired, int isHidden, List<Choice> choiceList) {
    super(id, typeId, type, name, label, isRequired, isHidden);
    this.choiceList = choiceList;
  }

  /**
   * Walks the stored answer in order and joins the names with ", ": choices named A and B give "A,
   * B", and an empty list gives an empty string. A null answer throws, because the loop reads it
   * directly.
   */
  public String getAnswers() {

    List<Choice> choiceList = getAnswer();
    List<String> list = new ArrayList<>();
    for (Choice choice : choiceList) {
      list.add(choice.name);
    }


    String answer = TextUtils.join(", ", list);

    return answer;
  }

}
