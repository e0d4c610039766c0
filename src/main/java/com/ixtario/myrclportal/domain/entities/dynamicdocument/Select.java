/*
 * A single-choice form field marked by type ID 3, whose answer is one Choice, offered alongside
 * the list of choices given at construction.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

import java.util.List;

public class Select extends DynamicDocumentField<Select.Choice> {
    public static final int TYPE_ID = 3;

    public final List<Choice> choiceList;

    public Select(String id, int typeId, String type, String name, String label, String icon, List<Choice> choiceList) {
        super(id, typeId, type, name, label, icon);
        // Stored as passed; nothing here checks that the answer is one of these choices.
        this.choiceList = choiceList;
    }

    /**
     * An id and display name for one option; it is Serializable, so a Choice answer can be
     * serialized along with its field.
     */
    public static class Choice implements java.io.Serializable {

        public final String id;
        public final String name;

        public Choice(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Through the base toString, the field's text becomes this name, for example "Yes" rather
         * than its id.
         */
        public String toString() {
            return name;
        }

        /**
         * Compares ids only: Choice("1", "Yes") equals Choice("1", "Oui").
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Choice)) {
                return false;
            }
            Choice choice = (Choice) obj;
            return id.equals(choice.id);
        }
    }
}
