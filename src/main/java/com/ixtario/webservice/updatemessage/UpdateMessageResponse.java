/*
 * Empty result type for the message status update call, so no response data is kept.
 */
package com.ixtario.webservice.updatemessage;

public class UpdateMessageResponse {
}
