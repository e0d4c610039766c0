/*
 * List entry holding a final message string; each instance returns the constant view type 1006
 * regardless of its content.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class RuleMessageEntry implements Entry {

    public static final int VIEW_TYPE = 1006;
    public final String message;

    public RuleMessageEntry(String message) {
        this.message = message;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
