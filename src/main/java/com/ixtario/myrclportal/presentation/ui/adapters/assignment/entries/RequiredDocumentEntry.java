/*
 * Wraps one RequiredDocument as a list entry with view type 1005. The document reference is final
 * and public, so callers read it directly without a getter, and it cannot be swapped after
 * construction.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.assignment.entries;

import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.entries.Entry;

public class RequiredDocumentEntry implements Entry {

    public static final int VIEW_TYPE = 1005;
    public final RequiredDocument requiredDocument;

    public RequiredDocumentEntry(RequiredDocument requiredDocument) {
        this.requiredDocument = requiredDocument;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

}
