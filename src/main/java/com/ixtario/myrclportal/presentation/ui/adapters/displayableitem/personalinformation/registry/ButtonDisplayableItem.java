package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * ButtonDisplayableItem is a generic displayable item for a button in a personal information registry entry field
 */
public class ButtonDisplayableItem extends DisplayableItem<PersonalInformationRegistryEntryField> {
    /**
     * Button, Edit and Label items wrap the same field type, so only the item class tells these
     * rows apart.
     */
    public ButtonDisplayableItem(PersonalInformationRegistryEntryField personalInformationRegistryEntryField) {
        super(personalInformationRegistryEntryField);
    }
}
