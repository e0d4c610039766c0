/*
 * Part of the stand-in server (see StandInServer): its data. Every data file (stubs/server/data/
 * NAME.json) is read once at start; requests read it and store what they change in memory, so a
 * later request sees an earlier one's change for as long as the server runs. Sign-in makes the
 * session ids that later requests must send.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    Store(File directory) throws IOException {
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                data.put(file.getName().replace(".json", ""), JsonParser.parseString(text));
            }
        }
    }

    /** The contents of data file NAME.json, changed in place by requests. */
    public JsonElement get(String name) {
        return data.get(name);
    }

    public JsonObject object(String name) {
        return data.get(name).getAsJsonObject();
    }

    /** The user with this sign-in name (users.json), or null. */
    public JsonObject user(String username) {
        if (username == null) {
            return null;
        }
        JsonObject users = object("users");
        for (String name : users.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                return users.getAsJsonObject(name);
            }
        }
        return null;
    }

    public String newSession(String username) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, username);
        return sid;
    }

    public void endSession(String sid) {
        if (sid != null) {
            sessions.remove(sid);
        }
    }

    /** The user name a session id belongs to, or null for an unknown or ended session. */
    public String sessionUser(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    /** The user name of the session a request sends (sid parameter or session header), or null. */
    public String sessionUser(Request request) {
        String[] candidates = {request.param("sid"), request.param("session_id"), request.header("X-RCCL-Session-Id"),
                request.header("sid"), request.header("Authorization")};
        for (String candidate : candidates) {
            if (candidate != null) {
                String user = sessionUser(candidate.replaceFirst("^Bearer ", ""));
                if (user != null) {
                    return user;
                }
            }
        }
        return null;
    }
}
