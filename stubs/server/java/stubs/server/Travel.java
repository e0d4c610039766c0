/*
 * Part of the stand-in server (see StandInServer): the travel screens. The signed-in seafarer's
 * itinerary and its e-mail (data/travel.json "itineraries", by e-mail; days are counted from
 * today, so the itinerary always lies around the current date; each e-mail sent is kept in
 * "sentEmails"), the port guide ("continents", "ports"), the travel tips ("travelTips"), the older
 * visa guidance ("nationalities", "destinations") and the two weather services, whose forecasts
 * are worked out from the latitude, longitude and date.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Everything here is served from the stored travel data, but the Dark Sky and Weather Underground
 * answers are not observed weather: each forecast is computed from the latitude, longitude and
 * date alone, so asking again for the same place and day gives the same numbers.
 */
final class Travel {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HEADER_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    private Travel() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        // The user's itinerary, one entry a travel day, dated from today.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/travelitinerary/default")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            return response.json(200, Json.object("status", 200, "message", "OK",
                    "result", itinerary(days(store, username), LocalDate.now())));
        });

        // Mails the itinerary to seafarer_email: the mail is kept in travel.json "sentEmails".
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/travelitinerary/emailitinerary")) {
                return false;
            }
            String username = store.sessionUser(request);
            if (username == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String to = request.param("seafarer_email");
            if (to == null || !to.contains("@")) {
                return response.json(400, Portal.error(400, "No e-mail address to send the itinerary to."));
            }
            JsonObject itinerary = itinerary(days(store, username), LocalDate.now());
            JsonObject mail = Json.object("to", to, "user", username, "seafarer_id", request.param("seafarer_id"),
                    "sentAt", LocalDateTime.now().format(DATE_TIME), "subject", "Your travel itinerary",
                    "body", mailBody(itinerary));
            store.object("travel").getAsJsonArray("sentEmails").add(mail);
            return response.json(200, Json.object("status", 200, "message", "Itinerary sent to " + to));
        });

        // Port guide: the continents, with the number of ports each has.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/portguide/search-continent")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            List<JsonObject> continents = new ArrayList<>();
            for (JsonElement element : store.object("travel").getAsJsonArray("continents")) {
                JsonObject continent = element.getAsJsonObject();
                continents.add(Json.object("continent_id", continent.get("id"), "continent_code", continent.get("code"),
                        "continent_name", continent.get("name"),
                        "port_count", ports(store, Json.string(continent, "name")).size()));
            }
            return response.json(200, Json.object("result", page(continents, request)));
        });

        // Port guide: the ports of one continent (continent_name).
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/portguide/search-port")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            List<JsonObject> ports = new ArrayList<>();
            for (JsonObject port : ports(store, request.param("continent_name"))) {
                ports.add(Json.object("id", port.get("id"), "code", port.get("code"), "name", port.get("name"),
                        "country", port.get("country"), "continent", port.get("continent")));
            }
            return response.json(200, Json.object("result", page(ports, request)));
        });

        // Port guide: one port (continent, country and code) with its four sections.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/portguide/search-port-information")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            for (JsonObject port : ports(store, request.param("continent"))) {
                if (Json.string(port, "code").equals(request.param("code"))
                        && Json.string(port, "country").equals(request.param("country"))) {
                    JsonObject result = Json.object(
                            "port_information", Json.object("port_name", port.get("name"), "port_address", port.get("address"),
                                    "port_contact", port.get("contact"), "airport_information", port.get("airport"),
                                    "hotel_information", port.get("hotel"), "flag", port.get("flag"),
                                    "image", port.get("image"), "need_help", port.get("help")),
                            "transfer_information", Json.object("title", port.get("transferTitle"), "information", port.get("transfer")),
                            "points_of_interest", Json.object("title", port.get("poiTitle"), "description", port.get("poi")),
                            "weather_information", Json.object("map_latitude", port.get("lat"), "map_longitude", port.get("lon")));
                    return response.json(200, Json.object("status", 200, "message", "OK", "result", result));
                }
            }
            return response.json(404, Portal.error(404, "Port not found"));
        });

        // Travel tips, newest first, "batch" a page; a page past the end is empty.
        server.add((request, response) -> {
            if (!request.is("POST", "/index.php/websvc/traveltips/default")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            List<JsonObject> tips = new ArrayList<>();
            for (JsonElement tip : store.object("travel").getAsJsonArray("travelTips")) {
                tips.add(tip.getAsJsonObject());
            }
            tips.sort((a, b) -> Json.string(b, "date").compareTo(Json.string(a, "date")));
            int batch = number(request.param("batch"), 5);
            return response.json(200, Json.object("statuscode", 200, "status", true, "message", "OK",
                    "batch", batch, "currpage", number(request.param("page"), 1), "totalrows", tips.size(),
                    "totalpage", (tips.size() + batch - 1) / batch, "result", page(tips, request)));
        });

        // Visa guidance (older screens): the nationalities and the destinations to choose from.
        server.add((request, response) -> {
            boolean nationalities = request.is("GET", "/index.php/websvc/newsfeed/getnationality");
            if (!nationalities && !request.is("GET", "/index.php/websvc/newsfeed/getdestination")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            JsonArray result = new JsonArray();
            for (JsonElement element : store.object("travel").getAsJsonArray(nationalities ? "nationalities" : "destinations")) {
                JsonObject item = element.getAsJsonObject();
                result.add(Json.object("id", item.get("id"), "name", item.get("name"), "country_code", item.get("country_code")));
            }
            return response.json(200, Json.object("statuscode", 200, "message", "OK", "result", result));
        });

        // Visa guidance: the visa types of a destination, with what they need for a nationality.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/newsfeed/getvisatype")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String nationality = request.param("nationality_code");
            JsonObject destination = destination(store, request.param("destination_code"));
            JsonArray result = new JsonArray();
            if (destination != null && nationality(store, nationality) != null) {
                for (JsonElement element : destination.getAsJsonArray("visaTypes")) {
                    JsonObject visa = element.getAsJsonObject();
                    JsonObject guidance = guidance(store, nationality, destination, visa);
                    result.add(Json.object("id", nationality + "-" + Json.string(destination, "country_code") + "-" + Json.string(visa, "code"),
                            "name", visa.get("name"), "code", visa.get("code"), "visa_type", visa.get("code"),
                            "country_code", destination.get("country_code"), "nationality_code", nationality,
                            "requirements", guidance.get("requirements"), "additional_info", guidance.get("additional_info"),
                            "other_requirements", guidance.get("other_requirements")));
                }
            }
            return response.json(200, Json.object("statuscode", 200, "message", "OK", "result", result));
        });

        // Visa guidance: what one visa type of a destination needs for a nationality.
        server.add((request, response) -> {
            if (!request.is("GET", "/index.php/websvc/newsfeed/visaguidance")) {
                return false;
            }
            if (store.sessionUser(request) == null) {
                return response.json(401, Portal.error(401, "Session is gone!"));
            }
            String nationality = request.param("nationality_code");
            JsonObject destination = destination(store, request.param("destination_code"));
            if (destination != null && nationality(store, nationality) != null) {
                for (JsonElement element : destination.getAsJsonArray("visaTypes")) {
                    JsonObject visa = element.getAsJsonObject();
                    if (Json.string(visa, "code").equals(request.param("visa_type"))) {
                        return response.json(200, Json.object("statuscode", 200, "message", "OK",
                                "result", Json.array(guidance(store, nationality, destination, visa))));
                    }
                }
            }
            return response.json(404, Portal.error(404, "No visa guidance found"));
        });

        // Dark Sky forecast: now and the next 8 days at lat,lon (units si, so Celsius).
        server.add((request, response) -> {
            // The key in the first path segment is captured but never checked, and query options
            // such as exclude or lang are ignored, unlike Dark Sky, which refuses a request with
            // an unknown key and honours those options.
            if (!request.host.equals("api.darksky.net") || !request.is("GET", "/forecast/([^/]+)/([^,/]+),([^,/]+)")) {
                return false;
            }
            double lat = Double.parseDouble(request.group(2));
            double lon = Double.parseDouble(request.group(3));
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
            ZoneOffset zone = zone(lon);
            LocalDate today = now.withZoneSameInstant(zone).toLocalDate();
            Weather current = new Weather(lat, lon, today);
            double hour = now.getHour() + now.getMinute() / 60.0 + lon / 15;
            boolean day = ((hour % 24) + 24) % 24 >= 6 && ((hour % 24) + 24) % 24 < 18;
            // Dark Sky's currently block carries many more fields (humidity, wind, precipitation
            // and others); this stub gives only time, summary, icon and temperature, and leaves
            // out the minutely, hourly, alerts and flags blocks as well.
            JsonObject currently = Json.object("time", now.toEpochSecond(), "summary", current.condition(),
                    "icon", current.icon(day), "temperature", round(current.at(hour)));
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 8; i++) {
                LocalDate date = today.plusDays(i);
                Weather weather = new Weather(lat, lon, date);
                daily.add(Json.object("time", date.atStartOfDay(zone).toEpochSecond(), "summary", weather.summary(),
                        "icon", weather.icon(true), "temperatureHigh", round(weather.high),
                        "temperatureLow", round(weather.low)));
            }
            // The timezone here is a whole-hour offset id such as +05:00, worked out from the
            // longitude, where Dark Sky answers with a named zone such as America/New_York and
            // adds a separate numeric offset field.
            return response.json(200, Json.object("latitude", lat, "longitude", lon, "timezone", zone.getId(),
                    "currently", currently, "daily", Json.object("data", daily)));
        });

        // Wunderground ten-day forecast at lat,lon.
        server.add((request, response) -> {
            // The key in the path is captured but never checked, unlike Weather Underground, which
            // answered an unknown key with an error object instead of a forecast.
            if (!request.host.equals("api.wunderground.com")
                    || !request.is("GET", "/api/([^/]+)/geolookup/forecast10day/lang:EN/q/([^,/]+),([^,/]+)\\.json")) {
                return false;
            }
            double lat = Double.parseDouble(request.group(2));
            double lon = Double.parseDouble(request.group(3));
            ZoneOffset zone = zone(lon);
            LocalDate today = LocalDate.now(zone);
            JsonArray days = new JsonArray();
            for (int i = 0; i < 10; i++) {
                LocalDate date = today.plusDays(i);
                Weather weather = new Weather(lat, lon, date);
                days.add(Json.object(
                        "date", Json.object("epoch", String.valueOf(date.atTime(19, 0).toEpochSecond(zone)),
                                "day", date.getDayOfMonth(), "month", date.getMonthValue(), "year", date.getYear(),
                                "weekday", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)),
                        "period", i + 1,
                        "high", Json.object("celsius", Math.round(weather.high), "fahrenheit", Math.round(weather.high * 9 / 5 + 32)),
                        "low", Json.object("celsius", Math.round(weather.low), "fahrenheit", Math.round(weather.low * 9 / 5 + 32)),
                        "conditions", weather.condition(),
                        "icon", weather.icon(true),
                        "icon_url", "https://api.wunderground.com/icons/" + weather.icon(true) + ".gif"));
            }
            // The location holds only lat and lon, and the forecast has no txt_forecast block
            // beside simpleforecast, where Weather Underground's geolookup and forecast10day
            // answer carried the place's city, country and time zone and a text forecast as well.
            return response.json(200, Json.object("location", Json.object("lat", String.valueOf(lat), "lon", String.valueOf(lon)),
                    "forecast", Json.object("simpleforecast", Json.object("forecastday", days))));
        });
    }

    /** The user's travel days (travel.json "itineraries"), none for a user who has none. */
    private static JsonArray days(Store store, String username) {
        JsonObject itineraries = store.object("travel").getAsJsonObject("itineraries");
        for (String name : itineraries.keySet()) {
            if (name.equalsIgnoreCase(username)) {
                return itineraries.getAsJsonArray(name);
            }
        }
        return new JsonArray();
    }

    /**
     * The itinerary answer: each stored day ("day" days from today) with its flights (departing at
     * "departs", arriving "minutes" later), transport and hotels; from and to are the first and
     * last travel dates.
     */
    static JsonObject itinerary(JsonArray days, LocalDate today) {
        JsonArray result = new JsonArray();
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            LocalDate date = today.plusDays(day.get("day").getAsInt());
            JsonArray flights = new JsonArray();
            for (JsonElement f : day.getAsJsonArray("flights")) {
                JsonObject flight = f.getAsJsonObject();
                LocalDateTime departs = date.atTime(LocalTime.parse(Json.string(flight, "departs")));
                int minutes = flight.get("minutes").getAsInt();
                LocalDateTime arrives = departs.plusMinutes(minutes);
                flights.add(Json.object("recordLocator", flight.get("recordLocator"), "travelDate", date.atStartOfDay().format(DATE_TIME),
                        "airlineName", flight.get("airline"), "airlineLogo", "", "airlineCode", flight.get("airlineCode"),
                        "flightNo", flight.get("flightNo"), "airlineReservCode", flight.get("airlineReservCode"),
                        "departureDateTime", departs.format(DATE_TIME), "arrivalDateTime", arrives.format(DATE_TIME),
                        "departureAirportCode", flight.get("from"), "departureAirportName", flight.get("fromName"),
                        "departureTerminal", flight.get("fromTerminal"),
                        "arrivalAirportCode", flight.get("to"), "arrivalAirportName", flight.get("toName"),
                        "arrivalTerminal", flight.get("toTerminal"),
                        "seatNo", flight.get("seat"), "eticket", flight.get("eticket"), "airEquipmentType", flight.get("aircraft"),
                        "crewStatus", flight.get("status"), "meal", flight.get("meal"), "airMilesFlown", flight.get("miles"),
                        "elapsedTime", (minutes / 60) + "H " + (minutes % 60) + "M", "stopQuantity", "0"));
            }
            JsonArray transpos = new JsonArray();
            for (JsonElement t : day.getAsJsonArray("transpos")) {
                JsonObject transpo = t.getAsJsonObject().deepCopy();
                transpo.addProperty("pickUpDate", date.atStartOfDay().format(DATE_TIME));
                transpos.add(transpo);
            }
            JsonArray hotels = new JsonArray();
            for (JsonElement h : day.getAsJsonArray("hotels")) {
                JsonObject hotel = h.getAsJsonObject().deepCopy();
                hotel.addProperty("checkInDateTime", date.atTime(LocalTime.parse(Json.string(hotel, "checkIn"))).format(DATE_TIME));
                hotel.addProperty("travelDate", date.atStartOfDay().format(DATE_TIME));
                hotel.remove("checkIn");
                hotels.add(hotel);
            }
            result.add(Json.object("date", date.format(DATE), "flights", flights, "transpos", transpos, "hotels", hotels));
        }
        String from = "", to = "";
        if (result.size() > 0) {
            from = LocalDate.parse(Json.string(result.get(0).getAsJsonObject(), "date")).format(HEADER_DATE);
            to = LocalDate.parse(Json.string(result.get(result.size() - 1).getAsJsonObject(), "date")).format(HEADER_DATE);
        }
        return Json.object("from", from, "to", to, "itinerary", result);
    }

    /** The text of the itinerary e-mail: one line a flight, transport and hotel. */
    private static String mailBody(JsonObject itinerary) {
        StringBuilder body = new StringBuilder("Your itinerary from " + Json.string(itinerary, "from")
                + " to " + Json.string(itinerary, "to") + ":\n");
        for (JsonElement element : itinerary.getAsJsonArray("itinerary")) {
            JsonObject day = element.getAsJsonObject();
            body.append("\n").append(Json.string(day, "date")).append("\n");
            for (JsonElement f : day.getAsJsonArray("flights")) {
                JsonObject flight = f.getAsJsonObject();
                body.append("  Flight ").append(Json.string(flight, "airlineCode")).append(" ").append(Json.string(flight, "flightNo"))
                        .append(" ").append(Json.string(flight, "departureAirportCode")).append(" ")
                        .append(Json.string(flight, "departureDateTime")).append(" - ")
                        .append(Json.string(flight, "arrivalAirportCode")).append(" ")
                        .append(Json.string(flight, "arrivalDateTime")).append("\n");
            }
            for (JsonElement t : day.getAsJsonArray("transpos")) {
                body.append("  Transport ").append(Json.string(t.getAsJsonObject(), "vehicleVendorName")).append(" at ")
                        .append(Json.string(t.getAsJsonObject(), "pickUpTime")).append("\n");
            }
            for (JsonElement h : day.getAsJsonArray("hotels")) {
                body.append("  Hotel ").append(Json.string(h.getAsJsonObject(), "hotelName")).append(", check-in ")
                        .append(Json.string(h.getAsJsonObject(), "checkInDateTime")).append("\n");
            }
        }
        return body.toString();
    }

    /** The ports whose continent is this name (travel.json "ports"). */
    private static List<JsonObject> ports(Store store, String continent) {
        List<JsonObject> ports = new ArrayList<>();
        for (JsonElement element : store.object("travel").getAsJsonArray("ports")) {
            JsonObject port = element.getAsJsonObject();
            if (Json.string(port, "continent").equalsIgnoreCase(String.valueOf(continent))) {
                ports.add(port);
            }
        }
        return ports;
    }

    private static JsonObject destination(Store store, String code) {
        return find(store.object("travel").getAsJsonArray("destinations"), code);
    }

    private static JsonObject nationality(Store store, String code) {
        return find(store.object("travel").getAsJsonArray("nationalities"), code);
    }

    private static JsonObject find(JsonArray items, String countryCode) {
        for (JsonElement element : items) {
            if (Json.string(element.getAsJsonObject(), "country_code").equals(countryCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * What a visa type needs: nationalities in its "waived" list need no visa (only the seafarer's
     * papers), the others need its "requirements".
     */
    private static JsonObject guidance(Store store, String nationality, JsonObject destination, JsonObject visa) {
        String people = Json.string(nationality(store, nationality), "name");
        String country = Json.string(destination, "name");
        boolean waived = visa.getAsJsonArray("waived").contains(Json.of(nationality));
        String requirements = waived
                ? people + " nationals need no " + Json.string(visa, "name") + " to enter " + country
                + " as crew: carry your passport (valid 6 months beyond your stay) and seaman's book."
                : people + " nationals need a " + Json.string(visa, "name") + " to enter " + country + ". "
                + Json.string(visa, "requirements");
        return Json.object("requirements", requirements, "other_requirements", visa.get("other"),
                "additional_info", visa.get("additional"));
    }

    /** Items of page "page" (from 1), "batch" a page. */
    private static JsonArray page(List<JsonObject> items, Request request) {
        int page = number(request.param("page"), 1);
        int batch = number(request.param("batch"), 99);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * batch; i >= 0 && i < items.size() && i < page * batch; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The time zone of a longitude, whole hours. */
    private static ZoneOffset zone(double lon) {
        return ZoneOffset.ofHours((int) Math.max(-12, Math.min(14, Math.round(lon / 15))));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * One day's weather at a place, worked out from its latitude (warmer near the equator, with
     * larger seasons away from it, opposite in the south), the day of the year and a value drawn
     * from the place and date, so one place and date always get the same weather.
     */
    static final class Weather {
        final double high;
        final double low;
        private final double mean;
        private final double wetness;

        Weather(double lat, double lon, LocalDate date) {
            double latitude = Math.abs(lat);
            int peak = lat >= 0 ? 200 : 17;
            double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - peak) / 365.25);
            long seed = Math.round(lat * 100) * 73856093L ^ Math.round(lon * 100) * 19349663L ^ date.toEpochDay() * 83492791L;
            mean = 27 - 0.12 * latitude - 0.0035 * latitude * latitude + 0.18 * latitude * season + (draw(seed, 1) - 0.5) * 5;
            double range = 6 + draw(seed, 2) * 5;
            high = mean + range / 2;
            low = mean - range / 2;
            wetness = draw(seed, 3) + (latitude < 23 ? 0.1 : 0);
        }

        /** The temperature at a local solar hour: lowest before dawn, highest mid-afternoon. */
        double at(double hour) {
            return mean + (high - low) / 2 * Math.cos(2 * Math.PI * (hour - 15) / 24);
        }

        /** The Dark Sky icon name. */
        String icon(boolean day) {
            if (wetness < 0.35) {
                return day ? "clear-day" : "clear-night";
            } else if (wetness < 0.6) {
                return day ? "partly-cloudy-day" : "partly-cloudy-night";
            } else if (wetness < 0.72) {
                return mean < 12 ? "fog" : "cloudy";
            } else if (wetness < 0.78) {
                return "wind";
            } else if (mean < 1) {
                return "snow";
            } else if (mean < 3) {
                return "sleet";
            } else if (wetness > 0.95 && mean > 20) {
                return "thunderstorm";
            }
            return "rain";
        }

        String condition() {
            switch (icon(true)) {
                case "clear-day": return "Clear";
                case "partly-cloudy-day": return "Partly Cloudy";
                case "fog": return "Foggy";
                case "cloudy": return "Overcast";
                case "wind": return "Breezy";
                case "snow": return "Snow";
                case "sleet": return "Sleet";
                case "thunderstorm": return "Thunderstorm";
                default: return "Rain";
            }
        }

        /** A day's summary, as Dark Sky words it. */
        String summary() {
            switch (icon(true)) {
                case "clear-day": return "Clear throughout the day.";
                case "partly-cloudy-day": return "Partly cloudy throughout the day.";
                case "fog": return "Foggy in the morning.";
                case "cloudy": return "Overcast throughout the day.";
                case "wind": return "Breezy throughout the day.";
                case "snow": return "Snow throughout the day.";
                case "sleet": return "Sleet in the afternoon.";
                case "thunderstorm": return "Thunderstorms in the afternoon.";
                default: return "Light rain in the afternoon.";
            }
        }

        /** A value in [0, 1) drawn from a seed (splitmix64). */
        private static double draw(long seed, int n) {
            long z = seed + n * 0x9E3779B97F4A7C15L;
            z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
            z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
            z = z ^ (z >>> 31);
            return (z >>> 11) / (double) (1L << 53);
        }
    }
}
