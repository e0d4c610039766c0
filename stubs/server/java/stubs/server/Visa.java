/*
 * Part of the stand-in server (see StandInServer): visa guidance. Nationalities, sign-on countries
 * and sailing regions come from data/visa.json; required-visas works out each visa from its rules
 * there: a rule names the sign-on countries and region codes it covers, the nationalities exempt
 * from it and optional notes by nationality. visa-routes answers the same for the crew member's
 * own route and nationality.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Visa {

    private Visa() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/nationalities")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray result = new JsonArray();
            for (JsonElement country : store.object("visa").getAsJsonArray("countries")) {
                JsonObject c = country.getAsJsonObject();
                result.add(Json.object("id", c.get("id"), "countryCodeISO", c.get("iso"), "countryCodeUN", c.get("un"),
                        "country", c.get("name"), "nationality", c.get("nationality")));
            }
            return response.json(200, ok(result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/countries")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject visa = store.object("visa");
            if (country(visa, request.param("code")) == null) {
                return response.json(404, Portal.error(404, "Unknown nationality."));
            }
            // Sign-on countries for a nationality: every country but the crew member's own.
            JsonArray result = new JsonArray();
            for (JsonElement country : visa.getAsJsonArray("countries")) {
                JsonObject c = country.getAsJsonObject();
                if (Json.string(c, "iso").equals(request.param("code"))) {
                    continue;
                }
                JsonObject region = regionBy(visa, "id", Json.string(c, "region"));
                result.add(Json.object("id", c.get("id"), "regionCode", region.get("code"), "regionID", region.get("id"),
                        "regionName", region.get("name"), "countryCodeISO", c.get("iso"), "countryCodeUN", c.get("un"),
                        "country", c.get("name"), "nationality", c.get("nationality"),
                        "isSchengenState", c.get("schengen").getAsBoolean() ? "1" : "0"));
            }
            return response.json(200, ok(result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/regions")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray result = new JsonArray();
            for (JsonElement region : store.object("visa").getAsJsonArray("regions")) {
                JsonObject r = region.getAsJsonObject();
                result.add(Json.object("regionID", r.get("id"), "regionCode", r.get("code"), "regionName", r.get("name")));
            }
            return response.json(200, ok(result));
        });

        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/required-visas")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonObject visa = store.object("visa");
            String nationalityCode = request.param("nationality");
            String countryCode = request.param("destinationCountryCode");
            List<String> regionCodes = repeated(request.body, "regionCode[]");
            JsonObject nationality = country(visa, nationalityCode);
            if (nationality == null) {
                return response.json(404, Portal.error(404, "Unknown nationality."));
            }
            boolean hasCountry = countryCode != null && !countryCode.isEmpty();
            JsonObject country = hasCountry ? country(visa, countryCode) : null;
            if (hasCountry && country == null) {
                return response.json(404, Portal.error(404, "Unknown sign-on country."));
            }
            if (!hasCountry && regionCodes.isEmpty()) {
                return response.json(422, Portal.error(422, "Choose a sign-on country or a sailing region."));
            }

            for (String code : regionCodes) {
                if (regionBy(visa, "code", code) == null) {
                    return response.json(404, Portal.error(404, "Unknown sailing region " + code + "."));
                }
            }
            JsonObject signOn = signOn(visa, country, nationalityCode);
            JsonArray regions = regions(visa, regionCodes, nationalityCode);
            JsonObject result = Json.object(
                    "nationality", Json.object("id", nationality.get("id"), "countryCodeUN", nationality.get("un"),
                            "countryCodeISO", nationality.get("iso"), "nationality", nationality.get("nationality"),
                            "country", nationality.get("name")),
                    "signOnCountryRequirement", signOn,
                    "sailingRegionRequirement", regions);
            return response.json(200, ok(result));
        });

        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/visa-routes")) {
                return false;
            }
            String user = store.sessionUser(request);
            if (user == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            // The visa notes of the crew member's route (sign-on country and the ship's sailing
            // regions, in visa.json "routes"), worked out for their own nationality.
            JsonObject visa = store.object("visa");
            JsonObject crewMember = store.user(user);
            JsonObject route = visa.getAsJsonObject("routes").getAsJsonObject(Json.string(crewMember, "email"));
            if (route == null) {
                return response.json(404, Portal.error(404, "No route for this crew member."));
            }
            String nationalityCode = Json.string(crewMember, "nationality");
            List<String> regionCodes = new ArrayList<>();
            route.getAsJsonArray("regions").forEach(code -> regionCodes.add(code.getAsString()));
            JsonObject result = Json.object(
                    "signOnVisa", signOn(visa, country(visa, Json.string(route, "signOn")), nationalityCode),
                    "sailingVisa", regions(visa, regionCodes, nationalityCode));
            return response.json(200, ok(result));
        });
    }

    /**
     * The sign-on country with the visas it asks of the nationality. Without a country the app
     * still reads this object, so it comes with no visas.
     */
    private static JsonObject signOn(JsonObject visa, JsonObject country, String nationalityCode) {
        if (country == null) {
            return Json.object("id", null, "country", null, "nationality", null,
                    "countryCodeISO", null, "countryCodeUN", null, "isSchengenState", null, "visa", new JsonArray());
        }
        return Json.object("id", country.get("id"), "country", country.get("name"),
                "nationality", country.get("nationality"), "countryCodeISO", country.get("iso"),
                "countryCodeUN", country.get("un"), "isSchengenState", country.get("schengen").getAsBoolean() ? "1" : "0",
                "visa", visas(visa, "countries", Json.string(country, "iso"), nationalityCode));
    }

    /** Each known sailing region with the visas it asks of the nationality. */
    private static JsonArray regions(JsonObject visa, List<String> regionCodes, String nationalityCode) {
        JsonArray regions = new JsonArray();
        for (String code : regionCodes) {
            JsonObject region = regionBy(visa, "code", code);
            regions.add(Json.object("id", region.get("id"), "regionName", region.get("name"), "regionCode", code,
                    "visa", visas(visa, "regions", code, nationalityCode)));
        }
        return regions;
    }

    private static JsonObject ok(JsonElement result) {
        return Json.object("success", true, "status", 200, "message", "OK", "result", result);
    }

    /** The country (or nationality) with this ISO code, or null. */
    private static JsonObject country(JsonObject visa, String iso) {
        for (JsonElement country : visa.getAsJsonArray("countries")) {
            if (Json.string(country.getAsJsonObject(), "iso").equals(iso)) {
                return country.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject regionBy(JsonObject visa, String key, String value) {
        for (JsonElement region : visa.getAsJsonArray("regions")) {
            if (Json.string(region.getAsJsonObject(), key).equals(value)) {
                return region.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Each rule covering the target (a country ISO in "countries" or a region code in "regions")
     * gives one visa, required unless the nationality is exempt, with that nationality's note.
     */
    private static JsonArray visas(JsonObject visa, String targets, String target, String nationality) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : visa.getAsJsonArray("rules")) {
            JsonObject rule = element.getAsJsonObject();
            if (!rule.getAsJsonArray(targets).contains(Json.of(target))) {
                continue;
            }
            String key = Json.string(rule, "visa");
            JsonObject type = visa.getAsJsonObject("visas").getAsJsonObject(key);
            boolean exempt = rule.getAsJsonArray("exempt").contains(Json.of(nationality));
            JsonObject notes = rule.getAsJsonObject("notes");
            answer.add(Json.object("id", type.get("id"), "code", key, "name", type.get("name"),
                    "description", type.get("description"), "isRequired", exempt ? "No" : "Yes",
                    "note", notes == null ? null : notes.get(nationality), "bypassValidation", "0"));
        }
        return answer;
    }

    /** Every value of a repeated url-encoded form field (the Request keeps only the last). */
    private static List<String> repeated(byte[] body, String name) throws UnsupportedEncodingException {
        List<String> values = new ArrayList<>();
        String encoded = new String(body, StandardCharsets.UTF_8);
        if (encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }
}
