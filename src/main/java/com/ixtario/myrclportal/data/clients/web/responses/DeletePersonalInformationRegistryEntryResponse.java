package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * {@link Response} for delete data from backend.
 */
public class DeletePersonalInformationRegistryEntryResponse {

    /**
     * Gson fills these from the JSON keys of the same names.
     */
    public boolean success;
    public int status;
    public String message;
}
