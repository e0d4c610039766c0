/*
 * Part of the stand-in server (see StandInServer): contact us and my company. The contact form's
 * options, the Salesforce token and case (stored), the travel details a case carries (422 for an
 * inactive crew member), the plain contact message, the e-mails to the scheduler and to
 * CrewAssist, the CrewAssist phone numbers, the brands; the salesforce calls on crew-portal.example;
 * and the live chat and chat guide pages. Data: data/contact.json and data/brands.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Contact {

    private static final String WEBSVC = "/index.php/websvc/";
    private static final String SALESFORCE_HOST = "crew-portal.example";
    /** Concerns that take one case a day. */
    private static final String[] ONCE_A_DAY = {"Visa", "Crew Documentation"};

    private Contact() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        JsonObject contact = store.object("contact");

        server.add((request, response) -> {
            if (!request.is("GET", WEBSVC + "contact/extension")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return goneSession(response);
            }
            return response.json(200, Json.object("status", 200, "message", "OK", "result", contact.get("extension")));
        });

        server.add((request, response) -> {
            if (!request.is("GET", WEBSVC + "live-chat/salesforce/request-token")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null) {
                return goneSession(response);
            }
            return response.json(200, Json.object("status", "success", "result", token(contact, user)));
        });

        server.add((request, response) -> {
            if (!request.is("GET", WEBSVC + "crew-assignment/travel-details")) {
                return false;
            }
            return travelDetails(contact, store.sessionUser(request), response);
        });

        server.add((request, response) -> {
            if (!request.is("POST", WEBSVC + "live-chat/salesforce/request-case")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null || !user.equalsIgnoreCase(tokenUser(contact, request.header("Authorization")))) {
                return response.json(401, caseError("401", "INVALID_SESSION_ID", "Session expired or invalid"));
            }
            return submitCase(contact, user, request.json().getAsJsonObject(), response);
        });

        server.add((request, response) -> {
            if (!request.is("POST", WEBSVC + "contact/send")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null) {
                return goneSession(response);
            }
            JsonObject concerns = contact.getAsJsonObject("extension").getAsJsonObject("concern_options");
            String concern = request.param("concern");
            if (concern == null || !concerns.has(concern)) {
                return response.json(422, Portal.error(422, "Please choose a concern."));
            }
            String missing = missing(request, "subject", "message");
            if (missing != null) {
                return response.json(422, Portal.error(422, "The " + missing + " is required."));
            }
            keep(contact, "messages", Json.object("user", user, "concern", concern, "employee_id", request.param("employee_id"),
                    "subject", request.param("subject"), "message", request.param("message"),
                    "origin", request.param("origin"), "sent", Instant.now().toString()));
            return response.json(200, Json.object("status", 200, "success", true, "message", "Your message has been sent."));
        });

        server.add((request, response) -> {
            if (!request.is("GET", WEBSVC + "crewassist/getcallcrewassist")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return goneSession(response);
            }
            return response.json(200, Json.object("result", contact.get("callCrewAssist")));
        });

        server.add((request, response) -> {
            if (!request.is("GET", WEBSVC + "email/(scheduler|crewassist)")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null) {
                return goneSession(response);
            }
            String to = request.param(request.group(1).equals("scheduler") ? "email" : "crewassistemail");
            String missing = missing(request, "subject", "message");
            if (to == null || to.isEmpty()) {
                missing = "recipient";
            }
            if (missing != null) {
                return response.json(422, Portal.error(422, "The " + missing + " is required."));
            }
            keep(contact, "emails", Json.object("from", user, "to", to, "subject", request.param("subject"),
                    "message", request.param("message"), "sent", Instant.now().toString()));
            return response.json(200, Json.object("status", true, "message", "Your e-mail has been sent."));
        });

        server.add((request, response) -> request.is("GET", WEBSVC + "staticpages/brand")
                && response.json(200, Json.object("status", 200, "result", store.object("brands").get("brands"))));

        // The salesforce calls on crew-portal.example: travel details, token and case.
        server.add((request, response) -> {
            // GET / on the Salesforce host is answered with the portal's travel details, not with
            // any Salesforce resource.
            if (!SALESFORCE_HOST.equalsIgnoreCase(request.host) || !request.is("GET", "/")) {
                return false;
            }
            return travelDetails(contact, store.sessionUser(request), response);
        });

        server.add((request, response) -> {
            if (!SALESFORCE_HOST.equalsIgnoreCase(request.host) || !request.is("POST", "/services/oauth2/token")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null) {
                return goneSession(response);
            }
            // Only the grant type is checked, and it is read from a grantType parameter; the token
            // then goes to the session's user. The Salesforce password flow reads grant_type and
            // checks the client id, client secret, username and password, none of which this stub
            // looks at.
            if (!"password".equals(request.param("grantType"))) {
                return response.json(400, Json.object("error", "unsupported_grant_type", "message", "grant type not supported"));
            }
            return response.json(200, token(contact, user));
        });

        server.add((request, response) -> {
            if (!SALESFORCE_HOST.equalsIgnoreCase(request.host) || !request.is("POST", "/services/data/v52\\.0/sobjects/Case")) {
                return false;
            }
            String user = tokenUser(contact, request.header("Authorization"));
            if (user == null) {
                // Salesforce reports an invalid session as a JSON array of objects with message
                // and errorCode; caseError gives a single object with status fields instead.
                return response.json(401, caseError("401", "INVALID_SESSION_ID", "Session expired or invalid"));
            }
            JsonObject caseInfo = new JsonObject();
            // The case fields are read from request parameters, whereas the Salesforce sObject
            // create call takes them as a JSON body of Case fields.
            for (String field : new String[]{"travelDate", "travelTime", "signOffDate", "signOnDate", "shipCode", "jobCode", "schedulerName"}) {
                caseInfo.addProperty(field, request.param(field));
            }
            // The answer is 201 with the case and an embedded employee record, whereas the
            // Salesforce create call answers 201 with only the new id, a success flag and an
            // errors list.
            return response.json(201, newCase(contact, user, caseInfo, null));
        });

        // The pages the web screens load.
        server.add((request, response) -> {
            if (!"livechat.crewportal.example".equalsIgnoreCase(request.host) || !request.is("GET", "/online-help/?")) {
                return false;
            }
            return response.html(200, JobBoard.page("CrewAssist live chat",
                    "<p>Hello! A CrewAssist agent will answer you shortly.</p>"
                            + "<p><textarea rows=\"4\" style=\"width:100%\" placeholder=\"Type your message\"></textarea></p>"));
        });

        server.add((request, response) -> {
            if (!"videos.example".equalsIgnoreCase(request.host) || !request.is("GET", "/images/videos/[^/]+")) {
                return false;
            }
            return response.html(200, JobBoard.page("CrewAssist chat guide",
                    "<p>How to reach CrewAssist by chat: open the menu, choose Help me chat, then type your question.</p>"));
        });
    }

    private static boolean goneSession(Response response) throws IOException {
        return response.json(401, Portal.error(401, "Session is gone!"));
    }

    /** The travel details of the session's user: dates "{+N}" are N days from today. */
    private static boolean travelDetails(JsonObject contact, String user, Response response) throws IOException {
        if (user == null) {
            return goneSession(response);
        }
        JsonElement details = contact.getAsJsonObject("travelDetails").get(user.toLowerCase());
        if (details == null) {
            return response.json(404, Portal.error(404, "No assignment was found for this crew member."));
        }
        if ("0".equals(Json.string(details.getAsJsonObject().getAsJsonObject("Employee"), "IsActive"))) {
            return response.json(422, Portal.error(422, "Crew member is inactive."));
        }
        Matcher matcher = Pattern.compile("\\{\\+(\\d+)\\}").matcher(details.toString());
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(text, LocalDate.now().plusDays(Long.parseLong(matcher.group(1))).toString());
        }
        matcher.appendTail(text);
        return response.json(200, Json.object("status", 200, "message", "OK", "result", JsonParser.parseString(text.toString())));
    }

    /** A new Salesforce access token for the user, kept in memory. */
    private static JsonObject token(JsonObject contact, String user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        contact.getAsJsonObject("salesforceTokens").addProperty(token, user);
        // The signature is the first twelve characters of the token, whereas Salesforce returns a
        // Base64 HMAC-SHA256 signature of the id and issued_at. The id URL ends in the user name
        // rather than an organization id and a user id.
        return Json.object("access_token", token, "instance_url", "https://" + SALESFORCE_HOST,
                "id", "https://" + SALESFORCE_HOST + "/id/" + user, "token_type", "Bearer",
                "issued_at", String.valueOf(System.currentTimeMillis()), "signature", token.substring(0, 12));
    }

    private static String tokenUser(JsonObject contact, String authorization) {
        if (authorization == null) {
            return null;
        }
        return Json.string(contact.getAsJsonObject("salesforceTokens"), authorization.replaceFirst("^Bearer ", ""));
    }

    /** Checks the case's required fields and the one-a-day concerns, then stores it. */
    private static boolean submitCase(JsonObject contact, String user, JsonObject body, Response response) throws IOException {
        JsonObject caseInfo = body.getAsJsonObject("caseInfo");
        JsonObject employee = body.getAsJsonObject("employeeInfo");
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"Subject", "Description", "Concern__c"}) {
            if (caseInfo == null || Json.string(caseInfo, field) == null || Json.string(caseInfo, field).trim().isEmpty()) {
                missing.add(field);
            }
        }
        if (employee == null || Json.string(employee, "EmployeeNumber") == null) {
            missing.add("EmployeeNumber");
        }
        if (!missing.isEmpty()) {
            return response.json(400, caseError("400", "REQUIRED_FIELD_MISSING", "Required fields are missing: " + missing));
        }
        String concern = Json.string(caseInfo, "Concern__c");
        String today = LocalDate.now().toString();
        for (String limited : ONCE_A_DAY) {
            if (!concern.equals(limited)) {
                continue;
            }
            for (JsonElement element : contact.getAsJsonArray("cases")) {
                JsonObject stored = element.getAsJsonObject();
                if (user.equals(Json.string(stored, "user")) && today.equals(Json.string(stored, "day"))
                        && concern.equals(Json.string(stored.getAsJsonObject("caseInfo"), "Concern__c"))) {
                    return response.json(400, caseError("400", "DUPLICATE_VALUE",
                            "You have already sent a " + concern + " concern today. Any further concern can be sent the next day."));
                }
            }
        }
        return response.json(200, Json.object("status", "success", "result", newCase(contact, user, caseInfo, body)));
    }

    private static JsonObject newCase(JsonObject contact, String user, JsonObject caseInfo, JsonObject body) {
        JsonArray cases = contact.getAsJsonArray("cases");
        String number;
        String id;
        synchronized (contact) {
            // With no cases stored, the number is 00001001 and the id 50000001001, eleven
            // characters; Salesforce record ids are 15 or 18 characters long.
            number = String.format("%08d", 1001 + cases.size());
            id = "500" + number;
            keep(contact, "cases", Json.object("user", user, "day", LocalDate.now().toString(), "Id", id, "CaseNumber", number,
                    "caseInfo", caseInfo, "employeeInfo", body == null ? null : body.get("employeeInfo"),
                    "travelInfo", body == null ? null : body.get("travelInfo")));
        }
        String employeeNumber = body == null ? null : Json.string(body.getAsJsonObject("employeeInfo"), "EmployeeNumber");
        String employeeId = "a0E" + (employeeNumber == null ? "0" : employeeNumber);
        return Json.object("attributes", Json.object("type", "Case", "url", "/services/data/v52.0/sobjects/Case/" + id),
                "Id", id, "CaseNumber", number, "Employee__c", employeeId,
                "Employee__r", Json.object("attributes", Json.object("type", "Employee",
                        "url", "/services/data/v52.0/sobjects/Employee/" + employeeId),
                        "Id", employeeId, "EmployeeNumber", employeeNumber));
    }

    private static JsonObject caseError(String status, String code, String message) {
        return Json.object("statuscode", status, "status", "error", "message", message,
                "result", Json.object("created", "false", "errorCode", code, "message", message));
    }

    /** The first of the parameters that is missing or blank, or null. */
    private static String missing(Request request, String... names) {
        for (String name : names) {
            String value = request.param(name);
            if (value == null || value.trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private static void keep(JsonObject contact, String list, JsonObject item) {
        synchronized (contact) {
            contact.getAsJsonArray(list).add(item);
        }
    }
}
