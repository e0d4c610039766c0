/*
 * Part of the stand-in server (see StandInServer): the assignment a user confirms or declines
 * (data/assignment.json: per user, the assignment, whether it is accepted and the documents it
 * requires; at the top, the decline reasons). The state of each required document comes from the
 * uploads that Documents stores, so a submitted form shows in the next read. Confirming or
 * declining is stored too; a decline's fields must match the assignment and are kept as sent.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Assignment {

    private static final int NOT_CONFIRMED = 0;
    private static final int ACCEPTED = 1;
    private static final int DECLINED = 2;

    private Assignment() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/crew-assignment/(get-assignment|confirm|decline)")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String action = request.group(1);
            synchronized (store.object("assignment")) {
                JsonObject user = user(store, username);
                if (user == null) {
                    if (!action.equals("get-assignment")) {
                        return response.json(404, Portal.error(404, "You have no assignment to answer."));
                    }
                    return response.json(200, Json.object("code", "AFS0DFNR", "message", "You have no assignment at this time.",
                            "status", 200, "success", true, "result", Json.object("requiredDocuments", new JsonArray())));
                }
                int accepted = user.get("accepted").getAsInt();
                if (action.equals("confirm")) {
                    if (accepted == DECLINED) {
                        return response.json(409, Portal.error(409, "You declined this assignment, so it can't be confirmed."));
                    }
                    user.addProperty("accepted", ACCEPTED);
                } else if (action.equals("decline")) {
                    user.addProperty("accepted", DECLINED);
                }
                return response.json(200, answer(store, username, user));
            }
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/crew/assignment/decline/reasons")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray reasons = new JsonArray();
            for (JsonObject reason : reasons(store, request.header("X-Crew-Employment-Status"))) {
                JsonObject copy = reason.deepCopy();
                copy.remove("crewStatuses");
                reasons.add(copy);
            }
            return response.json(200, Json.object("success", true, "code", 200, "status", 200, "message", "OK",
                    "result", Json.object("PrimaryReasons", reasons)));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/crew/assignment/decline")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            synchronized (store.object("assignment")) {
                JsonObject user = user(store, username);
                if (user == null) {
                    return response.json(404, Portal.error(404, "You have no assignment to decline."));
                }
                if (user.get("accepted").getAsInt() == DECLINED) {
                    return response.json(409, Portal.error(409, "You have already declined this assignment."));
                }
                JsonObject loe = user.getAsJsonObject("assignment").getAsJsonObject("loe");
                if (!Json.string(loe, "ControlNumber").equals(request.param("LOEControlNumber"))) {
                    return response.json(409, Portal.error(409, "This letter of employment is not the one of your assignment."));
                }
                String crewStatus = Json.string(user.getAsJsonObject("assignmentDetail"), "crewStatus");
                JsonObject primary = find(reasons(store, crewStatus), request.param("DeclinePrimaryReasonID"));
                if (primary == null) {
                    return response.json(400, Portal.error(400, "Please choose a reason."));
                }
                List<JsonObject> secondaries = new ArrayList<>();
                primary.getAsJsonArray("SecondaryReasons").forEach(reason -> secondaries.add(reason.getAsJsonObject()));
                JsonObject secondary = find(secondaries, request.param("DeclineSecondaryReasonID"));
                if (!secondaries.isEmpty() && secondary == null) {
                    return response.json(400, Portal.error(400, "Please choose a more precise reason."));
                }
                JsonObject detail = user.getAsJsonObject("assignmentDetail");
                JsonObject assignment = user.getAsJsonObject("assignment");
                if (!Json.string(detail, "signOnDate").equals(request.param("SignOnDate"))
                        || !Json.string(assignment.getAsJsonObject("ship"), "ID").equals(request.param("ShipID"))
                        || !Json.string(store.user(username), "e1id").equals(request.param("EmployeeID"))) {
                    return response.json(409, Portal.error(409, "This is not the assignment on record."));
                }
                String reason = Json.string(primary, "Name") + (secondary == null ? "" : " - " + Json.string(secondary, "Name"));
                user.add("declineRequest", Json.of(request.form));
                user.addProperty("accepted", DECLINED);
                user.addProperty("declineReason", reason);
                user.addProperty("declinedOn", LocalDateTime.now().toString());
                return response.json(200, Json.object("success", true, "status", 200, "message", "Your assignment was declined."));
            }
        });
    }

    /** The user's assignment (data/assignment.json), or null. */
    static JsonObject user(Store store, String username) {
        JsonObject users = store.object("assignment");
        for (String name : users.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                return users.getAsJsonObject(name);
            }
        }
        return null;
    }

    /** The document types the user's assignment requires, or none. */
    static List<JsonObject> requiredDocuments(Store store, String username) {
        List<JsonObject> documents = new ArrayList<>();
        JsonObject user = user(store, username);
        if (user != null) {
            user.getAsJsonArray("requiredDocuments").forEach(document -> documents.add(document.getAsJsonObject()));
        }
        return documents;
    }

    /** True when the user may upload this document type now. */
    static boolean allowsUpload(Store store, String username, JsonObject requiredDocument) {
        return requiredDocument.get("allowUpload").getAsBoolean()
                && user(store, username).get("accepted").getAsInt() != DECLINED;
    }

    /** The primary reasons open to a crew status. */
    private static List<JsonObject> reasons(Store store, String crewStatus) {
        List<JsonObject> reasons = new ArrayList<>();
        for (JsonElement element : store.object("assignment").getAsJsonArray("declineReasons")) {
            JsonObject reason = element.getAsJsonObject();
            if (!reason.has("crewStatuses") || reason.getAsJsonArray("crewStatuses").contains(Json.of(crewStatus))) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    private static JsonObject find(List<JsonObject> reasons, String id) {
        for (JsonObject reason : reasons) {
            if (reason.get("ID").getAsString().equals(id)) {
                return reason;
            }
        }
        return null;
    }

    /** The get-assignment answer: the assignment, its status and its documents with their uploads. */
    private static JsonObject answer(Store store, String username, JsonObject user) {
        JsonObject detail = user.getAsJsonObject("assignmentDetail");
        JsonObject data = user.getAsJsonObject("assignment").deepCopy();
        JsonArray requiredDocuments = new JsonArray();
        StringBuilder statuses = new StringBuilder();
        boolean complete = true;
        for (JsonObject required : requiredDocuments(store, username)) {
            String typeId = Json.string(required, "documentTypeID");
            List<JsonObject> uploads = Documents.uploads(store, username, typeId);
            String code = uploads.isEmpty() ? "PEN" : Json.string(uploads.get(uploads.size() - 1), "status");
            complete &= code.equals("UPF") || code.equals("APP");
            JsonObject status = Documents.status(code);
            status.addProperty("allowUpload", allowsUpload(store, username, required));
            status.add("allowAppointment", required.get("allowAppointment"));
            requiredDocuments.add(Json.object("documentTypeName", required.get("documentTypeName"),
                    "documentTypeCode", required.get("documentTypeCode"), "documentTypeID", typeId,
                    "documentDescription", required.get("documentDescription"),
                    "documentUploadCount", uploads.size(), "status", status, "documentUploads", groups(uploads)));
            statuses.append(statuses.length() == 0 ? "" : ",").append(Json.string(required, "documentTypeCode")).append(':').append(code);
        }
        data.add("status", assignmentStatus(user, complete));
        JsonObject result = Json.object("assignment", data, "requiredDocuments", requiredDocuments,
                "assignmentDetail", detail.deepCopy(),
                "analytics", Json.object("document-statuses", statuses.toString(),
                        "details", Json.string(detail, "shipName") + " " + Json.string(detail, "signOnDate")));
        return Json.object("code", "AFS0000", "message", "OK", "status", 200, "success", true, "result", result);
    }

    private static JsonObject assignmentStatus(JsonObject user, boolean documentsComplete) {
        JsonObject detail = user.getAsJsonObject("assignmentDetail");
        int accepted = user.get("accepted").getAsInt();
        if (accepted == NOT_CONFIRMED) {
            String dueDate = Json.string(user.getAsJsonObject("assignment").getAsJsonObject("requirements"), "dueDate");
            return Json.object("id", 1, "code", "ANC", "name", "Not confirmed", "description", null, "accepted", accepted,
                    "message", "Please confirm your assignment by " + dueDate + ".");
        }
        if (accepted == ACCEPTED && documentsComplete) {
            return Json.object("id", 3, "code", "RTT", "name", "Ready to travel", "accepted", accepted, "message", null,
                    "description", "All your documents are in. We look forward to welcoming you on board "
                            + Json.string(detail, "shipName") + " on " + Json.string(detail, "signOnDate") + ".");
        }
        if (accepted == ACCEPTED) {
            return Json.object("id", 2, "code", "DIN", "name", "Documents incomplete", "description", null,
                    "accepted", accepted, "message", null);
        }
        String reason = Json.string(user, "declineReason");
        return Json.object("id", 4, "code", "DEC", "name", "Declined", "accepted", accepted, "message", null,
                "description", "You declined this assignment" + (reason == null ? "" : " (" + reason + ")")
                        + ". Crew recruitment will contact you about your next assignment.");
    }

    /** The uploads of one document type grouped by the day they were sent, oldest group first. */
    private static JsonArray groups(List<JsonObject> uploads) {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject upload : uploads) {
            byDay.computeIfAbsent(Documents.day(Json.string(upload, "dateUploaded")), day -> new ArrayList<>()).add(upload);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : byDay.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonObject upload : group.getValue()) {
                items.add(Json.object("uploadId", upload.get("id"), "status", Documents.status(Json.string(upload, "status")),
                        "dateUploaded", upload.get("dateUploaded")));
            }
            String latest = Json.string(group.getValue().get(group.getValue().size() - 1), "status");
            groups.add(Json.object("groupName", group.getKey(), "count", items.size(),
                    "status", Documents.status(latest), "uploads", items));
        }
        return groups;
    }
}
