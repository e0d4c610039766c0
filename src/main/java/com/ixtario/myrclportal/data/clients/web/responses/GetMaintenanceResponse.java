package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * Defines the layout (object and property fields) for JSON response of "isMaintenance" service.
 * isMaintenance url returns if the application is under down for maintenance or not.
 */
public class GetMaintenanceResponse {

    public boolean status;
    public Result result;
    public int statuscode;

    public class Result {

        /**
         * False when the key is absent, so a missing flag reads as not under maintenance.
         */
        public boolean isEnabled;
        public String title;
        public String message;
    }
}
