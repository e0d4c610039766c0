package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistry;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * RegistryDisplayableItem is a generic displayable item for a personal information registry entry
 */
public class RegistryDisplayableItem extends DisplayableItem<PersonalInformationRegistry> {

    /**
     * Wraps one registry as the item payload, passed straight to the parent constructor.
     */
    public RegistryDisplayableItem(PersonalInformationRegistry registry) {
        super(registry);
    }
}
