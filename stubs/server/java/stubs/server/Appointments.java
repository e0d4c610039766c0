/*
 * Part of the stand-in server (see StandInServer): appointments for the documents an assignment
 * requires (data/appointments.json: per user, per document type id, whether booking is open, the
 * booking sites, the selections and the booked appointments). Booking and changing a date are
 * stored, so the next retrieve shows them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class Appointments {

    /** The date the app sends: year-month-day without zero padding. */
    private static final DateTimeFormatter SENT_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    private Appointments() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/appointment/retrieve")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject document = document(store, username, request.param("documentTypeID"));
            JsonObject result;
            if (document == null) {
                result = Json.object("cmBookEnabled", false, "bookingSites", new JsonArray(),
                        "selection", new JsonArray(), "appointments", new JsonArray());
            } else {
                synchronized (store.object("appointments")) {
                    result = Json.object("cmBookEnabled", document.get("cmBookEnabled"),
                            "bookingSites", document.get("bookingSites").deepCopy(),
                            "selection", document.get("selection").deepCopy(),
                            "appointments", document.get("appointments").deepCopy());
                }
            }
            return response.json(200, Json.object("success", true, "status", 200, "message", "OK", "result", result));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/appointment/(create|modify)")) {
                return false;
            }
            boolean create = request.group(1).equals("create");
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject document = document(store, username, request.param("documentTypeID"));
            if (document == null || !document.get("cmBookEnabled").getAsBoolean()) {
                return response.json(409, Portal.error(409, "Appointments can't be booked for this document."));
            }
            String date = date(request.param("appointment_date"));
            if (date == null) {
                return response.json(400, Portal.error(400, "Please give a valid appointment date."));
            }
            synchronized (store.object("appointments")) {
                JsonArray appointments = document.getAsJsonArray("appointments");
                if (!create) {
                    JsonObject appointment = find(appointments, "appointmentId", request.param("doc_id"));
                    if (appointment == null) {
                        return response.json(404, Portal.error(404, "No such appointment."));
                    }
                    appointment.addProperty("appointmentDate", date);
                    return response.json(200, Json.object("success", true, "status", 200, "message", "Appointment changed."));
                }
                String selectionId = request.param("training_type_id");
                String name = Json.string(document, "name");
                if (selectionId != null) {
                    JsonObject selection = find(document.getAsJsonArray("selection"), "id", selectionId);
                    if (selection == null) {
                        return response.json(404, Portal.error(404, "No such selection."));
                    }
                    name = Json.string(selection, "name");
                }
                JsonObject appointment = Json.object("appointmentId", "APT-" + nextId(store),
                        "appointmentDate", date, "selectionId", selectionId == null ? JsonNull.INSTANCE : selectionId,
                        "selectionName", name);
                appointments.add(appointment);
                return response.json(200, Json.object("success", true, "status", 200, "message", "Appointment booked."));
            }
        });
    }

    /** The user's data for one document type, or null. */
    private static JsonObject document(Store store, String username, String documentTypeId) {
        JsonObject users = store.object("appointments");
        for (String name : users.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                JsonObject documents = users.getAsJsonObject(name);
                return documentTypeId != null && documents.has(documentTypeId) ? documents.getAsJsonObject(documentTypeId) : null;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().has(key) && !element.getAsJsonObject().get(key).isJsonNull()
                    && element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sent date as yyyy-MM-dd (the form the app shows), or null when it isn't a date. */
    private static String date(String sent) {
        try {
            return sent == null ? null : LocalDate.parse(sent, SENT_DATE).toString();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** One more than the highest appointment number of all users. */
    private static int nextId(Store store) {
        int highest = 5000;
        for (JsonElement documents : store.object("appointments").asMap().values()) {
            for (JsonElement document : documents.getAsJsonObject().asMap().values()) {
                for (JsonElement appointment : document.getAsJsonObject().getAsJsonArray("appointments")) {
                    String id = Json.string(appointment.getAsJsonObject(), "appointmentId");
                    highest = Math.max(highest, Integer.parseInt(id.replaceAll("\\D", "")));
                }
            }
        }
        return highest + 1;
    }
}
