/*
 * Posts an email address to request a password reset; no session id is sent.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.ResetPasswordResponse;

import io.reactivex.Observable;

public interface PasswordWebService {

	Observable<ResetPasswordResponse> post(String email);

}
