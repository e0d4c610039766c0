/*
 * Logs Firebase Analytics events tagged with the stored user's data. Each call gets the analytics
 * instance and reloads the user from the given context, stores both in shared static fields,
 * builds a parameter bundle and logs the event. Any exception along the way is printed and that
 * event is not sent.
 */
package com.ixtario.myrclportal.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtario.myrclportal.user.RxUser;

public class FirebaseUtils {

    /**
     * Parameter keys for the user id and brand code; the weather event uses a port-name key in
     * place of the brand.
     */
    private static final String PARAMETER_USER_ID = "PARAMETER_USER_ID";
    private static final String PARAMETER_BRAND_ID = "PARAMETER_BRAND_ID";
    private static FirebaseAnalytics firebaseAnalytics;
    private static RxUser rxUser;
    private static final String APP_EVENT_WEATHER = "PORT_GUIDE_WEATHER";
    private static final String PARAMETER_PORT_NAME = "PortName";

    public static void sendFirebaseEvent(Context context, String eventName) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            rxUser = RxUser.load(context);

            Bundle bundle = new Bundle();

            // Null values are left out of the bundle instead of being logged as empty parameters.
            if (rxUser.id != null) {
                bundle.putString(PARAMETER_USER_ID, rxUser.id);
            }

            if (rxUser.brand.code != null) {
                bundle.putString(PARAMETER_BRAND_ID, rxUser.brand.code);
            }

            firebaseAnalytics.logEvent(eventName, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendFirebaseWeatherEvent(Context context, String portName) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            rxUser = RxUser.load(context);

            Bundle bundle = new Bundle();

            // Only the user id is read here, so the weather event carries no brand code even when
            // the user has one.
            if (rxUser.id != null) {
                bundle.putString(PARAMETER_USER_ID, rxUser.id);
            }

            if (portName != null) {
                bundle.putString(PARAMETER_PORT_NAME, portName);
            }

            firebaseAnalytics.logEvent(APP_EVENT_WEATHER, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
