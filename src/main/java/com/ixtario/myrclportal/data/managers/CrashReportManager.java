package com.ixtario.myrclportal.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtario.myrclportal.domain.repositories.CrashReportRepository;

/**
 * Keeps the user that crash reports are tagged with in its own preferences file, so a report made
 * after a crash can still name the signed-in user.
 */
public class CrashReportManager implements CrashReportRepository {

    private static final String PREFERENCES_NAME = "crash_report";

    private final SharedPreferences sharedPreferences;

    public CrashReportManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setUserIdentifier(String identifier) {
        sharedPreferences.edit().putString("user_identifier", identifier).apply();
    }

    @Override
    public void setUserEmail(String email) {
        sharedPreferences.edit().putString("user_email", email).apply();
    }

    @Override
    public void setUserName(String name) {
        sharedPreferences.edit().putString("user_name", name).apply();
    }
}
