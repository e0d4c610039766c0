/*
 * Maps the inbox reply: a status code, the unread message count and a list of messages with
 * sender, creation date, subject, body and integer status flags.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

public class GetInboxResponse {

    public int statuscode;
    public int unread_msg;
    public String message;
    public List<MessageResponse> result;

    public class MessageResponse {

        public int inbox_id;
        public String sender_name;
        public String sender_id;
        public String date_created;
        public int pending;
        public String subject;
        public String message;
        public int status;
    }
}
