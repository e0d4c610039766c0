/*
 * Declares an Observable volunteer call by session ID, an int-taking variant and a synchronous
 * Boolean query.
 */
package com.ixtario.myrclportal.domain.repositories;

import io.reactivex.Observable;

public interface VolunteerRepository {
    Observable<String> volunteer(String sessionId);

    Observable<String> hasVolunteer(int hasVolunteered);

    Boolean hasVolunteered();
}
