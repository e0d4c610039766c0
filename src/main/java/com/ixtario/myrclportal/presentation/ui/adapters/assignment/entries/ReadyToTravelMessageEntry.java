/*
 * List entry with one final message string, set once in the constructor; it always reports view
 * type 1004, shared by all instances.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class ReadyToTravelMessageEntry implements Entry {

    public static final int VIEW_TYPE = 1004;
    public final String message;

    public ReadyToTravelMessageEntry(String message) {
        this.message = message;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
