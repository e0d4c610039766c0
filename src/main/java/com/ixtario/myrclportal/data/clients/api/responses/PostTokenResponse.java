/*
 * Declares a response type with no fields, so it carries nothing beyond its type.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

public class PostTokenResponse {

}
