/*
 * Models one inbox message whose read state can be changed and reverted by one step. setStatus
 * remembers the prior status for undo, and equality and hashing rest on the numeric id alone.
 */
package com.ixtario.myrclportal.inbox.model;

import java.io.Serializable;
import java.util.Calendar;

public class Message implements Serializable, Undo {

    public static final int STATUS_UNREAD = 0x01;
    public static final int STATUS_READ = 0x02;
    public static final int STATUS_DELETED = 0x03;

    private int status;
    private int oldStatus;

    /**
     * Each call overwrites oldStatus, so only the most recent change can be reverted; repeated
     * undo calls leave status at that same earlier value.
     */
    public void setStatus(int status) {
        this.oldStatus = this.status;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public long id;
    public String title;
    public String body;
    public String senderID;
    public String sender;
    public Calendar date;

    public Message(long id, String title, String body, String senderID, String sender, int status, Calendar date) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.senderID = senderID;
        this.sender = sender;
        this.status = status;
        this.date = date;
    }

    /**
     * Two messages are equal when their ids match, whatever their title, status or pinned flag.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof Message) {
            Message msg = (Message) o;
            if (msg.id == id) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves; for example id 0x100000002 gives
        // 1 ^ 2 = 3.
        return (int) (id ^ (id >>> 32));
    }

    private boolean pinned;

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void undo() {
        this.status = oldStatus;
    }
}
