/*
 * Carries the crew single-sign-on status reply. The constructor only copies its five arguments,
 * and result maps string keys to the same anchor type that SigninResponse uses.
 */
package com.ixtario.webservice.crewsso;

import com.ixtario.webservice.signin.SigninResponse;

import java.util.Map;

public class CrewSSOResponse {
    public Boolean success;
    public Integer status;
    public Integer code;
    public String message;
    public Map<String, SigninResponse.Anchors> result;

    public CrewSSOResponse(Boolean success, Integer status, Integer code, String message,
                           Map<String, SigninResponse.Anchors> result){
        this.success = success;
        this.status = status;
        this.code = code;
        this.message = message;
        this.result = result;
    }
}
