/*
 * Part of the stand-in server (see StandInServer): the shell around the landing screen. Change,
 * forget and reset a password (passwords live in users.json's "password"), sign out, the app
 * survey, the crew SSO status, campaigns, the static page addresses, and the small web pages the
 * app's web screens open (data/shell.json "pages", keyed by host and path).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class Shell {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Shell() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        JsonObject shell = store.object("shell");

        // Settings: the session is the correlation id the sign-in gave; user is the E1ID.
        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/ldap/restapi/changepass")) {
                return false;
            }
            String username = store.sessionUser(request.header("X-CORRELATION-ID"));
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject user = store.user(username);
            String account = request.param("user");
            // The account changed must be the session's own.
            if (!username.equalsIgnoreCase(account) && !Json.string(user, "e1id").equals(account)) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            if (!Json.string(user, "password").equals(request.param("pass"))) {
                return response.json(400, Portal.error(400, "Your current password is incorrect."));
            }
            setPassword(user, request.param("newpass"));
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "Your password has been changed."));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/api/index.php/ldap/restapi/signout")) {
                return false;
            }
            String sid = request.param("sid");
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            store.endSession(sid);
            store.endSession(request.header("X-RCCL-Session-Id"));
            store.endSession(request.header("X-CORRELATION-ID"));
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "You have signed out.", "sessionid", sid));
        });

        // Forgot password: a passcode "sent" to the e-mail (printed here), checked, then used.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/ldap/restapi/create_passcode")) {
                return false;
            }
            JsonObject user = store.user(request.param("email"));
            if (user == null) {
                return response.json(404, Portal.error(404, "No account has this e-mail address."));
            }
            newPasscode(shell, Json.string(user, "email"));
            return response.json(200, Json.object("statuscode", 200, "message", "A passcode was sent to your e-mail address."));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/ldap/restapi/check_passcode")) {
                return false;
            }
            if (!passcodeMatches(shell, request.param("email"), request.param("passcode"))) {
                return response.json(400, Portal.error(400, "The passcode is not valid."));
            }
            return response.json(200, Json.object("statuscode", 200, "message", "The passcode is valid."));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/ldap/restapi/resetpass")) {
                return false;
            }
            String email = request.param("email");
            if (!passcodeMatches(shell, email, request.param("passcode"))) {
                return response.json(400, Portal.error(400, "The passcode is not valid."));
            }
            setPassword(store.user(email), request.param("newpass"));
            shell.getAsJsonObject("passcodes").remove(email.toLowerCase());
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "Your password has been reset. Please sign in."));
        });

        // An expired password: a link and passcode for the reset are "sent" to the e-mail.
        server.add((request, response) -> {
            if (!request.is("POST", "/reset-expired-password") || !request.host.equals("crewhome.example")) {
                return false;
            }
            JsonObject user = store.user(request.param("EmailAddress"));
            if (user == null) {
                return response.json(404, Portal.error(404, "No account has this e-mail address."));
            }
            newPasscode(shell, Json.string(user, "email"));
            return response.json(200, Json.object("statuscode", 200, "message", "Verification link sent."));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/app/survey")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject surveys = shell.getAsJsonObject("surveys");
            String key = username.toLowerCase();
            if (!surveys.has(key)) {
                surveys.add(key, new JsonArray());
            }
            surveys.getAsJsonArray(key).add(Json.object("rating", request.param("rating"),
                    "notes", request.param("notes"), "platform", request.param("platform"),
                    "app_version", request.param("app_version")));
            return response.json(200, Json.object("success", true, "status", 200, "message", "Thank you for your feedback!"));
        });

        // Crew SSO: 200 asks the user to set it up (the app's pop-up); 403 says it is set up
        // and carries the tiles the app updates or adds.
        server.add((request, response) -> {
            if (!request.is("GET", "/api/index.php/ldap/restapi/crew-sso-status")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Json.object("success", false, "status", 401, "code", 401, "message", "Session is gone!"));
            }
            JsonObject status = shell.getAsJsonObject("crewSso").getAsJsonObject(username.toLowerCase());
            if (status != null && status.get("enrolled").getAsBoolean()) {
                return response.json(403, Json.object("success", false, "status", 403, "code", 403,
                        "message", "Crew SSO is set up.", "result", status.get("tiles")));
            }
            return response.json(200, Json.object("success", true, "status", 200, "code", 200,
                    "message", "Crew SSO is not set up.", "result", new JsonObject()));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/campaigns")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonElement filePath = shell.getAsJsonObject("campaigns").get(username.toLowerCase());
            if (filePath == null) {
                return response.json(404, Portal.error(404, "No campaign."));
            }
            return response.json(200, Json.object("success", true, "status", 200, "message", "OK",
                    "result", Json.object("filePath", filePath)));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/staticpages/(privacy|terms)")) {
                return false;
            }
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "OK",
                    "result", shell.getAsJsonObject("staticPages").get(request.group(1))));
        });

        server.add((request, response) -> {
            if (!request.method.equals("GET")) {
                return false;
            }
            JsonObject page = shell.getAsJsonObject("pages").getAsJsonObject(request.host + request.path);
            if (page == null) {
                return false;
            }
            return response.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>"
                    + Json.string(page, "title") + "</title></head><body style=\"font-family:sans-serif;color:#212121\"><h1>"
                    + Json.string(page, "title") + "</h1>" + Json.string(page, "body") + "</body></html>");
        });
    }

    /** Stores the new password; a changed password no longer counts as expired. */
    private static void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        user.remove("passwordExpiration");
    }

    private static void newPasscode(JsonObject shell, String email) {
        String passcode = String.format("%06d", RANDOM.nextInt(1000000));
        shell.getAsJsonObject("passcodes").addProperty(email.toLowerCase(), passcode);
        System.out.println("stand-in server: passcode for " + email + ": " + passcode);
    }

    private static boolean passcodeMatches(JsonObject shell, String email, String passcode) {
        if (email == null || passcode == null) {
            return false;
        }
        JsonElement stored = shell.getAsJsonObject("passcodes").get(email.toLowerCase());
        return stored != null && stored.getAsString().equals(passcode.trim());
    }
}
