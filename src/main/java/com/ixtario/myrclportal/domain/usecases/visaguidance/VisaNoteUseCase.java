/*
 * Fetches a VisaGuidanceInfo with the session id on the io scheduler and stores it. It then
 * immediately delivers the sign-on country rows on the main thread. The rows are built as in
 * VisaGuidanceInfoUseCase, with "No" shown as "Note" and region visa names joined by "/". However,
 * no placeholder row is added, so an empty list reaches the callback as it is. loadSignOnCountry
 * and loadSailingRegion read the stored field, so they depend on a completed load. Failures are
 * only printed.
 */
package com.ixtario.myrclportal.domain.usecases.visaguidance;

import com.ixtario.myrclportal.domain.entities.SailingRegion;
import com.ixtario.myrclportal.domain.entities.Visa;
import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;
import com.ixtario.myrclportal.domain.entities.VisaInfo;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.repositories.VisaNoteRepository;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;
import com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.VisaInfoDisplayableItem;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VisaNoteUseCase {

    private Callback callback;

    /**
     * Stays null until onNext runs.
     */
    private VisaGuidanceInfo visaGuidanceInfo;

    private SessionRepository sessionRepository;

    private VisaNoteRepository visaNoteRepository;

    public VisaNoteUseCase(Callback callback, SessionRepository sessionRepository,
                           VisaNoteRepository visaNoteRepository) {
        this.callback = callback;
        this.sessionRepository = sessionRepository;
        this.visaNoteRepository = visaNoteRepository;
    }

    /**
     * The visa-note request waits for the session, because it needs session.id.
     */
    public void load() {
        sessionRepository.loadSession()
            .flatMap(session -> visaNoteRepository.loadVisaNote(session.id))
            .compose(applySchedulers())
            .subscribe(this::onNext,
                this::onError);
    }

    /**
     * The stored info is reused by later loadSailingRegion calls without fetching again.
     */
    void onNext(VisaGuidanceInfo visaGuidanceInfo) {
        this.visaGuidanceInfo = visaGuidanceInfo;

        loadSignOnCountry();
    }

    /**
     * The callback is not told about the failure, so nothing is shown.
     */
    void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Runs the upstream work on the io scheduler and delivers results on the Android main
        // thread.
        return observable -> observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadSignOnCountry() {
        List<DisplayableItem> signOnCountryVisaList = new ArrayList<>();
        // Builds one row per visa, and each row uses the sign-on country's name.
        for (Visa visa : visaGuidanceInfo.signOnCountry.visas) {
            String name = visaGuidanceInfo.signOnCountry.country.name;
            String visaTypes = visa.name;
            String visaRemarks = visa.required;
            boolean hasVisaNotes = visa.note != null;

            // "No" becomes "Note" only when this visa has a note.
            if (visaRemarks.equals("No") && hasVisaNotes) {
                visaRemarks = "Note";
            }

            VisaInfo visaInfo = new VisaInfo(name, visaTypes, visaRemarks);
            visaInfo.visaList.add(visa);
            signOnCountryVisaList.add(new VisaInfoDisplayableItem(visaInfo));
        }
        // An empty visa list is delivered as an empty list.
        callback.showVisaGuidanceInfo(signOnCountryVisaList);
    }

    public void loadSailingRegion() {
        List<DisplayableItem> sailingRegionVisaList = new ArrayList<>();
        for (SailingRegion sailingRegion : visaGuidanceInfo.sailingRegion) {
            String name = sailingRegion.region.name;
            String visaTypes = "";
            String visaRemarks = "";
            boolean hasVisaNotes = false;

            List<Visa> visaList = sailingRegion.visas;
            // Joins the visa names with "/" between them, for example "B1/C1".
            for (int i = 0, len = visaList.size(); i < len; i++) {
                Visa visa = visaList.get(i);
                visaTypes = visaTypes + visa.name;
                // Ends as the last visa's required value, or "" if the region has no visas.
                visaRemarks = visa.required;
                // Becomes true if any visa in the region has a note.
                hasVisaNotes = hasVisaNotes || visa.note != null;
                if (i < len - 1) {
                    visaTypes = visaTypes + "/";
                }
            }

            if (visaRemarks.equals("No") && hasVisaNotes) {
                visaRemarks = "Note";
            }

            VisaInfo visaInfo = new VisaInfo(name, visaTypes, visaRemarks);
            visaInfo.visaList.addAll(visaList);
            sailingRegionVisaList.add(new VisaInfoDisplayableItem(visaInfo));
        }
        // No placeholder is added, so a VisaGuidanceInfo with no regions yields an empty list.
        callback.showVisaGuidanceInfo(sailingRegionVisaList);
    }

    public interface Callback {
        void showVisaGuidanceInfo(List<DisplayableItem> visaGuidanceInfoList);
    }
}
