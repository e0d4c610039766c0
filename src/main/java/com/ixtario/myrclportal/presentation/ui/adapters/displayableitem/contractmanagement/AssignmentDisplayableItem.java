/*
 * Pairs a contract Status with a whole list of Assignment entries as one adapter row. The base
 * class gets no payload through its constructor, so adapters read the two public fields.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.displayableitem.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.Assignment;
import com.ixtario.myrclportal.domain.entities.contract.Status;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

/*
 * AssignmentDisplayableItem is a generic displayable item for a list of assignment entries
 */
public class AssignmentDisplayableItem extends DisplayableItem {

    public Status status;
    public List<Assignment> assignments;

    /**
     * The list reference is stored as passed, not copied, and nulls are accepted unchecked.
     */
    public AssignmentDisplayableItem(Status status, List<Assignment> assignments) {
        this.status = status;
        this.assignments = assignments;
    }

}
