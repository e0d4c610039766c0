/*
 * Part of the stand-in server (see StandInServer): personal information and volunteering. Each
 * user's profile and registries are in data/personal.json, keyed by e-mail. A registry either holds
 * one record ("values", edited as a whole) or a list of entries ("entries", each with its formId,
 * added, edited and deleted one by one); its "fields" describe the form.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Personal {

    private Personal() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> {
            boolean get = request.is("GET", "/index.php/websvc/personal-information");
            if (!get && !request.is("POST", "/index.php/websvc/personal-information")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonElement mine = store.object("personal").get(Json.string(store.user(username), "email"));
            if (mine == null) {
                return response.json(404, Portal.error(404, "No personal information found."));
            }
            JsonObject data = mine.getAsJsonObject();
            if (get && request.param("registryId") == null) {
                return response.json(200, ok(overview(data)));
            }
            if (!Json.string(data.getAsJsonObject("profile"), "personalDataId").equals(request.param("personalDataId"))) {
                return response.json(404, Portal.error(404, "Personal information not found."));
            }
            JsonObject registry = find(data.getAsJsonArray("registries"), "id", request.param("registryId"));
            if (registry == null) {
                return response.json(404, Portal.error(404, "Registry not found."));
            }
            boolean list = registry.has("entries");
            String formId = request.param("formId");
            JsonObject entry = formId == null || !list ? null : find(registry.getAsJsonArray("entries"), "formId", formId);
            if (formId != null && entry == null) {
                return response.json(404, Portal.error(404, "Entry not found."));
            }
            if (get) {
                // A list registry without formId answers the empty form for a new entry.
                JsonObject values = list ? (entry == null ? new JsonObject() : entry.getAsJsonObject("values"))
                        : registry.getAsJsonObject("values");
                return response.json(200, ok(entry(data, registry, formId, values, entry != null)));
            }

            String method = request.form.containsKey("_method") ? request.form.get("_method") : "POST";
            if (method.equals("DELETE")) {
                if (entry == null) {
                    return response.json(422, Portal.error(422, "This entry can't be deleted."));
                }
                registry.getAsJsonArray("entries").remove(entry);
                return response.json(200, Json.object("success", true, "status", 200, "message", "Entry deleted."));
            }
            // The object whose "values" a PUT replaces: the entry, or the one-record registry.
            JsonObject holder;
            if (method.equals("PUT") && list) {
                if (entry == null) {
                    return response.json(404, Portal.error(404, "Entry not found."));
                }
                holder = entry;
            } else if (method.equals("PUT")) {
                if (!registry.get("editable").getAsBoolean()) {
                    return response.json(403, Portal.error(403, "This registry can't be edited."));
                }
                holder = registry;
            } else if (list) {
                holder = Json.object("values", new JsonObject());
            } else {
                return response.json(409, Portal.error(409, "Edit this registry instead of adding to it."));
            }
            JsonObject changed = holder.getAsJsonObject("values").deepCopy();
            for (JsonElement element : registry.getAsJsonArray("fields")) {
                JsonObject field = element.getAsJsonObject();
                if (!field.get("editable").getAsBoolean()) {
                    continue;
                }
                String name = Json.string(field, "field");
                String label = Json.string(field, "label");
                String value = request.form.get(name);
                if (value == null || value.isEmpty()) {
                    if (!field.get("optional").getAsBoolean()) {
                        return response.json(422, Portal.error(422, label + " is required."));
                    }
                    changed.remove(name);
                    continue;
                }
                String type = Json.string(field, "type");
                if (type.equals("SELECT") && find(field.getAsJsonArray("choices"), "value", value) == null) {
                    return response.json(422, Portal.error(422, label + ": unknown choice."));
                }
                if (type.equals("DATE")) {
                    if (!value.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                        return response.json(422, Portal.error(422, label + " is not a date."));
                    }
                    String[] part = value.split("-");
                    value = String.format("%s-%02d-%02d", part[0], Integer.parseInt(part[1]), Integer.parseInt(part[2]));
                }
                changed.addProperty(name, value);
            }
            if (method.equals("PUT")) {
                holder.add("values", changed);
                return response.json(200, Json.object("success", true, "status", 200, "message", "Saved."));
            }
            JsonArray entries = registry.getAsJsonArray("entries");
            int n = entries.size() + 1;
            while (find(entries, "formId", registry.get("id").getAsString() + "-" + n) != null) {
                n++;
            }
            entries.add(Json.object("formId", registry.get("id").getAsString() + "-" + n, "values", changed));
            return response.json(200, Json.object("success", true, "status", 200, "message", "Added."));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/volunteer")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject user = store.user(username);
            if (!user.getAsJsonArray("modules").contains(Json.of("volunteerforms"))) {
                return response.json(403, Portal.error(403, "Volunteering is not open to you."));
            }
            if (!"1".equals(request.param("volunteer"))) {
                return response.json(422, Portal.error(422, "Only a yes can be sent."));
            }
            user.addProperty("volunteered", true);
            return response.json(200, Json.object("status", 200, "message", "Thank you for volunteering."));
        });
    }

    private static JsonObject ok(JsonElement result) {
        return Json.object("success", true, "status", 200, "message", "OK", "result", result);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().has(key) && Json.string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a stored value shows as: a choice's display text, else the value itself. */
    private static String display(JsonObject field, JsonObject values) {
        String value = Json.string(values, Json.string(field, "field"));
        JsonObject choice = value == null || !field.has("choices") ? null : find(field.getAsJsonArray("choices"), "value", value);
        return choice == null ? value : Json.string(choice, "display");
    }

    /**
     * The list screen: the profile, then each registry as rows. A one-record registry shows a LABEL
     * per field; a list registry shows per entry an EDIT row (value: its formId) and its LABELs,
     * DIVIDERs between entries, and a BUTTON to add one.
     */
    private static JsonObject overview(JsonObject data) {
        JsonArray registries = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("registries")) {
            JsonObject registry = element.getAsJsonObject();
            JsonArray rows = new JsonArray();
            if (registry.has("entries")) {
                JsonArray entries = registry.getAsJsonArray("entries");
                for (int i = 0; i < entries.size(); i++) {
                    JsonObject values = entries.get(i).getAsJsonObject().getAsJsonObject("values");
                    if (i > 0) {
                        rows.add(row("DIVIDER", null, null, null));
                    }
                    JsonObject first = registry.getAsJsonArray("fields").get(0).getAsJsonObject();
                    String title = display(first, values);
                    rows.add(row("EDIT", title == null ? Json.string(registry, "entryName") : title,
                            Json.string(entries.get(i).getAsJsonObject(), "formId"), null));
                    labels(registry, values, rows);
                }
                rows.add(row("BUTTON", "Add " + Json.string(registry, "entryName"), null, null));
            } else {
                labels(registry, registry.getAsJsonObject("values"), rows);
            }
            registries.add(Json.object("id", registry.get("id"), "name", registry.get("name"),
                    "editable", registry.get("editable"), "fields", rows));
        }
        return Json.object("profile", data.get("profile"), "personalInformationRegistry", registries);
    }

    private static void labels(JsonObject registry, JsonObject values, JsonArray rows) {
        for (JsonElement element : registry.getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject();
            rows.add(row("LABEL", Json.string(field, "label"), display(field, values), Json.string(field, "placeholder")));
        }
    }

    private static JsonObject row(String type, String name, String value, String placeholder) {
        return Json.object("fieldType", type, "fieldName", name, "fieldValue", value, "placeholder", placeholder);
    }

    /** One registry record as its edit form. */
    private static JsonObject entry(JsonObject data, JsonObject registry, String formId, JsonObject values, boolean deletable) {
        JsonArray fields = new JsonArray();
        for (JsonElement element : registry.getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject();
            JsonArray choices = null;
            if (field.has("choices")) {
                choices = new JsonArray();
                for (JsonElement choice : field.getAsJsonArray("choices")) {
                    choices.add(Json.object("choiceValue", choice.getAsJsonObject().get("value"),
                            "choiceDisplayValue", choice.getAsJsonObject().get("display")));
                }
            }
            fields.add(Json.object("entryIcon", field.get("icon"), "entryField", field.get("field"),
                    "entryFieldLabel", field.get("label"), "entryDisplayValue", display(field, values),
                    "entryValue", values.get(Json.string(field, "field")), "entryFieldType", field.get("type"),
                    "entryFieldPlaceholderValue", field.get("placeholder"), "editable", field.get("editable"),
                    "optional", field.get("optional"), "entryChoices", choices));
        }
        String name = registry.has("entryName") ? Json.string(registry, "entryName") : Json.string(registry, "name");
        return Json.object("id", registry.get("id"), "formId", formId,
                "personalDataId", data.getAsJsonObject("profile").get("personalDataId"),
                "entryTypeName", name, "deleteEnable", deletable, "entryFields", fields);
    }
}
