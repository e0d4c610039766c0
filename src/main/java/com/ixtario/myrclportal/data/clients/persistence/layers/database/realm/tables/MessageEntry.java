/*
 * Realm row for one inbox message. toMessage turns it into the inbox Message model, converting the
 * stored id and date.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.inbox.model.Message;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

/**
 * Realm table of inbox messages, one row per id. Title and sender id are not kept.
 */
public class MessageEntry extends RealmObject {

    @PrimaryKey
    private String id;

    /**
     * Stored as a Date; toMessage turns it into a Calendar.
     */
    private Date dateCreated;

    private String message;

    private String senderName;

    private int status;

    public void setId(String id) {
        this.id = id;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static Message toMessage(MessageEntry entry) {
        // Stays null when no creation date was stored, so the model can get a null date.
        Calendar date = null;
        if (entry.dateCreated != null) {
            // Calendar.getInstance uses the device's default time zone and locale, so the same
            // stored instant can show differently across devices.
            date = Calendar.getInstance();
            date.setTime(entry.dateCreated);
        }
        // The string id must parse as a long. A null or non-numeric id throws
        // NumberFormatException, for example "42" gives 42L and "abc" throws. The two nulls fill
        // model fields this table does not hold.
        return new Message(Long.parseLong(entry.id), null, entry.message, null, entry.senderName, entry.status, date);
    }
}
