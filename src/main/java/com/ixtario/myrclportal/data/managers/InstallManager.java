/*
 * Records install and survey state in a PropertiesClient under fixed string keys, and decides
 * whether to prompt for a survey. The first-run, version and date setters and getters are thin
 * store and retrieve calls with defaults. isSurveyEligible reads those dates again on each check
 * and combines three date rules. It then excludes a test account, found by decoding the sign-in
 * response that is stored in default preferences.
 */
package com.ixtario.myrclportal.data.managers;

import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.domain.repositories.InstallRepository;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.webservice.signin.Extra;
import com.ixtario.webservice.signin.SigninResponse;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class InstallManager implements InstallRepository {

    /**
     * Both the setters and the getters use these keys; renaming one would strand any values
     * already stored under the old name.
     */
    private static final String KEY_INSTALL_DATE = "KEY_INSTALL_DATE";
    private static final String KEY_FIRST_RUN = "KEY_FIRST_RUN";
    private static final String KEY_SURVEY_RUN_DATE = "KEY_SURVEY_RUN_DATE";
    private static final String KEY_SURVEY_SUBMISSION_DATE = "KEY_SURVEY_SUBMISSION_DATE";

    private PropertiesClient propertiesClient;

    private static final String KEY_VERSION_NAME = "KEY_VERSION_NAME";

    public InstallManager(PropertiesClient propertiesClient) {

        this.propertiesClient = propertiesClient;
    }

    @Override
    public boolean isFirstRun() {

        // Defaults to true when nothing is stored, so a fresh install counts as a first run until
        // setFirstRun stores false.
        boolean isFirstRun = propertiesClient.retrieve(KEY_FIRST_RUN, true, Boolean.class);

        return isFirstRun;
    }

    @Override
    public void setFirstRun(boolean isFirstRun) {
        // Each call also resets the install date to now, which restarts the seven-day install rule
        // in isSurveyEligible.
        propertiesClient.store(KEY_INSTALL_DATE, new Date());
        propertiesClient.store(KEY_FIRST_RUN, isFirstRun);
    }

    @Override
    public String versionName() {

        String versionName = propertiesClient.retrieve(KEY_VERSION_NAME, "", String.class);

        return versionName;
    }

    @Override
    public void setVersionName() {

        // The literal written here must match the one isVersionSame compares against, or the check
        // will never pass.
        propertiesClient.store(KEY_VERSION_NAME, "1.10.14");
    }

    @Override
    public boolean isVersionSame() {

        // Before setVersionName has run, versionName returns the empty default, so this is false.
        boolean isVersionSame = versionName().equals("1.10.14");

        return isVersionSame;
    }

    @Override
    public void setInstallDate(Date installDate) {

        propertiesClient.store(KEY_INSTALL_DATE, installDate);
    }

    @Nullable
    @Override
    public Date getInstallDate() {

        // Returns null when no value is stored; isSurveyEligible null-checks it before computing a
        // day difference.
        Date installDate = propertiesClient.retrieve(KEY_INSTALL_DATE, null, Date.class);

        return installDate;
    }

    @Override
    public void setSurveyRunDate(Date surveyRunDate) {

        propertiesClient.store(KEY_SURVEY_RUN_DATE, surveyRunDate);
    }

    @Nullable
    @Override
    public Date getSurveyRunDate() {

        Date surveyRunDate = propertiesClient.retrieve(KEY_SURVEY_RUN_DATE, null, Date.class);

        return surveyRunDate;
    }

    @Override
    public void setSurveySubmissionDate(Date surveySubmissionDate) {

        propertiesClient.store(KEY_SURVEY_SUBMISSION_DATE, surveySubmissionDate);
    }

    @Override
    public Date getSurveySubmissionDate() {

        Date surveySubmissionDate = propertiesClient.retrieve(KEY_SURVEY_SUBMISSION_DATE, null, Date.class);
        return surveySubmissionDate;
    }

    /**
     * Eligible if the survey was shown at least 7 days ago and never submitted, or if it was never
     * shown, never submitted and the install is at least 7 days old. The third way is a submission
     * at least 365 days ago. Day counts come from DateUtils.getDayDiff against now. Example:
     * installed 10 days ago and never shown means the second rule holds.
     */
    @Override
    public boolean isSurveyEligible() {

        // Survey was run before but never submitted
        boolean is3dayRuleEligible =
                getSurveyRunDate() != null &&
                DateUtils.getDayDiff(getSurveyRunDate(), new Date()) >= 7 && // 168 hours = 7 days
                getSurveySubmissionDate() == null;


        // Survey has never been run
        boolean is7dayRuleEligible =
                getInstallDate() != null &&
                DateUtils.getDayDiff(getInstallDate(), new Date()) >= 7 && // 168 hours = 7 days
                getSurveySubmissionDate() == null &&
                getSurveyRunDate() == null;


        // Once a submission date is stored, both earlier rules are false, so this yearly rule is
        // the only path back. A submission 400 days ago qualifies.
        boolean is1yearRuleEligible =
                getSurveySubmissionDate() != null &&
                DateUtils.getDayDiff(getSurveySubmissionDate(), new Date()) >= 365;

        // A null result means no stored sign-in, and isTestUser stays false.
        SigninResponse signinResponse = propertiesClient.retrieveFromDefaultPreference(SigninResponse.class.getSimpleName(), SigninResponse.class);
        boolean isTestUser = false;
        if (signinResponse != null) {
            try {
                Gson gson = null;
                // The extra field holds Base64 text of JSON, which is parsed into Extra. A decode
                // or parse failure goes to the outer catch.
                byte[] data = Base64.decode(signinResponse.extra, Base64.DEFAULT);
                String loggedInUserId = "";
                String loggedInEmailAddress = "";

                try {
                    String decodedString = new String(data, "UTF-8");
                    gson = new Gson();
                    Extra extra = gson.fromJson(decodedString, Extra.class);
                    // The full name is built from first, middle and last names joined by single
                    // spaces, and this string is what gets matched against the test name.
                    loggedInUserId = extra.data.firstname + " " + extra.data.middlename + " " + extra.data.lastname;
                    loggedInEmailAddress = extra.email;
                } catch (UnsupportedEncodingException e) {
                    Log.e("Exception", e.getMessage());
                }
                // Compares case-insensitively against a fixed test name or a fixed test email;
                // either one marks the test account.
                if (loggedInUserId.equalsIgnoreCase("mobiletester") || loggedInEmailAddress.equalsIgnoreCase("qa.account@example.com"))
                    isTestUser = true;
                else
                    isTestUser = false;
            } catch (Exception e) {
                // Any failure here, such as bad Base64 or missing fields, leaves isTestUser false,
                // so only the date rules decide.
                Log.e("Exception", "Something went wrong in logging in.");
            }
        }
        // The test account is never eligible, whatever the dates.
        return (is3dayRuleEligible || is7dayRuleEligible || is1yearRuleEligible) && !isTestUser;
    }

}
