/*
 * Part of the stand-in server (see StandInServer): document forms and the documents made with them
 * (data/documents.json: the form of each document type with its field rules; per user, the uploads
 * for the assignment's required documents, the user's own documents and the letters of
 * employment). A posted form is checked against its rules and stored with its photos; the uploads
 * show in the assignment (see Assignment), the own documents in their list, and the letters are
 * served as PDFs.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class Documents {

    private static final String API = "https://api.portal.example/index.php/websvc/";
    private static final DateTimeFormatter UPLOADED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Dates the app sends: with or without zero padding. */
    private static final DateTimeFormatter SENT_DATE = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter GROUP_DAY = DateTimeFormatter.ofPattern("MMMM d, yyyy");
    private static final String VALIDATION_ERRORS = "One or more validation error(s) found";

    private Documents() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        // Photos sent with the forms: "upload/ID/field" or "mydocument/ID/field" to the bytes.
        Map<String, byte[]> photos = new ConcurrentHashMap<>();

        // The form of a document type (no answers), or of one upload (its answers).
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/forms/documents/(document-type|document)")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject form = form(store, request.param("documentTypeID"));
            if (form == null) {
                return response.json(404, Portal.error(404, "No such document type."));
            }
            if (request.group(1).equals("document-type")) {
                return response.json(200, formAnswer(store, request, form, request.param("documentTypeID"), null, null, false));
            }
            synchronized (store.object("documents")) {
                JsonObject upload = find(list(store, username, "uploads"), request.param("documentID"), request.param("documentTypeID"));
                if (upload == null) {
                    return response.json(404, Portal.error(404, "No such document."));
                }
                return response.json(200, formAnswer(store, request, form, Json.string(upload, "typeId"),
                        upload, "upload", "APP".equals(Json.string(upload, "status"))));
            }
        });

        // A form sent for a required document: new (POST) or sent again (documentID, _method=PUT).
        // It is stored even with rejected fields; those are answered in criteria.rejected.
        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/forms/documents/document-type")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String typeId = request.param("documentTypeID");
            JsonObject required = null;
            for (JsonObject document : Assignment.requiredDocuments(store, username)) {
                if (Json.string(document, "documentTypeID").equals(typeId)) {
                    required = document;
                }
            }
            JsonObject form = form(store, typeId);
            if (required == null || form == null) {
                return response.json(404, Portal.error(404, "Your assignment doesn't require this document."));
            }
            if (!Assignment.allowsUpload(store, username, required)) {
                return response.json(409, Portal.error(409, "This document can't be uploaded at this time."));
            }
            String documentId = request.query.get("documentID");
            if (documentId != null && !"PUT".equals(request.param("_method"))) {
                return response.json(400, Portal.error(400, "A sent document is changed with _method=PUT."));
            }
            synchronized (store.object("documents")) {
                JsonArray uploads = list(store, username, "uploads");
                JsonObject upload;
                if (documentId == null) {
                    upload = Json.object("id", String.valueOf(nextId(store, "uploads", 9000)), "typeId", typeId,
                            "answers", new JsonObject());
                    uploads.add(upload);
                } else {
                    upload = find(uploads, documentId, typeId);
                    if (upload == null) {
                        return response.json(404, Portal.error(404, "No such document."));
                    }
                    if ("APP".equals(Json.string(upload, "status"))) {
                        return response.json(409, Portal.error(409, "An approved document can't be changed."));
                    }
                }
                String key = "upload/" + Json.string(upload, "id") + "/";
                Map<String, String> rejected = check(store, form, request, upload.getAsJsonObject("answers"), key, photos);
                upload.addProperty("status", rejected.isEmpty() ? "UPF" : "DIS");
                upload.addProperty("dateUploaded", LocalDateTime.now().format(UPLOADED));
                String message = rejected.isEmpty() ? "Your document was sent for review."
                        : "Please check: " + String.join(" ", labelled(form, rejected));
                JsonObject criteria = Json.object("rejected", Json.of(rejected));
                return response.json(200, Json.object("status", 200, "message", message,
                        "result", Json.object("id", upload.get("id"), "isValid", rejected.isEmpty(), "criteria", criteria)));
            }
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/forms/delete/document")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            if (!"DELETE".equals(request.param("_method"))) {
                return response.json(400, Portal.error(400, "A document is deleted with _method=DELETE."));
            }
            synchronized (store.object("documents")) {
                JsonArray uploads = list(store, username, "uploads");
                JsonObject upload = find(uploads, request.param("documentID"), request.param("documentTypeID"));
                if (upload == null) {
                    return response.json(404, Portal.error(404, "No such document."));
                }
                if ("APP".equals(Json.string(upload, "status"))) {
                    return response.json(409, Portal.error(409, "An approved document can't be deleted."));
                }
                uploads.remove(upload);
                photos.keySet().removeIf(key -> key.startsWith("upload/" + Json.string(upload, "id") + "/"));
                return response.json(200, Json.object("status", 200, "message", "Document deleted."));
            }
        });

        // The photo of a file field.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/forms/documents/file/(upload|mydocument)/(\\d+)/(\\w+)\\.jpg")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String kind = request.group(1);
            synchronized (store.object("documents")) {
                JsonObject document = find(list(store, username, kind.equals("upload") ? "uploads" : "myDocuments"),
                        request.group(2), null);
                JsonObject answers = document == null ? null : document.getAsJsonObject("answers");
                if (answers == null || !answers.has(request.group(3))) {
                    return response.json(404, Portal.error(404, "No such file."));
                }
            }
            byte[] photo = photos.get(kind + "/" + request.group(2) + "/" + request.group(3));
            return response.send(200, "image/jpeg", photo != null ? photo : placeholderPhoto());
        });

        // The user's own documents (My Documents).
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/mydocuments/getdocumentlist")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray result = new JsonArray();
            synchronized (store.object("documents")) {
                for (JsonElement element : list(store, username, "myDocuments")) {
                    JsonObject document = element.getAsJsonObject();
                    String typeId = Json.string(document, "typeId");
                    boolean locked = document.get("locked").getAsBoolean();
                    result.add(Json.object("document_type_id", typeId, "id", document.get("id"),
                            "name", Json.string(form(store, typeId), "name"), "iconLogo", null,
                            "status", document.get("status"), "status_id", locked ? 2 : 1, "is_locked", locked));
                }
            }
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "OK", "result", result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/document-types")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray result = new JsonArray();
            JsonObject forms = store.object("documents").getAsJsonObject("forms");
            for (String typeId : forms.keySet()) {
                JsonObject form = forms.getAsJsonObject(typeId);
                if (form.get("myDocuments").getAsBoolean()) {
                    result.add(Json.object("id", typeId, "document_type_id", typeId, "name", form.get("name")));
                }
            }
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "OK", "result", result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/dynamic-documents")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String typeId = request.param("doc_type_id");
            JsonObject form = form(store, typeId);
            if (form == null) {
                return response.json(404, Portal.error(404, "No such document type."));
            }
            if (request.param("doc_id") == null) {
                return response.json(200, formAnswer(store, request, form, typeId, null, null, false));
            }
            synchronized (store.object("documents")) {
                JsonObject document = find(list(store, username, "myDocuments"), request.param("doc_id"), typeId);
                if (document == null) {
                    return response.json(404, Portal.error(404, "No such document."));
                }
                return response.json(200, formAnswer(store, request, form, typeId, document, "mydocument",
                        document.get("locked").getAsBoolean()));
            }
        });

        // A new own document, or a change to one (__method__=put with doc_id). Rejected fields are
        // answered as validation errors and nothing is stored.
        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/dynamic-documents")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String typeId = request.param("doc_type_id");
            JsonObject form = form(store, typeId);
            if (form == null || !form.get("myDocuments").getAsBoolean()) {
                return response.json(404, Portal.error(404, "This document type can't be added here."));
            }
            boolean put = "put".equalsIgnoreCase(request.query.get("__method__"));
            synchronized (store.object("documents")) {
                JsonArray documents = list(store, username, "myDocuments");
                JsonObject document;
                if (put) {
                    document = find(documents, request.param("doc_id"), typeId);
                    if (document == null) {
                        return response.json(404, Portal.error(404, "No such document."));
                    }
                    if (document.get("locked").getAsBoolean()) {
                        return response.json(409, Portal.error(409, "This document is verified and can't be changed."));
                    }
                } else {
                    document = Json.object("id", String.valueOf(nextId(store, "myDocuments", 7000)), "typeId", typeId,
                            "locked", false, "status", "Submitted", "answers", new JsonObject());
                }
                JsonObject answers = document.getAsJsonObject("answers").deepCopy();
                Map<String, byte[]> sent = new LinkedHashMap<>();
                Map<String, String> rejected = check(store, form, request, answers, "mydocument/" + Json.string(document, "id") + "/", sent);
                if (!rejected.isEmpty()) {
                    JsonObject errors = new JsonObject();
                    List<String> messages = labelled(form, rejected);
                    for (Map.Entry<String, String> entry : rejected.entrySet()) {
                        errors.addProperty(entry.getKey(), label(form, entry.getKey()) + ": " + entry.getValue());
                    }
                    return response.json(422, Json.object("statuscode", 422,
                            "message", VALIDATION_ERRORS + ": " + String.join(" ", messages),
                            "result", Json.object("errors", errors)));
                }
                photos.putAll(sent);
                document.add("answers", answers);
                document.addProperty("status", "Submitted");
                if (!put) {
                    documents.add(document);
                }
                return response.json(200, Json.object("statuscode", 200, "message", put ? "Your document was updated." : "Your document was saved.",
                        "result", Json.object("docId", document.get("id"))));
            }
        });

        // Letters of employment and their PDFs.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/mydocuments/getloe")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray letters;
            synchronized (store.object("documents")) {
                letters = list(store, username, "letters").deepCopy();
            }
            JsonArray result = new JsonArray();
            for (JsonElement element : letters) {
                JsonObject letter = element.getAsJsonObject();
                String control = Json.string(letter, "controlNumber");
                letter.addProperty("documentUrl", API + "mydocuments/loe/" + control + ".pdf?sid=" + request.param("sid"));
                letter.addProperty("documentIconUrl", "https://portal.example/icons/letter.png");
                letter.addProperty("BrandLogoUrl", "https://portal.example/icons/brand.png");
                result.add(letter);
            }
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "OK", "result", result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/mydocuments/loe/([A-Z0-9-]+)\\.pdf")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                username = store.sessionUser(request.header("X-CORRELATION-ID"));
            }
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray letters;
            synchronized (store.object("documents")) {
                letters = list(store, username, "letters").deepCopy();
            }
            for (JsonElement element : letters) {
                JsonObject letter = element.getAsJsonObject();
                if (request.group(1).equals(Json.string(letter, "controlNumber"))) {
                    JsonObject user = store.user(username);
                    return response.send(200, "application/pdf", Contracts.pdf(Arrays.asList(
                            Json.string(letter, "documentType"),
                            "Control number: " + request.group(1),
                            "Issued on " + Json.string(letter, "issueDate"),
                            "Seafarer: " + Json.string(user, "firstname") + " " + Json.string(user, "lastname")
                                    + " (" + Json.string(user, "e1id") + ")",
                            "Ship: " + Json.string(letter, "shipName"),
                            "Sign-on: " + Json.string(letter, "signOnDate") + "   Sign-off: " + Json.string(letter, "signOffDate"))));
                }
            }
            return response.json(404, Portal.error(404, "No such letter."));
        });
    }

    /** The uploads of one document type, oldest first (copies). */
    static List<JsonObject> uploads(Store store, String username, String typeId) {
        List<JsonObject> uploads = new ArrayList<>();
        synchronized (store.object("documents")) {
            for (JsonElement element : list(store, username, "uploads")) {
                if (typeId.equals(Json.string(element.getAsJsonObject(), "typeId"))) {
                    uploads.add(element.getAsJsonObject().deepCopy());
                }
            }
        }
        uploads.sort(Comparator.comparing(upload -> Json.string(upload, "dateUploaded")));
        return uploads;
    }

    /** The status object of a document status code. */
    static JsonObject status(String code) {
        switch (code) {
            case "UPF":
                return Json.object("id", 2, "code", code, "name", "For review");
            case "APP":
                return Json.object("id", 3, "code", code, "name", "Approved");
            case "DIS":
                return Json.object("id", 4, "code", code, "name", "Rejected");
            default:
                return Json.object("id", 1, "code", "PEN", "name", "Pending");
        }
    }

    /** The day of an upload time, as the name of its group. */
    static String day(String uploaded) {
        return LocalDateTime.parse(uploaded, UPLOADED).format(GROUP_DAY);
    }

    private static JsonObject form(Store store, String typeId) {
        JsonObject forms = store.object("documents").getAsJsonObject("forms");
        return typeId != null && forms.has(typeId) ? forms.getAsJsonObject(typeId) : null;
    }

    /** A list of the user's data (uploads, myDocuments, letters), made empty when missing. */
    private static JsonArray list(Store store, String username, String name) {
        JsonObject documents = store.object("documents");
        JsonObject user = null;
        for (String key : documents.keySet()) {
            if (key.equalsIgnoreCase(username)) {
                user = documents.getAsJsonObject(key);
            }
        }
        if (user == null) {
            user = new JsonObject();
            documents.add(username, user);
        }
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray documents, String id, String typeId) {
        for (JsonElement element : documents) {
            JsonObject document = element.getAsJsonObject();
            if (Json.string(document, "id").equals(id) && (typeId == null || typeId.equals(Json.string(document, "typeId")))) {
                return document;
            }
        }
        return null;
    }

    private static int nextId(Store store, String listName, int first) {
        int highest = first;
        for (Map.Entry<String, JsonElement> user : store.object("documents").entrySet()) {
            if (user.getValue().isJsonObject() && user.getValue().getAsJsonObject().has(listName)) {
                for (JsonElement document : user.getValue().getAsJsonObject().getAsJsonArray(listName)) {
                    highest = Math.max(highest, Integer.parseInt(Json.string(document.getAsJsonObject(), "id")));
                }
            }
        }
        return highest + 1;
    }

    /**
     * The form answer the app reads: the document and its fields, with the stored answers (file
     * fields as links to their photo) when a document is given.
     */
    private static JsonObject formAnswer(Store store, Request request, JsonObject form, String typeId,
                                         JsonObject document, String kind, boolean locked) {
        String sid = request.param("sid") != null ? request.param("sid") : request.param("session_id");
        JsonArray fields = new JsonArray();
        for (JsonElement element : form.getAsJsonArray("fields")) {
            JsonObject definition = element.getAsJsonObject();
            String name = Json.string(definition, "docFieldName");
            JsonObject field = Json.object("docFieldId", definition.get("docFieldId"), "docFieldName", name,
                    "docFieldTypeId", definition.get("docFieldTypeId"), "docFieldType", definition.get("docFieldType"),
                    "docFieldLabel", definition.get("docFieldLabel"), "imageIcon", null, "choices", choices(store, definition));
            if (definition.has("answers")) {
                field.add("answers", definition.get("answers"));
            } else if (document != null && document.getAsJsonObject("answers").has(name)) {
                String answer = Json.string(document.getAsJsonObject("answers"), name);
                if (definition.get("docFieldTypeId").getAsInt() == 7) {
                    answer = API + "forms/documents/file/" + kind + "/" + Json.string(document, "id") + "/" + name + ".jpg?sid=" + sid;
                }
                field.add("answers", Json.array(answer));
            }
            fields.add(field);
        }
        JsonObject result = Json.object("docId", document == null ? null : document.get("id"), "docName", form.get("name"),
                "docLocked", locked, "docTypeId", typeId, "docFields", fields);
        return Json.object("status", 200, "message", "OK", "result", result);
    }

    private static JsonElement choices(Store store, JsonObject definition) {
        JsonElement choices = definition.get("choices");
        if (choices == null) {
            return JsonNull.INSTANCE;
        }
        return choices.isJsonPrimitive() ? store.object("documents").get(choices.getAsString()) : choices;
    }

    /**
     * Checks the sent form against the rules of its fields and writes the sent answers into
     * answers (photos into photos under keyPrefix + field name). A field that isn't sent keeps its
     * stored photo; any other field must be sent unless a rule makes it optional. Returns the
     * rejected fields: name to reason.
     */
    private static Map<String, String> check(Store store, JsonObject form, Request request, JsonObject answers,
                                             String keyPrefix, Map<String, byte[]> photos) {
        Map<String, String> rejected = new LinkedHashMap<>();
        Map<String, LocalDate> dates = new LinkedHashMap<>();
        List<JsonObject> definitions = new ArrayList<>();
        form.getAsJsonArray("fields").forEach(element -> definitions.add(element.getAsJsonObject()));
        for (JsonObject definition : definitions) {
            String name = Json.string(definition, "docFieldName");
            int type = definition.get("docFieldTypeId").getAsInt();
            JsonObject rules = definition.has("rules") ? definition.getAsJsonObject("rules") : new JsonObject();
            if (type == 8) {
                continue;
            }
            if (type == 7) {
                byte[] photo = request.files.get(name);
                if (photo != null && photo.length > 0) {
                    photos.put(keyPrefix + name, photo);
                    answers.addProperty(name, "file");
                } else if (!answers.has(name)) {
                    rejected.put(name, "Please attach a photo.");
                }
                continue;
            }
            String value = request.form.get(name);
            if (value == null || value.trim().isEmpty()) {
                answers.remove(name);
                if (!optional(rules, request)) {
                    rejected.put(name, "This field is required.");
                }
                continue;
            }
            value = value.trim();
            if (type == 3) {
                if (!hasChoice(choices(store, definition), value)) {
                    rejected.put(name, "Please choose one of the listed values.");
                    continue;
                }
            } else if (type == 5) {
                try {
                    LocalDate date = LocalDate.parse(value, SENT_DATE);
                    dates.put(name, date);
                    value = date.toString();
                } catch (DateTimeParseException e) {
                    rejected.put(name, "Please give a date as year-month-day.");
                    continue;
                }
            } else if (rules.has("pattern") && !value.matches(Json.string(rules, "pattern"))) {
                rejected.put(name, Json.string(rules, "patternMessage"));
                continue;
            }
            answers.addProperty(name, value);
        }
        LocalDate today = LocalDate.now();
        for (JsonObject definition : definitions) {
            String name = Json.string(definition, "docFieldName");
            LocalDate date = dates.get(name);
            JsonObject rules = definition.has("rules") ? definition.getAsJsonObject("rules") : new JsonObject();
            if (date == null) {
                continue;
            }
            if (rules.has("notFuture") && date.isAfter(today)) {
                rejected.put(name, "The date can't be in the future.");
            } else if (rules.has("notPast") && date.isBefore(today)) {
                rejected.put(name, "The document has expired.");
            } else if (rules.has("after") && dates.containsKey(Json.string(rules, "after"))
                    && !date.isAfter(dates.get(Json.string(rules, "after")))) {
                rejected.put(name, "The date must be after the " + label(form, Json.string(rules, "after")).toLowerCase() + ".");
            }
        }
        return rejected;
    }

    /** True when an optionalWhen rule holds: the named field was sent with one of the values. */
    private static boolean optional(JsonObject rules, Request request) {
        if (!rules.has("optionalWhen")) {
            return false;
        }
        JsonObject when = rules.getAsJsonObject("optionalWhen");
        String value = request.form.get(Json.string(when, "field"));
        return value != null && when.getAsJsonArray("values").contains(Json.of(value.trim()));
    }

    private static boolean hasChoice(JsonElement choices, String id) {
        if (choices != null && choices.isJsonArray()) {
            for (JsonElement choice : choices.getAsJsonArray()) {
                if (id.equals(Json.string(choice.getAsJsonObject(), "choiceId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String label(JsonObject form, String name) {
        for (JsonElement element : form.getAsJsonArray("fields")) {
            if (name.equals(Json.string(element.getAsJsonObject(), "docFieldName"))) {
                return Json.string(element.getAsJsonObject(), "docFieldLabel");
            }
        }
        return name;
    }

    /** Each rejected field's reason after its label, e.g. "Expiration date: The document has expired.". */
    private static List<String> labelled(JsonObject form, Map<String, String> rejected) {
        List<String> messages = new ArrayList<>();
        for (JsonElement element : form.getAsJsonArray("fields")) {
            String name = Json.string(element.getAsJsonObject(), "docFieldName");
            if (rejected.containsKey(name)) {
                messages.add(Json.string(element.getAsJsonObject(), "docFieldLabel") + ": " + rejected.get(name));
            }
        }
        return messages;
    }

    /** The photo of a document from the data files, which hold none: one plain light blue JPEG. */
    private static byte[] placeholderPhoto() throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xBB, 0xDE, 0xFB));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
