/*
 * Holds the reason picked from a fixed list and gates submission on it: load shows the list with
 * submit disabled until setDeclineReason stores a choice, and submit hands the stored reason back
 * through the callback.
 */
package com.ixtario.myrclportal.domain.usecases.contractmanagement;

import com.ixtario.myrclportal.domain.entities.contract.DeclineReason;

import java.util.List;

public class DeclineReasonUseCase {

    private Callback callback;
    private List<DeclineReason> declineReasons;
    private DeclineReason declineReason;

    public DeclineReasonUseCase(Callback callback, List<DeclineReason> declineReasons) {
        this.callback = callback;
        this.declineReasons = declineReasons;
    }

    public void load() {
        // Once a reason is chosen, reloading leaves submit enabled rather than resetting it.
        if (declineReason == null) {
            callback.setSubmitEnabled(false);
        }
        callback.showDeclineReasons(declineReasons);
    }

    public void setDeclineReason(DeclineReason declineReason) {
        this.declineReason = declineReason;
        callback.setSubmitEnabled(true);
    }

    public void submit() {
        callback.setResult(declineReason);
    }

    public interface Callback {

        void showDeclineReasons(List<DeclineReason> declineReasons);

        void setSubmitEnabled(boolean enabled);

        void setResult(DeclineReason declineReason);
    }
}
