/*
 * Turns a VisaGuidanceInfo into display rows, either for the sign-on country or for the sailing
 * regions. load builds only the sign-on rows, and loadSailingRegion must be called separately.
 * Each row wraps a VisaInfo holding a name, a visa-type text, a remark and the visas behind it.
 * Either list that comes out empty is replaced by a single NoVisaInfoDisplayableItem. The result
 * is delivered synchronously to the callback.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.domain.entities.SailingRegion;
import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.NoVisaInfoDisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaInfoDisplayableItem;

import java.util.ArrayList;
import java.util.List;

public class VisaGuidanceInfoUseCase {

    private Callback callback;

    private VisaGuidanceInfo visaGuidanceInfo;

    public VisaGuidanceInfoUseCase(Callback callback, VisaGuidanceInfo visaGuidanceInfo) {
        this.callback = callback;
        this.visaGuidanceInfo = visaGuidanceInfo;
    }

    public void load() {
        loadSignOnCountry();
    }

    public void loadSignOnCountry() {
        List<DisplayableItem> signOnCountryVisaList = new ArrayList<>();
        // Builds one row per visa, and every row carries the sign-on country's name.
        for (Visa visa : visaGuidanceInfo.signOnCountry.visas) {
            String name = visaGuidanceInfo.signOnCountry.country.name;
            String visaTypes = visa.name;
            String visaRemarks = visa.required;
            boolean hasVisaNotes = visa.note != null;

            // The case-sensitive match on "No" turns into "Note" only when the visa has a note.
            // Any other remark is shown as it is.
            if (visaRemarks.equals("No") && hasVisaNotes) {
                visaRemarks = "Note";
            }

            VisaInfo visaInfo = new VisaInfo(name, visaTypes, visaRemarks);
            // Holds just this visa, so VisaInfoUseCase later shows a header and one visa row.
            visaInfo.visaList.add(visa);
            signOnCountryVisaList.add(new VisaInfoDisplayableItem(visaInfo));
        }
        // Ensures the callback never gets an empty list.
        if (signOnCountryVisaList.isEmpty()) {
            signOnCountryVisaList.add(new NoVisaInfoDisplayableItem());
        }
        callback.showVisaGuidanceInfo(signOnCountryVisaList);
    }

    public void loadSailingRegion() {
        List<DisplayableItem> sailingRegionVisaList = new ArrayList<>();
        // Builds one row per region, combining all of that region's visas.
        for (SailingRegion sailingRegion : visaGuidanceInfo.sailingRegion) {
            String name = sailingRegion.region.name;
            String visaTypes = "";
            String visaRemarks = "";
            boolean hasVisaNotes = false;

            List<Visa> visaList = sailingRegion.visas;
            // Places "/" between names but not after the last. For example, visas named B1 and C1
            // give "B1/C1".
            for (int i = 0, len = visaList.size(); i < len; i++) {
                Visa visa = visaList.get(i);
                visaTypes = visaTypes + visa.name;
                // Overwritten on each pass, so the row shows the last visa's required value. An
                // empty visa list leaves it as "".
                visaRemarks = visa.required;
                // Becomes true if any visa in the region has a note. So a last remark of "No"
                // turns into "Note" if any earlier visa had a note.
                hasVisaNotes = hasVisaNotes || visa.note != null;
                if (i < len - 1) {
                    visaTypes = visaTypes + "/";
                }
            }

            if (visaRemarks.equals("No") && hasVisaNotes) {
                visaRemarks = "Note";
            }

            VisaInfo visaInfo = new VisaInfo(name, visaTypes, visaRemarks);
            // Keeps every visa of the region so the detail screen can list them all.
            visaInfo.visaList.addAll(visaList);
            sailingRegionVisaList.add(new VisaInfoDisplayableItem(visaInfo));
        }
        if (sailingRegionVisaList.isEmpty()) {
            sailingRegionVisaList.add(new NoVisaInfoDisplayableItem());
        }
        callback.showVisaGuidanceInfo(sailingRegionVisaList);
    }

    public interface Callback {
        void showVisaGuidanceInfo(List<DisplayableItem> visaGuidanceInfoList);
    }
}
