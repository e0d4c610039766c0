package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetCtracDynamicFormResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationStatusResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobApplicationsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobDetailsResponse;
import com.ixtario.myrclportal.data.clients.web.responses.GetJobListResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostCtracDynamicFormResponse;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;

import io.reactivex.Observable;

/**
 * Only getApplications and checkJobApplication take an account id; listing, details, form
 * retrieval and registration are called without one.
 */
public interface CtracWebService {
	
    Observable<GetJobListResponse> getJobs();

    Observable<GetJobDetailsResponse> getJobDetails(int jobId);

    Observable<GetJobApplicationsResponse> getApplications(String accountId);

    Observable<PostCtracDynamicFormResponse> register(int jobId, DynamicRegistrationForm form);
    
    /**
     * The account id is a String here, while job ids elsewhere in this interface are ints.
     */
    Observable<GetJobApplicationStatusResponse> checkJobApplication(String accountId);

    Observable<GetCtracDynamicFormResponse> getForm();
}
