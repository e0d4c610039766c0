/*
 * Turns the contact service's JSON into a GetContactResponse, tolerating issue and sub-issue
 * option fields that arrive as arrays instead of objects. It reads result and first fills a fresh
 * ContactResult with concern_options and extension.params.concern_option_notes. The shapes of
 * issue_type_options and sub_issue_type_options then decide how much more is parsed. Any shape
 * other than array or object raises JsonParseException.
 */
package com.ixtario.myrclportal.data.clients.web.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ixtario.myrclportal.data.clients.web.responses.GetContactResponse;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ContactUsDeserializer implements JsonDeserializer<GetContactResponse> {


    @Override
    public GetContactResponse deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
        GetContactResponse response;
        JsonElement elem = json.getAsJsonObject().get("result");

        // result and extension must be JSON objects with all four keys present; a missing key
        // leaves a null element, and the later calls on it throw NullPointerException.
        JsonElement jsonElement_one = elem.getAsJsonObject().get("issue_type_options");
        JsonElement jsonElement_two = elem.getAsJsonObject().get("sub_issue_type_options");
        JsonElement jsonElement_three = elem.getAsJsonObject().get("extension");
        JsonElement jsonElement_four = jsonElement_three.getAsJsonObject().get("params");

        GetContactResponse.ContactResult obj = new GetContactResponse.ContactResult();
        Gson gson = new Gson();

        obj.concern_options = gson.fromJson(elem.getAsJsonObject().get("concern_options"), HashMap.class);

        obj.extension = new GetContactResponse.Extension();
        obj.extension.params = new GetContactResponse.Extension.Params();
        obj.extension.params.concern_option_notes = gson.fromJson(jsonElement_four.getAsJsonObject().get("concern_option_notes"), HashMap.class);

        obj.issue_type_options = null;
        obj.sub_issue_type_options = null;

        // The service sends an empty array instead of an object when there are no options
        if (jsonElement_one.isJsonArray()) {
            response = new GetContactResponse(obj);
        } else if (jsonElement_one.isJsonObject()) {
            obj.issue_type_options = gson.fromJson(elem.getAsJsonObject().get("issue_type_options"), GetContactResponse.IssueTypeOptions.class);
            // Here issue types are an object but sub-issue types an array, so the result keeps
            // issue_type_options and leaves sub_issue_type_options null.
            if (jsonElement_two.isJsonArray()) {
                response = new GetContactResponse(obj);
            } else if (jsonElement_two.isJsonObject()) {
                // Both option fields are objects, so a plain Gson maps the whole document and the
                // hand-built ContactResult is discarded. That Gson has no registered deserializer,
                // so this does not recurse.
                response = gson.fromJson(json, GetContactResponse.class);
            } else {
                throw new JsonParseException("Unsupported type of sub_issue_type_options element");
            }
        } else {
            throw new JsonParseException("Unsupported type of issue_type_options element");
        }

        return response;
    }
}
