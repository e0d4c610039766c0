/*
 * Reply to adding or updating a registry entry: success flag, message and status.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PutPersonalInformationRegistryEntryResponse {

	public boolean success;
	public String message;
	public int status;

}
