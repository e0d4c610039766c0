/*
 * Wraps a status string around a token result whose snake_case field names serve directly as its
 * JSON keys.
 */
package com.ixtario.webservice.salesforce;

public class LiveChatSFTokenResponse {

    public LiveChatOauthResponse result;
    public String status;

  public class LiveChatOauthResponse {

    public String access_token;
    public String instance_url;
    public String token_type;
    public String issued_at;
    public String signature;
    public String id;

  }
}
