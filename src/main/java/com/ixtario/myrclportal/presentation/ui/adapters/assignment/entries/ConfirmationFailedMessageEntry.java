/*
 * List entry holding an immutable message string; each instance reports view type 1002, which
 * differs from the constants used by the other assignment entry classes.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class ConfirmationFailedMessageEntry implements Entry {

    public static final int VIEW_TYPE = 1002;
    public final String message;

    public ConfirmationFailedMessageEntry(String message) {
        this.message = message;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
