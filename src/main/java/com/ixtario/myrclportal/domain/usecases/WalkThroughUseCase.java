/*
 * Decides on each launch whether to show the landing screen or a survey, updating install records
 * first. On the first run, or after the version changes, it only rewrites the stored version and
 * dates and calls no callback. Otherwise an eligible survey is shown and its run date stamped, and
 * in every other case landing is shown.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.repositories.InstallRepository;

import java.util.Date;

public class WalkThroughUseCase {

    private InstallRepository installRepository;
    private Callback callback;

    public WalkThroughUseCase(Callback callback, InstallRepository installRepository) {
        this.installRepository = installRepository;
        this.callback = callback;
    }

    public void load() {
        if (installRepository.isFirstRun()) {
            installRepository.setFirstRun(false);
            installRepository.setVersionName();
            installRepository.setInstallDate(new Date());
        } else if (!installRepository.isVersionSame()) {
            installRepository.setInstallDate(null);
            installRepository.setSurveyRunDate(null);
            installRepository.setSurveySubmissionDate(null);
            installRepository.setVersionName();
            installRepository.setInstallDate(new Date());
        } else if (installRepository.isSurveyEligible()) {
            installRepository.setSurveyRunDate(new Date());
            callback.showSurveyScreen();
        } else {
            callback.showLanding();
        }
    }

    public interface Callback {
        void showLanding();
        void showWhatsNew();
        void showSurveyScreen();
    }
}
