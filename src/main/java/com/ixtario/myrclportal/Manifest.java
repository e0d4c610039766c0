/*
 * Exposes the app's custom message permission name as a string constant, so code can check it or
 * request it.
 */
package com.ixtario.myrclportal;

public final class Manifest
{
    public static final class permission
    {

        /**
         * Permission Needed for C2DM Notifications
         */
        public static final String C2D_MESSAGE = "com.ixtario.myrclportal.permission.C2D_MESSAGE";
    }


}
