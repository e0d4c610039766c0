package com.ixtario.myrclportal.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * To save data of new modules.
 */

public class NewIndicator {
    private static final String NEW_MODULES = "New Modules 1.9.4";
    public static List<String> newList;

    /**
     * Creates a new indicator.
     */
    public NewIndicator() {
    }

    /**
     * Load the new indicator data of the application.
     *
     * @param context The application context.
     * @return NewIndicator instance.
     */
    public static NewIndicator load(Context context) {
        NewIndicator newIndicator = new NewIndicator();
        newList = getNewList(context);
        return newIndicator;
    }

    /**
     * Get the new list.
     *
     * @param context The application context.
     * @return List of modules considered new.
     */
    private static List<String> getNewList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(NEW_MODULES, Context.MODE_PRIVATE);
        Set<String> defaultSet = new HashSet<>();
        Set<String> set = prefs.getStringSet(NEW_MODULES, defaultSet);
        List<String> newList = new ArrayList<>();
        newList.addAll(set);
        return newList;
    }

    /**
     * Update the new list and save to preference.
     *
     * @param newList The new list of new modules.
     * @param context The application context.
     */
    public static void saveNewList(List<String> newList, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                NEW_MODULES, Context.MODE_PRIVATE);
        Set<String> set = new HashSet<>();
        set.addAll(newList);

        prefs.edit().putStringSet(NEW_MODULES, set).apply();
    }
}
