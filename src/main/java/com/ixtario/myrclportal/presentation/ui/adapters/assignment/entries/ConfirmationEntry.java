/*
 * Field-less list entry whose only behavior is reporting the constant view type 1001 for every
 * instance.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class ConfirmationEntry implements Entry {

    public static final int VIEW_TYPE = 1001;

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }
}
