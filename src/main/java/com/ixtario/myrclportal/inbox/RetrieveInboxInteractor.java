/*
 * Contract for loading the inbox either from the start or by page number. Results come back
 * through onRetrieveInbox for a full load or onRetrieveMore for a page, and failures come back
 * through the inherited error callback.
 */
package com.ixtario.myrclportal.inbox;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.inbox.model.Inbox;

public interface RetrieveInboxInteractor {
    /**
     * callback when retrieve has been performed.
     */
    public interface OnRetrieveInboxListener extends ErrorListener{

        void onRetrieveInbox(Inbox inbox);

        public void onRetrieveMore(Inbox inbox);
    }

    void retrieve(OnRetrieveInboxListener listener);

    void retrieve(OnRetrieveInboxListener listener, int page);


}
