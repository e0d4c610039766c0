/*
 * Posts nationality, sign-on country and sailing region ids to get the matching visa requirements.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.PostRequiredVisaResponse;

import io.reactivex.Observable;

import java.util.List;

public interface RequiredVisaWebservice {

	Observable<PostRequiredVisaResponse> post(String sessionId, String nationalityId, 
			String signOnCountryId, List<String> sailingRegionIds);

}
