/*
 * List entry carrying one message string; getItemViewType always returns the constant 1009, so
 * every instance shares one view type whatever its message.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class AssignmentAcceptedMessageEntry implements Entry {

    public static final int VIEW_TYPE = 1009;
    public final String message;

    public AssignmentAcceptedMessageEntry(String message) {
        this.message = message;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
