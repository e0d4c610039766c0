/*
 * Gson deserializer for the sign-in reply, whose shape depends on "result". When result is an
 * array, each field is read by hand into the long SigninResponse constructor, with expired entries
 * as an ExpiredResult array. When result is an object or absent, a plain Gson instance maps the
 * whole JSON by field name. The two private helpers turn the anchor members into typed
 * collections, and Nationality and E1ID are first stored in instance fields before being passed
 * on.
 */
package com.ixtario.webservice.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixtario.webservice.signin.SigninResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class SignInDeserializer implements JsonDeserializer<SigninResponse> {

    /**
     * These are set only on the array-result path and never cleared, so after a later
     * object-result parse they still hold the earlier values.
     */
    private String nationality;
    private String e1ID;

    @Override
    public SigninResponse deserialize(final JsonElement json, final Type typeOfT,
                                  final JsonDeserializationContext context) throws JsonParseException {

        // A fresh Gson has none of the registered adapters, so using it on the whole reply cannot
        // re-enter this deserializer, as context.deserialize with SigninResponse would.
        Gson gson = new Gson();
        SigninResponse userData;
        JsonElement result = json.getAsJsonObject().get("result");

        if (result != null) {
            if (result.isJsonArray()) {
                // Only Nationality and E1ID accept an explicit JSON null as well as a missing key.
                // The other optional keys are checked only for a missing key.
                nationality =
                    json.getAsJsonObject().get("Nationality") != null && json.getAsJsonObject().get("Nationality") != JsonNull.INSTANCE
                        ? json.getAsJsonObject().get("Nationality").getAsString() : null;
                e1ID =
                    json.getAsJsonObject().get("E1ID") != null && json.getAsJsonObject().get("E1ID") != JsonNull.INSTANCE
                        ? json.getAsJsonObject().get("E1ID").getAsString() : null;

                // message, statuscode, email, sessionid, migrated and allow-sso-reset are required
                // here, since a missing one throws NullPointerException. A missing code becomes 0,
                // and the other absent optional members become null.
                userData = new SigninResponse(
                    json.getAsJsonObject().get("message").getAsString(),
                    json.getAsJsonObject().get("statuscode").getAsInt(),
                    json.getAsJsonObject().get("code") != null ? json.getAsJsonObject().get("code").getAsInt() : 0,
                    json.getAsJsonObject().get("email").getAsString(),
                    context.deserialize(json.getAsJsonObject().get("sessionid").getAsJsonObject(), SigninResponse.SessionId.class),
                    context.deserialize(json.getAsJsonObject().get("migrated").getAsJsonObject(), SigninResponse.Migrated.class),
                    nationality,
                    json.getAsJsonObject().get("Company") != null ? context.deserialize(json.getAsJsonObject().get("Company").getAsJsonObject(), SigninResponse.Company.class) : null,
                    json.getAsJsonObject().get("Ship") != null ? context.deserialize(json.getAsJsonObject().get("Ship").getAsJsonObject(), SigninResponse.Ship.class) : null,
                    json.getAsJsonObject().get("CorrelationID") != null ? json.getAsJsonObject().get("CorrelationID").getAsString() : null,
                    e1ID,
                    json.getAsJsonObject().get("extra") != null ? json.getAsJsonObject().get("extra").getAsString() : null,
                    json.getAsJsonObject().get("webtoken") != null ? json.getAsJsonObject().get("webtoken").getAsString() : null,
                    json.getAsJsonObject().get("navigation-anchors") != null ? getNavigationAnchors(json.getAsJsonObject().get("navigation-anchors")) : null,
                    json.getAsJsonObject().get("micro-site-anchors") != null ? getMicrositeAnchors(json.getAsJsonObject().get("micro-site-anchors")) : null,
                    json.getAsJsonObject().get("credentials-lifetime") != null ? context.deserialize(json.getAsJsonObject().get("credentials-lifetime").getAsJsonObject(), SigninResponse.Credentials.class) : null,
                    context.deserialize(result.getAsJsonArray(), SigninResponse.ExpiredResult[].class),
                    json.getAsJsonObject().get("allow-sso-reset").getAsBoolean()
                );
            } else if (result.isJsonObject()) {
                userData = gson.fromJson(json, SigninResponse.class);
            } else {
                // Reached when result is a primitive or a JSON null value.
                throw new JsonParseException("Unsupported type of extra element");
            }
        } else {
            // With no result key at all, the reply is mapped by field name as in the object case.
            userData = gson.fromJson(json, SigninResponse.class);
        }

        return userData;
    }

    /**
     * The TypeToken keeps the generic Map type at runtime, so Gson builds Anchors values keyed by
     * the JSON member names rather than untyped maps.
     */
    private Map<String, SigninResponse.Anchors> getNavigationAnchors(final JsonElement data) {
        Type type = new TypeToken<Map<String, SigninResponse.Anchors>>() {}.getType();
        Map<String, SigninResponse.Anchors> items = new Gson().fromJson(data, type);
        return items;
    }

    /**
     * Expects a JSON array of objects, each read as a map from member name to Anchors, kept in
     * array order.
     */
    private List<Map<String, SigninResponse.Anchors>> getMicrositeAnchors(final JsonElement data) {
        Type type = new TypeToken<List<Map<String,SigninResponse.Anchors>>>() {}.getType();
        List<Map<String, SigninResponse.Anchors>> items = new Gson().fromJson(data, type);
        return items;
    }
}
