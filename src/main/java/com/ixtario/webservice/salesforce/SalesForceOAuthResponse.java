/*
 * Holds a token reply whose snake_case field names serve directly as JSON keys, with no
 * SerializedName needed.
 */
package com.ixtario.webservice.salesforce;

public class SalesForceOAuthResponse {

  public String issued_at;
  public String access_token;
  public String signature;
  public String id;
  public String instance_url;
  public String token_type;

}
