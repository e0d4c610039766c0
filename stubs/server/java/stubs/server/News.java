/*
 * Part of the stand-in server (see StandInServer): the news and inbox screens. Company news a page
 * at a time (data/news.json "articles"), each user's inbox with its message statuses
 * (data/inbox.json, by e-mail), and the newsletter pages the web screens open (news.json
 * "newsletters", on the newsletter host).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class News {

    static final int DELETED = 3;

    private News() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        // Newest first, "batch" items a page from page 1; a page past the end has "No list is found".
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/latestnews/news1")
                    && !request.is("POST", "/index.php/websvc/latestnews/news1")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement article : store.object("news").getAsJsonArray("articles")) {
                articles.add(article.getAsJsonObject());
            }
            articles.sort((a, b) -> Json.string(b, "date").compareTo(Json.string(a, "date")));
            int page = number(request.param("page"), 1);
            int batch = number(request.param("batch"), 5);
            JsonArray result = page(articles, page, batch);
            if (result.size() == 0) {
                return response.json(404, Json.object("statuscode", 404, "status", false, "message", "No list is found"));
            }
            return response.json(200, Json.object("batch", batch, "currpage", page, "totalrows", articles.size(),
                    "totalpage", (articles.size() + batch - 1) / batch, "statuscode", 200, "status", true,
                    "message", "OK", "result", result));
        });

        // The user's messages that aren't deleted, newest first, with the unread count.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/inbox/retrieve")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            List<JsonObject> messages = new ArrayList<>();
            int unread = 0;
            for (JsonElement element : inbox(store, username)) {
                JsonObject message = element.getAsJsonObject();
                int status = message.get("status").getAsInt();
                if (status != DELETED) {
                    messages.add(message);
                    unread += status == 1 ? 1 : 0;
                }
            }
            messages.sort((a, b) -> Json.string(b, "date_created").compareTo(Json.string(a, "date_created")));
            JsonArray result = page(messages, number(request.param("page"), 1), number(request.param("batch"), 30));
            for (JsonElement message : result) {
                message.getAsJsonObject().addProperty("pending", 0);
            }
            return response.json(200, Json.object("statuscode", 200, "message", "OK", "unread_msg", unread, "result", result));
        });

        // action: [{"id":"7","action":2,"module":101}, ...]; 1 unread, 2 read, 3 deleted (for good).
        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/inbox/updatemsgstatus")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray actions;
            try {
                actions = JsonParser.parseString(String.valueOf(request.param("action"))).getAsJsonArray();
                for (JsonElement action : actions) {
                    int status = action.getAsJsonObject().get("action").getAsInt();
                    if (status < 1 || status > DELETED || !action.getAsJsonObject().has("id")) {
                        throw new IllegalArgumentException();
                    }
                }
            } catch (RuntimeException e) {
                return response.json(400, Portal.error(400, "Invalid action."));
            }
            JsonArray inbox = inbox(store, username);
            for (JsonElement action : actions) {
                String id = action.getAsJsonObject().get("id").getAsString();
                int status = action.getAsJsonObject().get("action").getAsInt();
                for (JsonElement element : inbox) {
                    JsonObject message = element.getAsJsonObject();
                    if (message.get("inbox_id").getAsString().equals(id) && message.get("status").getAsInt() != DELETED) {
                        message.addProperty("status", status);
                    }
                }
            }
            return response.json(200, Json.object("statuscode", 200, "status", 200, "message", "Message status updated"));
        });

        // The newsletter pages (ship newsletters by POST, the Ukrainian crew page by GET), for a
        // signed-in user (API-SID); without one they send the app on to its home portal, to sign in.
        server.add((request, response) -> {
            if (!request.host.equalsIgnoreCase("newsletter.example")) {
                return false;
            }
            JsonObject page = store.object("news").getAsJsonObject("newsletters").getAsJsonObject(request.path);
            if (page == null) {
                return response.html(404, "<html><body><h1>Page not found</h1></body></html>");
            }
            String username = store.sessionUser(request.param("API-SID"));
            if (username == null) {
                return response.html(401, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=https://home-portal.example/\">"
                        + "</head><body><a href=\"https://home-portal.example/\">Please sign in again</a></body></html>");
            }
            JsonObject user = store.user(username);
            String name = user == null ? username : Json.string(user, "firstname");
            return response.html(200, "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + Json.string(page, "title") + "</title></head><body style=\"font-family:sans-serif;color:#212121\">"
                    + "<h1>" + Json.string(page, "title") + "</h1><p>Hello " + escape(name) + ",</p>"
                    + Json.string(page, "body") + "</body></html>");
        });
    }

    /** The user's messages (data/inbox.json), changed in place by status updates. */
    private static JsonArray inbox(Store store, String username) {
        JsonObject inboxes = store.object("inbox");
        for (String name : inboxes.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                return inboxes.getAsJsonArray(name);
            }
        }
        JsonArray empty = new JsonArray();
        inboxes.add(username, empty);
        return empty;
    }

    /** Copies of the items of one page (from 1) of batch items; empty past the end. */
    private static JsonArray page(List<JsonObject> items, int page, int batch) {
        JsonArray result = new JsonArray();
        if (page < 1 || batch < 1) {
            return result;
        }
        for (int i = (page - 1) * batch; i < Math.min(page * batch, items.size()); i++) {
            result.add(items.get(i).deepCopy());
        }
        return result;
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
