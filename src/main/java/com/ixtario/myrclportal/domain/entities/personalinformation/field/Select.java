/*
 * A single-choice registry field: it collects its options through addChoice and holds the selected
 * option as its value.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation.field;

import java.util.ArrayList;
import java.util.List;

public class Select extends DocumentField<Select.Choice> {
    /**
     * Starts empty; getChoices returns this same list, so callers can modify it directly.
     */
    private List<Choice> choices;
    /**
     * Null until setValue is called.
     */
    private Choice choice;

    public Select() {
        choices = new ArrayList<>();
    }

    public void addChoice(Choice choice) {
        choices.add(choice);
    }

    public List<Choice> getChoices() {
        return choices;
    }

    @Override
    public Choice getValue() {
        return choice;
    }

    @Override
    public void setValue(Choice value) {
        choice = value;
    }

    /**
     * Option with a public key and display value, filled in after the default constructor.
     */
    public static class Choice {
        public String key;
        public String value;

        /**
         * The display text is the value, so a choice with key "M" and value "Male" prints as
         * "Male".
         */
        @Override
        public String toString() {
            return value;
        }

        /**
         * Compares keys only: two choices with key "M" are equal even if their values differ.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Choice)) {
                return false;
            }
            Choice object = (Choice) obj;
            return key.equals(object.key);
        }
    }
}
