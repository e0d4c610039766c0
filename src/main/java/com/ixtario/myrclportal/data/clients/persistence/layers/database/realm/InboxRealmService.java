/*
 * Reads inbox messages from Realm and upserts them, mapping MessageEntry rows to and from Message
 * objects.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm;

import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.MessageEntry;
import com.ixtario.myrclportal.data.clients.persistence.services.InboxPersistenceService;
import com.ixtario.myrclportal.inbox.model.Message;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InboxRealmService implements InboxPersistenceService {

    @Override
    public List<Message> loadMessages() {
        // Unlike saveMessages, this runs at once on the calling thread and returns a plain list,
        // not an Observable.
        Realm realm = Realm.getDefaultInstance();
        // Messages with status 3 are left out
        List<MessageEntry> messageEntryList =
                realm.where(MessageEntry.class).notEqualTo("status", Integer.valueOf(Message.STATUS_DELETED)).findAll();

        List<Message> messageList = new ArrayList<>();

        for (MessageEntry messageEntry : messageEntryList)
            messageList.add(MessageEntry.toMessage(messageEntry));

        realm.close();

        return messageList;
    }

    @Override
    public Observable<List<Message>> saveMessages(Message... messages) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            try {
            for (Message message : messages) {
                // Each message is committed in its own transaction, so a failure part-way leaves
                // the earlier messages saved.
                realm.beginTransaction();

                MessageEntry messageEntry = new MessageEntry();
                // The id is stored as a string and the date as the value of getTime().
                messageEntry.setId(String.valueOf(message.id));
                messageEntry.setDateCreated(message.date.getTime());
                messageEntry.setMessage(message.body);
                messageEntry.setSenderName(message.sender);
                messageEntry.setStatus(message.getStatus());

                realm.copyToRealmOrUpdate(messageEntry);

                realm.commitTransaction();

            }
            } finally {
                // Cancels any transaction a failed write left open, then closes the instance.
                if (realm.isInTransaction())
                    realm.cancelTransaction();
                realm.close();
            }

            // Emits the input messages as given, even when none were passed.
            return Observable.just(Arrays.asList(messages));
        });
    }
}
