/*
 * Part of the stand-in server (see StandInServer): the start of the app's jobs: maintenance
 * check, sign-in, the user's modules and push-token registration.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Portal {

    private Portal() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> request.is("GET", "/maintenanceCheckProd")
                && response.json(200, Json.object("status", true, "statuscode", 200, "result", store.object("maintenance"))));

        server.add((request, response) -> {
            if (!request.is("POST", "/api/index.php/ldap/restapi/signin")) {
                return false;
            }
            JsonObject user = store.user(request.param("user"));
            if (user == null) {
                return response.json(502, error(502, "Invalid username/password."));
            }
            if (!Json.string(user, "password").equals(request.param("pass"))) {
                return response.json(409, error(409, "Invalid username/password."));
            }
            if (!user.get("activated").getAsBoolean()) {
                return response.json(404, error(404, "Account not activated."));
            }
            if (olderThan(request.param("version"), Json.string(store.object("config"), "minimumVersion"))) {
                return response.json(406, error(406, "Please update the app."));
            }
            if (user.has("passwordExpiration")) {
                return response.json(200, Json.object("statuscode", 403, "code", 403, "message", "Password expired",
                        "result", Json.object("FirstName", Json.string(user, "firstname"),
                                "PasswordExpiration", Json.string(user, "passwordExpiration"))));
            }
            return response.json(200, signedIn(store, request.param("user"), user));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/modules")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, error(401, "Session is gone!"));
            }
            JsonObject user = store.user(username);
            JsonObject role = Json.object("cn", "crew", "allowed", user.get("modules"));
            return response.json(200, Json.object("message", "OK", "status", 200, "result", Json.array(role),
                    "extra", Json.object("important_notice", user.get("importantNotice"),
                            "volunteer", Json.object("enabled", user.get("modules").getAsJsonArray().contains(Json.of("volunteerforms"))))));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/push/register/token")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, error(401, "Session is gone!"));
            }
            store.user(username).addProperty("pushToken", request.param("token"));
            return response.json(200, Json.object("status", 200, "message", "Token registered"));
        });
    }

    static JsonObject error(int status, String message) {
        return Json.object("statuscode", status, "status", status, "message", message);
    }

    /** The sign-in answer: the user's details, and new session ids for each system. */
    private static JsonObject signedIn(Store store, String username, JsonObject user) {
        JsonObject sessions = new JsonObject();
        for (String system : new String[]{"rclcrew", "yokai", "ctrac", "pre_check", "ctrac_applicant"}) {
            JsonObject data = Json.object("user", username, "sid", store.newSession(username));
            sessions.add(system, Json.object("data", Json.array(data)));
        }
        JsonObject answer = Json.object("message", "Success", "statuscode", 200, "code", 200,
                "email", Json.string(user, "email"),
                "sessionid", sessions,
                "migrated", Json.object("data", Json.object("firstname", user.get("firstname"),
                        "middlename", user.get("middlename"), "lastname", user.get("lastname"), "email", user.get("email"))),
                "Nationality", user.get("nationality"),
                "Company", user.get("company"),
                "Ship", user.get("ship"),
                "CorrelationID", store.newSession(username),
                "E1ID", user.get("e1id"),
                "navigation-anchors", user.get("anchors"),
                "credentials-lifetime", user.get("credentials"),
                "result", new JsonArray(),
                "allow-sso-reset", true);
        return answer;
    }

    /** True when dotted version a is lower than b. */
    static boolean olderThan(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D.*", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D.*", "")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }
}
