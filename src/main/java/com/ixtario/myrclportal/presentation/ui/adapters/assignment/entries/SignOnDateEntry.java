/*
 * List entry carrying the sign-on date as a plain string that is neither parsed nor checked here;
 * every instance reports view type 1008.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class SignOnDateEntry implements Entry {

    public static final int VIEW_TYPE = 1008;
    public final String signOnDate;

    public SignOnDateEntry(String signOnDate) {
        this.signOnDate = signOnDate;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
