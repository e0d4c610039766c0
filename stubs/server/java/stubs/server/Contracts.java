/*
 * Part of the stand-in server (see StandInServer): the contract offer a user accepts or declines
 * (data/contracts.json: per user, the offer in the form the app reads, and the resignations made).
 * An answer puts the offer in progress; a resignation makes a resignation form, served as a PDF.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Contracts {

    private Contracts() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/contract-acceptance")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject user = user(store, username);
            if (user == null) {
                return response.json(404, Portal.error(404, "You have no contract offer."));
            }
            synchronized (store.object("contracts")) {
                return response.json(200, Json.object("success", true, "status", 200, "message", "OK",
                        "result", user.get("offer").deepCopy()));
            }
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/contract-acceptance")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject offer = offer(store, username, request.param("contractId"));
            if (offer == null) {
                return response.json(404, Portal.error(404, "No such contract offer."));
            }
            String action = request.param("action");
            if (!"accept".equals(action) && !"decline".equals(action)) {
                return response.json(400, Portal.error(400, "Please accept or decline the offer."));
            }
            synchronized (store.object("contracts")) {
                JsonObject status = offer.getAsJsonObject("status");
                if (!"R".equals(Json.string(status, "code"))) {
                    return response.json(409, Portal.error(409, "This contract offer was already answered."));
                }
                JsonObject airline = packageStatus(offer, "airlinePackage", "airlinePackageID");
                JsonObject travel = packageStatus(offer, "travelPackage", "travelPackageID");
                if (action.equals("decline")) {
                    JsonObject reason = reason(offer, request.param("contract_decline_reason_code_id"));
                    if (reason == null) {
                        return response.json(400, Portal.error(400, "Please give a reason for declining."));
                    }
                    status.add("reason", reason.deepCopy());
                    // Without the assignment there is no travel: both packages go with it.
                    answer(airline, "APD");
                    answer(travel, "TPD");
                } else {
                    String air = request.param("air_package_action");
                    String hotel = request.param("travel_package_action");
                    answer(airline, "decline".equals(air) ? "APD" : "APA");
                    // A declined flight takes the hotel and transfer with it; the app then sends no
                    // travel answer.
                    answer(travel, "decline".equals(hotel) || (hotel == null && "decline".equals(air)) ? "TPD" : "TPA");
                }
                status.addProperty("code", "IP");
                status.addProperty("description", "in progress");
            }
            return response.json(200, Json.object("success", true, "status", 200,
                    "message", "Thank you, your answer was recorded."));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/contract-acceptance/resignation")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String contractId = request.param("contractId");
            JsonObject offer = offer(store, username, contractId);
            if (offer == null) {
                return response.json(404, Portal.error(404, "No such contract offer."));
            }
            if (isBlank(request.param("effectivity_date")) || isBlank(request.param("resignation_reason_code"))) {
                return response.json(400, Portal.error(400, "Please give the effectivity date and the reason."));
            }
            String id;
            synchronized (store.object("contracts")) {
                JsonObject resignations = user(store, username).getAsJsonObject("resignations");
                id = "RSG-" + Json.string(offer, "employeeID") + "-" + (resignations.size() + 1);
                resignations.add(id, Json.object("contractID", contractId,
                        "employeeID", Json.string(offer, "employeeID"),
                        "effectivityDate", request.param("effectivity_date"),
                        "reasonCode", request.param("resignation_reason_code"),
                        "statement", request.param("applicable_statement"),
                        "aware", request.param("shipboard_criminal_activity_aware"),
                        "report", request.param("criminal_activity_report")));
            }
            String host = request.header("Host");
            String url = "https://" + host + "/index.php/websvc/contract-acceptance/resignation/form?id=" + id;
            return response.json(200, Json.object("success", true, "status", 200, "message", "Resignation form created.",
                    "result", Json.object("EmployeeContractResignationID", id, "ContractID", contractId, "ResignationURL", url)));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/contract-acceptance/resignation/form")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject user = user(store, username);
            String id = request.param("id");
            JsonObject resignation;
            synchronized (store.object("contracts")) {
                JsonObject resignations = user == null ? null : user.getAsJsonObject("resignations");
                resignation = resignations == null || id == null || !resignations.has(id)
                        ? null : resignations.getAsJsonObject(id).deepCopy();
            }
            if (resignation == null) {
                return response.json(404, Portal.error(404, "No such resignation form."));
            }
            JsonObject account = store.user(username);
            List<String> lines = new ArrayList<>();
            lines.add("Resignation form " + id);
            lines.add("Name: " + Json.string(account, "firstname") + " " + Json.string(account, "lastname"));
            lines.add("Employee: " + Json.string(resignation, "employeeID"));
            lines.add("Contract: " + Json.string(resignation, "contractID"));
            lines.add("Effective: " + Json.string(resignation, "effectivityDate"));
            lines.add("Reason: " + Json.string(resignation, "reasonCode"));
            lines.add("Statement: " + ("2".equals(Json.string(resignation, "statement"))
                    ? "resign before the next assignment" : "resign from employment"));
            lines.add("Aware of shipboard criminal activity: " + ("1".equals(Json.string(resignation, "aware")) ? "yes" : "no"));
            String report = Json.string(resignation, "report");
            if (!isBlank(report)) {
                lines.add("Report: " + report);
            }
            return response.send(200, "application/pdf", pdf(lines));
        });
    }

    private static JsonObject user(Store store, String username) {
        JsonObject users = store.object("contracts");
        for (String name : users.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                return users.getAsJsonObject(name);
            }
        }
        return null;
    }

    /** The user's offer when contractId names it, or null. */
    private static JsonObject offer(Store store, String username, String contractId) {
        JsonObject user = user(store, username);
        JsonObject offer = user == null ? null : user.getAsJsonObject("offer");
        return offer != null && Json.string(offer, "contractID").equals(contractId) ? offer : null;
    }

    /** The status of the offer's package, or null when the offer has no such package. */
    private static JsonObject packageStatus(JsonObject offer, String name, String idKey) {
        JsonObject travelPackage = offer.getAsJsonObject(name);
        return travelPackage == null || Json.string(travelPackage, idKey) == null ? null : travelPackage.getAsJsonObject("status");
    }

    private static void answer(JsonObject status, String code) {
        if (status != null) {
            status.addProperty("code", code);
            status.addProperty("description", code.endsWith("A") ? "accept" : "decline");
        }
    }

    private static JsonObject reason(JsonObject offer, String id) {
        for (JsonElement reason : offer.getAsJsonArray("declineReasonCodes")) {
            if (Json.string(reason.getAsJsonObject(), "id").equals(id)) {
                return reason.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 740 Td 16 TL\n");
        for (String line : lines) {
            String printable = line.replaceAll("[^\\x20-\\x7E]", "?");
            text.append('(').append(printable.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
