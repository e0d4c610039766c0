/*
 * Sends the current status of a list of messages to the portal web service as one JSON array, then
 * tells the listener once a response arrives. The session id and correlation id come from the
 * stored user.
 */
package com.ixtario.myrclportal.inbox;

import android.content.Context;

import com.ixtario.myrclportal.inbox.model.Message;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.updatemessage.UpdateMessageService;

import java.util.List;

import retrofit.Call;

public class UpdateMessageInteractorImpl implements UpdateMessageInteractor {

    private Context mContext;

    public UpdateMessageInteractorImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void update(List<Message> messages, OnUpdateMessageListener listener) {
        StringBuilder action = new StringBuilder();
        action.append("[");

        // The placeholders are filled per message; for example, id 42 with status 1 gives
        // {"id":"42","action":1,"module":101}.
        String template = "{\"id\":\"###\",\"action\":$$$,\"module\":101}";
        int messageSize = messages.size();
        for (int i=0;i<messageSize;i++) {
            Message message = messages.get(i);
            String id = String.valueOf(message.id);
            int status = message.getStatus();

            String parsedTemplate = template.replace("###", id);
            parsedTemplate = parsedTemplate.replace("$$$", String.valueOf(status));

            action.append(parsedTemplate);
            // A comma goes only between entries, so two messages give [a,b] and an empty list
            // gives [].
            if (i + 1 < messageSize) {
                action.append(",");
            }
        }

        action.append("]");
        // Messages are marked pending with 1 before the request and set back to 0 once a response
        // arrives.
        pending(messages, 1);

        RxUser user = RxUser.load(mContext);
        // If no user is stored, the request still goes out with sid "0" and an empty correlation
        // id.
        String sid = "0";
        String correlationId = "";
        if (user != null) {
            sid = user.sessionId.yokai.sid;
            correlationId = user.correlationID;
        }

        UpdateMessageService updateMessageService = RCLPortal.create(UpdateMessageService.class);
        Call call = updateMessageService.update(correlationId, sid, action.toString());
        // Only onResponse is overridden here; the listener is also handed to RetrofitCallback
        // itself.
        call.enqueue(new RetrofitCallback(listener) {
            @Override
            public void onResponse(Object response) {
                pending(messages, 0);
                listener.onUpdateMessage();
            }
        });
    }

    public void pending(List<Message> messages, int pending) {
    }
}
