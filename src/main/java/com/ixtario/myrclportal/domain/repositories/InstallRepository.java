/*
 * Stores and reads the first-run flag, the install date, the app version name, the survey run and
 * submission dates, and a survey eligibility check.
 */
package com.ixtario.myrclportal.domain.repositories;

import java.util.Date;

/**
 * A repository that handles the properties of the application install.
 */
public interface InstallRepository {
    void setFirstRun(boolean firstRun);

    boolean isFirstRun();

    void setInstallDate(Date date);

    Date getInstallDate();

    /**
     * Takes no argument, unlike the other setters.
     */
    void setVersionName();

    boolean isVersionSame();

    String versionName();

    Date getSurveyRunDate();

    void setSurveyRunDate(Date date);

    Date getSurveySubmissionDate();

    void setSurveySubmissionDate(Date date);

    boolean isSurveyEligible();
}
