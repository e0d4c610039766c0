/*
 * List entry holding an int status fixed at construction; getItemViewType always returns 1003,
 * whatever the status value.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class ProgressEntry implements Entry {

    public static final int VIEW_TYPE = 1003;
    public final int status;

    public ProgressEntry(int status) {
        this.status = status;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }
}
