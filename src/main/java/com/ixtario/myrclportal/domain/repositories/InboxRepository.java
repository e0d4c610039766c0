package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.inbox.model.Inbox;

import io.reactivex.Observable;

/**
 * A repository that handles inbox messages.
 */
public interface InboxRepository {
    /**
     * Takes a page number, so messages are requested one page per call.
     */
    Observable<Inbox> loadMessages(final String sessionId, int page);
}
