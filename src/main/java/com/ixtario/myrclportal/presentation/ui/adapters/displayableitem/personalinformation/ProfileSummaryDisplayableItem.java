package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.personalinformation;

import com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

/*
 * ProfileSummaryDisplayableItem is a generic displayable item for a profileSummary entry
 */
public class ProfileSummaryDisplayableItem extends DisplayableItem<ProfileSummary> {

    /**
     * Wraps one ProfileSummary as the item payload, passed straight to the parent constructor.
     */
    public ProfileSummaryDisplayableItem(ProfileSummary profileSummary) {
        super(profileSummary);
    }
}
