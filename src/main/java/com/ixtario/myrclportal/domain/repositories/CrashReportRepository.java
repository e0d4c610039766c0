/*
 * Attaches a user identifier, email and name to crash reports, one setter each.
 */
package com.ixtario.myrclportal.domain.repositories;

public interface CrashReportRepository {
    public void setUserIdentifier(String identifier);

    public void setUserEmail(String email);

    public void setUserName(String name);
}
