/*
 * Gson deserializer that builds AuthResponse while letting the "extra" member be either an array
 * or a single object, and picks the matching AuthResponse constructor. Message, status and the
 * result role array are read the same way in both cases. Nested types are handed back to Gson
 * through the context.
 */
package com.ixtario.webservice.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ixtario.webservice.signin.AuthResponse;

import java.lang.reflect.Type;

public class AuthDeserializer implements JsonDeserializer<AuthResponse> {

    @Override
    public AuthResponse deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        JsonElement extra = json.getAsJsonObject().get("extra");
        JsonElement result = json.getAsJsonObject().get("result");

        // A missing "extra" key leaves extra null, so this line throws NullPointerException. In
        // both branches result must be an array, or getAsJsonArray throws.
        if (extra.isJsonArray()) {
            return new AuthResponse(
                    json.getAsJsonObject().get("message").getAsString(),
                    json.getAsJsonObject().get("status").getAsInt(),
                    (AuthResponse.Role[]) context.deserialize(result.getAsJsonArray(), AuthResponse.Role[].class),
                    (AuthResponse.Extra[]) context.deserialize(extra.getAsJsonArray(), AuthResponse.Extra[].class)
            );
        } else if(extra.isJsonObject()) {
            return new AuthResponse(
                    json.getAsJsonObject().get("message").getAsString(),
                    json.getAsJsonObject().get("status").getAsInt(),
                    (AuthResponse.Role[]) context.deserialize(result.getAsJsonArray(), AuthResponse.Role[].class),
                    (AuthResponse.Extra) context.deserialize(extra.getAsJsonObject(), AuthResponse.Extra.class)
            );
        }
        throw new JsonParseException("Unsupported type of extra element");
    }

}
