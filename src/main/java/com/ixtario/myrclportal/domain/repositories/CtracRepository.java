/*
 * Contract for job listings and applications: it lists jobs and their details, checks and lists an
 * account's applications, registers for a job and provides the dynamic registration form.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.ctrac.JobApplication;
import com.ixtario.myrclportal.domain.entities.ctrac.JobDetails;
import com.ixtario.myrclportal.domain.entities.ctrac.JobList;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;

import io.reactivex.Observable;

import java.util.List;

public interface CtracRepository {
    Observable<List<JobList>> loadJobList();

    /**
     * Job ID is an int here and in register.
     */
    Observable<JobDetails> loadJobDetails(int jobId);

    Observable<Boolean> checkJobApplication(String accountId);

    Observable<DynamicRegistrationForm> getDynamicForm();

    Observable<String> register(int jobId);

    Observable<List<JobApplication>> getApplications(String accountId);

    /**
     * Synchronous counterpart of getDynamicForm that returns the form directly rather than through
     * an Observable.
     */
    DynamicRegistrationForm getDynamicRegistrationForm();
}
