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
     * Job ID is an int here and in register, but a String elsewhere.
     */
    Observable<JobDetails> loadJobDetails(int jobId);

    Observable<Boolean> checkJobApplication(String jobId);

    Observable<DynamicRegistrationForm> getDynamicForm();

    Observable<String> register(int jobId);

    Observable<List<JobApplication>> getApplications(String jobId);

    /**
     * Returns the form directly, without the Observable that getDynamicForm uses.
     */
    DynamicRegistrationForm getDynamicRegistrationForm();
}
