/*
 * Builds the detail list for one VisaInfo and passes it synchronously to the callback. The list is
 * a header with the VisaInfo's name, followed by one VisaDisplayableItem per entry in visaList, in
 * the same order.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaHeaderDisplayableItem;

import java.util.ArrayList;
import java.util.List;

public class VisaInfoUseCase {

    private Callback callback;

    private VisaInfo visaInfo;

    public VisaInfoUseCase(Callback callback, VisaInfo visaInfo) {
        this.callback = callback;
        this.visaInfo = visaInfo;
    }

    public void load() {
        List<DisplayableItem> displayableItems = new ArrayList<>();

        VisaHeaderDisplayableItem headerDisplayableItem =
            new VisaHeaderDisplayableItem(visaInfo.name);
        // The header is added first and always, so even an empty visaList yields a one-item list.
        displayableItems.add(headerDisplayableItem);

        for (Visa visa : visaInfo.visaList) {
            VisaDisplayableItem visaDisplayableItem = new VisaDisplayableItem(visa);
            displayableItems.add(visaDisplayableItem);
        }

        callback.showVisaInfo(displayableItems);
    }

    public interface Callback {
        void showVisaInfo(List<DisplayableItem> visas);
    }
}
