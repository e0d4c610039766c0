/*
 * Builds maps of analytics context data, each starting with a fixed "en-US" language. The
 * page-state variant that takes a Context adds the profile ID and home country of a user held in a
 * static field, and the action variant adds the link name.
 */
package com.ixtario.myrclportal.utils;

import android.content.Context;
import android.util.Log;

import com.ixtario.myrclportal.user.RxUser;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {

    // Tracking state without user data
    public static void trackState(String pageName) {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("myrcl.language", "en-US");

    }

    /**
     * Loaded on the first call that passes a Context and kept for later calls, because it is
     * reassigned only while it is null.
     */
    private static RxUser rxUser;

    // Tracking state with the cached user's profile ID and home country
    public static void trackState(Context context, String pageName) {
        if (rxUser == null) {
            rxUser = RxUser.load(context);
        }
        try {
            Map<String, Object> contextData = new HashMap<>();
            contextData.put("myrcl.language", "en-US");

            contextData.put("myrcl.profileID", rxUser.id);

            contextData.put("myrcl.homeCountry", rxUser.nationality);


        } catch (Exception ex) {
            Log.e("Exception", ex.getMessage());

        }
    }

    public static void trackAction(String action, String link) {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("myrcl.language", "en-US");

        contextData.put("myrcl.linkName", link);
    }

}
