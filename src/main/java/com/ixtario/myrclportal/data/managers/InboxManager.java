/*
 * Fetches one inbox page from the web service, turns each returned entry into a Message, persists
 * that page's messages and emits an Inbox sorted newest first. The public loadMessages chains the
 * steps: the web service's Observable is flatMapped through saveMessages, which builds and stores
 * the list and wraps it with the server's unread count. That result then goes through sort, which
 * reorders it by date. Each step emits exactly one Inbox via Observable.just, so the chain yields
 * one Inbox per response.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.persistence.services.InboxPersistenceService;
import com.ixtario.myrclportal.data.clients.web.responses.GetInboxResponse;
import com.ixtario.myrclportal.data.clients.web.services.InboxWebService;
import com.ixtario.myrclportal.domain.repositories.InboxRepository;
import com.ixtario.myrclportal.inbox.model.Inbox;
import com.ixtario.myrclportal.inbox.model.Message;
import com.ixtario.myrclportal.utils.CalendarUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InboxManager implements InboxRepository {

    private InboxWebService inboxWebService;
    private InboxPersistenceService persistenceService;

    public InboxManager(InboxWebService inboxWebService, InboxPersistenceService persistenceService) {

        this.inboxWebService = inboxWebService;
        this.persistenceService = persistenceService;
    }

    @Override
    public Observable<Inbox> loadMessages(String sessionId, int page) {
        // Both branches of the ternary build the same chain, so page 1 and later pages are
        // fetched, persisted and sorted alike.
        return (page > 1)
                ? inboxWebService.get(sessionId, page).flatMap(this::saveMessages).flatMap(this::sort)
                : inboxWebService.get(sessionId, page).flatMap(this::saveMessages).flatMap(this::sort);
    }

    /**
     * Differs from saveMessages by appending every message already held by the persistence service
     * before saving, so the stored set and the emitted Inbox include earlier pages as well as this
     * response.
     */
    private Observable<Inbox> loadMessages(GetInboxResponse response) {

        List<Message> messageList = new ArrayList<>();

        for (GetInboxResponse.MessageResponse messageResponse : response.result) {
            Message message = new Message(
                    messageResponse.inbox_id,
                    messageResponse.subject,
                    messageResponse.message,
                    messageResponse.sender_id,
                    messageResponse.sender_name,
                    messageResponse.status,
                    CalendarUtils.toCalendar(messageResponse.date_created));

            messageList.add(message);
        }
        messageList.addAll(persistenceService.loadMessages());
        persistenceService.saveMessages(messageList.toArray(new Message[messageList.size()]));

        Inbox inbox = new Inbox(messageList, response.unread_msg);

        return Observable.just(inbox);
    }

    /**
     * Keeps the response order and persists only this page's messages; date_created is converted
     * with CalendarUtils so sort can compare the dates.
     */
    final Observable<Inbox> saveMessages(GetInboxResponse response) {

        List<Message> messageList = new ArrayList<>();

        for (GetInboxResponse.MessageResponse messageResponse : response.result) {
            Message message = new Message(
                    messageResponse.inbox_id,
                    messageResponse.subject,
                    messageResponse.message,
                    messageResponse.sender_id,
                    messageResponse.sender_name,
                    messageResponse.status,
                    CalendarUtils.toCalendar(messageResponse.date_created));

            messageList.add(message);
        }

        persistenceService.saveMessages(messageList.toArray(new Message[messageList.size()]));

        Inbox inbox = new Inbox(messageList, response.unread_msg);

        return Observable.just(inbox);
    }

    /**
     * The comparator compares o2 to o1, giving descending order: a message from day 3 goes ahead
     * of one from day 1. The list from getMessages is sorted in place and the same Inbox is
     * emitted again.
     */
    final Observable<Inbox> sort(Inbox inbox) {

        // newest messages first
        Collections.sort(inbox.getMessages(), (o1, o2) -> o2.date.compareTo(o1.date));
        return Observable.just(inbox);
    }
}
