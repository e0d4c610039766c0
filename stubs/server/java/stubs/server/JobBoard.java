/*
 * Part of the stand-in server (see StandInServer): the job board (CTRAC) on test.jobboard.example:
 * the open jobs by department and category, a job's details, the applicant registration form and
 * its posting (checked, then stored as an application), a user's applications and whether the
 * user may apply again; and the board's web page. Data: data/jobboard.json. The app's job board
 * calls send no session: the user is the id in the path.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class JobBoard {

    private static final String HOST = "test.jobboard.example";
    private static final String API = "/mobileapp-api/";

    private JobBoard() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        JsonObject board = store.object("jobboard");

        server.add((request, response) -> {
            if (!request.is("GET", API + "department-list-and-job-list")) {
                return false;
            }
            JsonObject departments = new JsonObject();
            for (JsonElement element : board.getAsJsonArray("jobs")) {
                JsonObject job = element.getAsJsonObject();
                if (!open(job)) {
                    continue;
                }
                String department = Json.string(job, "department");
                if (!departments.has(department)) {
                    departments.add(department, new JsonObject());
                }
                JsonObject categories = departments.getAsJsonObject(department);
                String category = Json.string(job, "category");
                if (!categories.has(category)) {
                    categories.add(category, Json.array(new JsonArray()));
                }
                categories.getAsJsonArray(category).get(0).getAsJsonArray().add(Json.object("JobRequest",
                        Json.object("job_request_id", job.get("id"), "job_request_title", job.get("title"))));
            }
            return response.json(200, ok(departments));
        });

        server.add((request, response) -> {
            if (!request.is("GET", API + "job-details/(\\d+)")) {
                return false;
            }
            JsonObject job = job(board, Integer.parseInt(request.group(1)));
            if (job == null || !open(job)) {
                return response.json(404, error(404, "This job is no longer open."));
            }
            return response.json(200, ok(Json.object("job_request_id", job.get("id"),
                    "job_request_title", job.get("title"), "job_request_description", job.get("description"))));
        });

        server.add((request, response) -> {
            if (!request.is("GET", API + "dynamic-form/(\\d+)")) {
                return false;
            }
            JsonObject form = board.getAsJsonObject("forms").getAsJsonObject(request.group(1));
            if (form == null) {
                return response.json(404, error(404, "Form not found."));
            }
            return response.json(200, ok(form));
        });

        server.add((request, response) -> {
            if (!request.is("POST", API + "dynamic-form-post")) {
                return false;
            }
            return post(board, request, response);
        });

        server.add((request, response) -> {
            if (!request.is("GET", API + "user-application-list/([^/]+)")) {
                return false;
            }
            String user = known(store, board, request.group(1));
            if (user == null) {
                return response.json(404, error(404, "Applicant not found."));
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : applications(board, user)) {
                JsonObject application = element.getAsJsonObject();
                list.add(Json.object("jobApplicationID", application.get("jobApplicationID"),
                        "department", application.get("department"), "jobName", application.get("jobName"),
                        "status", application.get("status")));
            }
            return response.json(200, ok(list));
        });

        server.add((request, response) -> {
            if (!request.is("GET", API + "check-job-application-status/([^/]+)")) {
                return false;
            }
            String user = known(store, board, request.group(1));
            if (user == null) {
                return response.json(404, error(404, "Applicant not found."));
            }
            return response.json(200, ok(Json.of(active(board, user) == null)));
        });

        server.add((request, response) -> {
            if (!HOST.equalsIgnoreCase(request.host) || !request.is("GET", "/")) {
                return false;
            }
            String sid = request.param("sid");
            String user = store.sessionUser(sid);
            if (sid != null && user == null) {
                return response.html(401, page("Session ended", "<p>Please sign in again.</p>"));
            }
            return response.html(200, page("Job Board", jobsHtml(board) + applicationsHtml(board, user)));
        });
    }

    /** Checks the posted registration form, then stores the applicant and the application. */
    private static boolean post(JsonObject board, Request request, Response response) throws java.io.IOException {
        JsonObject job = job(board, parseInt(request.param("job_request_id")));
        if (job == null || !open(job)) {
            return response.json(404, error(404, "This job is no longer open."));
        }
        JsonObject form = board.getAsJsonObject("forms").getAsJsonObject(String.valueOf(request.param("form_id")));
        if (form == null) {
            return response.json(404, error(404, "Form not found."));
        }
        List<String> missing = new ArrayList<>();
        String email = null;
        String password = null;
        JsonObject answers = new JsonObject();
        for (JsonElement element : form.getAsJsonArray("docFields")) {
            JsonObject field = element.getAsJsonObject();
            String name = Json.string(field, "docFieldName");
            String label = Json.string(field, "docFieldLabel");
            String value = request.param(name);
            value = value == null ? "" : value.trim();
            int type = field.get("docFieldTypeId").getAsInt();
            if (value.isEmpty()) {
                if (field.get("isRequired").getAsInt() == 1 && field.get("isHidden").getAsInt() == 0) {
                    missing.add(label);
                }
                continue;
            }
            if ((type == 2 || type == 3) && !choices(field, type == 2 ? Arrays.asList(value) : Arrays.asList(value.split(",\\s*")))) {
                return response.json(422, error(422, label + ": please pick one of the listed choices."));
            }
            if (type == 8) {
                if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return response.json(422, error(422, label + ": please enter a valid e-mail address."));
                }
                email = value.toLowerCase(Locale.ROOT);
            }
            if (type == 9) {
                password = value;
            } else {
                answers.addProperty(name, value);
            }
        }
        if (!missing.isEmpty()) {
            return response.json(422, error(422, "Please fill in: " + String.join(", ", missing) + "."));
        }
        if (email == null) {
            return response.json(422, error(422, "Please enter your e-mail address."));
        }
        JsonObject applicants = board.getAsJsonObject("applicants");
        synchronized (board) {
            JsonObject applicant = applicants.getAsJsonObject(email);
            String hash = password == null ? null : sha256(password);
            if (applicant != null && applicant.has("passwordHash") && !Json.string(applicant, "passwordHash").equals(hash)) {
                return response.json(409, error(409, "This e-mail address is already registered with another password."));
            }
            if (active(board, email) != null) {
                return response.json(409, error(409, "You already have an application in progress."));
            }
            if (applicant == null) {
                applicant = new JsonObject();
                applicants.add(email, applicant);
            }
            applicant.add("answers", answers);
            if (hash != null) {
                applicant.addProperty("passwordHash", hash);
            }
            JsonObject all = board.getAsJsonObject("applications");
            if (!all.has(email)) {
                all.add(email, new JsonArray());
            }
            int id = board.get("nextApplicationId").getAsInt();
            board.addProperty("nextApplicationId", id + 1);
            all.getAsJsonArray(email).add(Json.object("jobApplicationID", id, "jobRequestId", job.get("id"),
                    "department", job.get("department"), "jobName", job.get("title"), "status", "Submitted",
                    "appliedOn", LocalDate.now().toString()));
        }
        JsonObject session = Json.object("data", Json.array(Json.object("user", email)));
        return response.json(200, Json.object("status", true, "statuscode", 200,
                "message", "Your application has been sent.",
                "result", Json.object("ctrac_applicant", session, "yokai", session)));
    }

    private static JsonObject ok(JsonElement result) {
        return Json.object("status", true, "statuscode", 200, "message", "OK", "result", result);
    }

    private static JsonObject error(int status, String message) {
        return Json.object("status", false, "statuscode", status, "message", message);
    }

    private static boolean open(JsonObject job) {
        return !job.has("open") || job.get("open").getAsBoolean();
    }

    private static JsonObject job(JsonObject board, int id) {
        for (JsonElement element : board.getAsJsonArray("jobs")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean choices(JsonObject field, List<String> picked) {
        List<String> ids = new ArrayList<>();
        for (JsonElement choice : field.getAsJsonArray("choices")) {
            ids.add(Json.string(choice.getAsJsonObject(), "choiceId"));
        }
        return ids.containsAll(picked);
    }

    /** The user of a path id: a portal user or a registered applicant, or null. */
    private static String known(Store store, JsonObject board, String pathId) throws UnsupportedEncodingException {
        String id = URLDecoder.decode(pathId.replace("+", "%2B"), "UTF-8").toLowerCase(Locale.ROOT);
        if (store.user(id) != null || board.getAsJsonObject("applicants").has(id)
                || board.getAsJsonObject("applications").has(id)) {
            return id;
        }
        return null;
    }

    private static JsonArray applications(JsonObject board, String user) {
        JsonArray list = user == null ? null : board.getAsJsonObject("applications").getAsJsonArray(user);
        return list == null ? new JsonArray() : list;
    }

    /** The user's application that is still being handled, or null: one at a time. */
    private static JsonObject active(JsonObject board, String user) {
        JsonArray activeStatuses = board.getAsJsonArray("activeStatuses");
        for (JsonElement element : applications(board, user)) {
            if (activeStatuses.contains(element.getAsJsonObject().get("status"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String jobsHtml(JsonObject board) {
        StringBuilder html = new StringBuilder("<h2>Open positions</h2>");
        String department = null;
        for (JsonElement element : board.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject();
            if (!open(job)) {
                continue;
            }
            if (!Json.string(job, "department").equals(department)) {
                department = Json.string(job, "department");
                html.append("<h3>").append(escape(department)).append("</h3>");
            }
            html.append("<p><b>").append(escape(Json.string(job, "title"))).append("</b> (")
                    .append(escape(Json.string(job, "category"))).append(")<br>")
                    .append(escape(Json.string(job, "description"))).append("</p>");
        }
        return html.toString();
    }

    private static String applicationsHtml(JsonObject board, String user) {
        if (user == null) {
            return "";
        }
        StringBuilder html = new StringBuilder("<h2>My applications</h2>");
        JsonArray list = applications(board, user.toLowerCase(Locale.ROOT));
        if (list.size() == 0) {
            html.append("<p>No applications yet.</p>");
        }
        for (JsonElement element : list) {
            JsonObject application = element.getAsJsonObject();
            html.append("<p>").append(escape(Json.string(application, "jobName"))).append(": ")
                    .append(escape(Json.string(application, "status"))).append("</p>");
        }
        return html.toString();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body style=\"font-family:sans-serif;color:#212121;background:#FFFFFF;padding:8px\"><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
