/*
 * Contract for inbox messages; loading returns a List directly rather than an Observable, unlike
 * saving.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.inbox.model.Message;

import io.reactivex.Observable;

import java.util.List;

public interface InboxPersistenceService {

    List<Message> loadMessages();

    Observable<List<Message>> saveMessages(Message... messages);

}
