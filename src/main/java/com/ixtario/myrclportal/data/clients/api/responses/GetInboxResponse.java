/*
 * Models an inbox listing: a status code, a message and an unread count over a list of messages
 * with sender, subject, body and date.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetInboxResponse {
    public int statuscode;
    public String message;
    /**
     * A separate count, and nothing here derives it from the result list.
     */
    public int unread_msg;
    public List<MessageResponse> result;

    public class MessageResponse {
        public String date_created;
        public int status;
        public String sender_id;
        public int inbox_id;
        public String sender_name;
        public int pending;
        public String subject;
        public String message;
    }
}
