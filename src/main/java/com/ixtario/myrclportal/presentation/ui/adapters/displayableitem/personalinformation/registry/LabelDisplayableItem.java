package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation.registry;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * LabelDisplayableItem is a generic displayable item for a label in a personal information registry entry field
 */
public class LabelDisplayableItem extends DisplayableItem<PersonalInformationRegistryEntryField> {
    /**
     * Button, Edit and Label items wrap the same field type, so only the item class tells these
     * rows apart.
     */
    public LabelDisplayableItem(PersonalInformationRegistryEntryField personalInformationRegistryEntryField) {
        super(personalInformationRegistryEntryField);
    }
}
