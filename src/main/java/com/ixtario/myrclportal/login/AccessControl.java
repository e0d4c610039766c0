/*
 * Builds and caches a user's access rights from an authorization response. load reads the
 * AuthResponse stored in preferences under its simple class name by the authorization step and
 * converts it with toAccess; clear overwrites that entry with null.
 */
package com.ixtario.myrclportal.login;

import android.content.Context;

import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.webservice.signin.AuthResponse;

import java.util.ArrayList;
import java.util.List;

public class AccessControl {


    public List<String> cnList;
    public List<String> modules;

    /**
     * Returns null when nothing is cached or the conversion throws.
     */
    public static AccessControl load(Context context) {
        AccessControl accessControl = null;
        PreferenceLoader preferenceLoader = PreferenceLoader.load(context);
        AuthResponse authResponse = preferenceLoader.getObject(AuthResponse.class.getSimpleName(), AuthResponse.class);
        if (authResponse != null) {
            try {
                accessControl = toAccess(authResponse);
            } catch (Exception e) {
                // do nothing
            }
        }
        return accessControl;
    }

    public static void clear(Context context){
        PreferenceLoader preferenceLoader = PreferenceLoader.load(context);
        preferenceLoader.putObject(AuthResponse.class.getSimpleName(),null);
    }

    /**
     * Collects every role's allowed entries into modules without duplicates, keeping first-seen
     * order: roles allowing [A, B] and [B, C] give [A, B, C]. Roles with a null list are skipped;
     * cnList is created empty.
     */
    public static AccessControl toAccess(AuthResponse authResponse) {
        AccessControl accessControl = new AccessControl();
        accessControl.cnList = new ArrayList<>();
        accessControl.modules = new ArrayList<>();
        for (AuthResponse.Role role : authResponse.result) {
            if (role.allowed != null) {
                for (String allowed : role.allowed) {
                    if (!accessControl.modules.contains(allowed)) {
                        accessControl.modules.add(allowed);
                    }
                }
            }
        }
        return accessControl;
    }


}
