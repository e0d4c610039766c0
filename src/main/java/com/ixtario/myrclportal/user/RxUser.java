/*
 * Builds the signed-in user from the SigninResponse cached in preferences, and edits that cached
 * response in place. load reads the response stored under its class's simple name and converts it
 * with toRxUser. toRxUser decodes a Base64 JSON extra, or falls back to migrated data, for name
 * and email. It then copies ids, brand, ship and five session ids, and flattens the navigation and
 * microsite anchors into one list. The tile methods read, add, update or remove entries in the
 * response's navigationAnchors map and then write the whole response back under the same key, so a
 * later load sees the change.
 */
package com.ixtario.myrclportal.user;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.webservice.signin.Extra;
import com.ixtario.webservice.signin.SigninResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RxUser extends User {
    /**
     * Set from E1ID, the same value that initially fills id.
     */
    public String userName;
    /**
     * toRxUser creates all five sessions, leaving sid and user null for any service the response
     * has no entry for.
     */
    public SessionId sessionId;
    public Credentials credentials;
    /**
     * Navigation anchors come first, then microsite anchors in list order; within each map, the
     * map's iteration order decides the order.
     */
    public List<Anchor> anchorsList;

    public static class SessionId {
        public Session ctrac;
        public Session ctrac_applicant;
        public Session pre_check;
        public Session rclcrew;
        public Session yokai;
    }

    /**
     * sid is what service calls send as the session id, as the country list request does with
     * rclcrew.sid.
     */
    public static class Session {
        public String sid;
        public String user;
    }

    /**
     * Flattened copy of one SigninResponse.Anchors entry, with id taken from the map key.
     */
    public static class Anchor {
        public String id;
        public String name;
        public String label;
        public String index;
        public Metadata metadata;
    }

    public static class Metadata {
        public String icon;
        public String url;
        public String color;
    }

    /**
     * Copied field by field from response.credentials; expiry and count stay strings.
     */
    public static class Credentials {
        public String expiry;
        public boolean notify;
        public String count;
    }

    /***
     * Loads from cache the RxUser object
     */
    public static RxUser load(Context context) {
        PreferenceLoader loader = PreferenceLoader.load(context);
        SigninResponse signinResponse = loader.getObject(SigninResponse.class.getSimpleName(), SigninResponse.class);
        RxUser rxUser = null;
        // Returns null when nothing is cached or when the conversion throws any exception.
        // toRxUser can also return null by itself, so callers must handle null.
        if (signinResponse != null) {
            try {
                rxUser = toRxUser(signinResponse);
            } catch (Exception npe) {
                rxUser = null;
            }
        }

        return rxUser;
    }

    /**
     * Same lookup as load, but it returns the raw response, which the tile methods edit and store
     * back.
     */
    private static SigninResponse getResponse(Context context) {

        PreferenceLoader loader = PreferenceLoader.load(context);
        SigninResponse signinResponse = loader.getObject(SigninResponse.class.getSimpleName(), SigninResponse.class);

        return signinResponse;
    }

    /**
     * Removes the tile's anchor if present, then rewrites the cached response even when nothing
     * was removed; a missing cache is left untouched.
     */
    public static void removeSSOTile(Context context, String tile) {

        SigninResponse signinResponse = getResponse(context);
        if (signinResponse != null) {
            if (!signinResponse.navigationAnchors.isEmpty() && signinResponse.navigationAnchors.containsKey(tile)) {
                signinResponse.navigationAnchors.remove(tile);
            }

            PreferenceLoader loader = PreferenceLoader.load(context);
            loader.putObject(SigninResponse.class.getSimpleName(), signinResponse);
        }
    }

    /**
     * Returns the stored anchor for the tile key, or null when no response is cached or the key is
     * absent.
     */
    public static SigninResponse.Anchors getTile(Context context, String tile) {

        SigninResponse signinResponse = getResponse(context);
        SigninResponse.Anchors anchors = signinResponse != null && !signinResponse.navigationAnchors.isEmpty() && signinResponse.navigationAnchors.containsKey(tile) ? signinResponse.navigationAnchors.get(tile) : null;

        return anchors;

    }

    /**
     * True only when a response is cached and its navigation anchors contain the key; microsite
     * anchors are not checked.
     */
    public static boolean checkTileIfExist(Context context, String tile) {
        boolean isExist = false;
        SigninResponse signinResponse = getResponse(context);
        if (signinResponse != null) {
            isExist = !signinResponse.navigationAnchors.isEmpty() ? signinResponse.navigationAnchors.containsKey(tile) : false;
        }
        return isExist;
    }

    /**
     * Copies only the non-empty fields of the given anchors onto the existing entry, so an empty
     * string keeps the stored value. For example, an update with Name "Crew" and an empty Label
     * changes the name and keeps the label. Nothing is added when the key is missing, but the
     * response is still written back.
     */
    public static void updateTile(Context context, SigninResponse.Anchors anchors, String tile) {

        SigninResponse signinResponse = getResponse(context);
        if (signinResponse != null) {
            if (!signinResponse.navigationAnchors.isEmpty() && signinResponse.navigationAnchors.containsKey(tile)) {
                if (!anchors.Name.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Name = anchors.Name;
                }
                if (!anchors.Label.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Label = anchors.Label;
                }
                if (!anchors.Index.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Index = anchors.Index;
                }
                if (!anchors.Metadata.Icon.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Metadata.Icon = anchors.Metadata.Icon;
                }
                if (!anchors.Metadata.URL.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Metadata.URL = anchors.Metadata.URL;
                }
                if (!anchors.Metadata.Color.isEmpty()) {
                    signinResponse.navigationAnchors.get(tile).Metadata.Color = anchors.Metadata.Color;
                }

            }

            PreferenceLoader loader = PreferenceLoader.load(context);
            loader.putObject(SigninResponse.class.getSimpleName(), signinResponse);
        }
    }

    /**
     * Puts the anchor only when the key is new and the map already has at least one entry. With an
     * empty map nothing is added, though the response is still saved.
     */
    public static void addTile(Context context, SigninResponse.Anchors anchors, String tile) {

        SigninResponse signinResponse = getResponse(context);
        if (signinResponse != null) {
            if (!signinResponse.navigationAnchors.isEmpty() && !signinResponse.navigationAnchors.containsKey(tile)) {
                signinResponse.navigationAnchors.put(tile, anchors);
            }

            PreferenceLoader loader = PreferenceLoader.load(context);
            loader.putObject(SigninResponse.class.getSimpleName(), signinResponse);
        }
    }

    /**
     * Stores the flag in the cached response, so the next toRxUser copies it into allowSsoReset.
     */
    public static void setAllowSSOReset(Context context, Boolean active) {

        SigninResponse signinResponse = getResponse(context);
        if (signinResponse != null) {
            signinResponse.allowSsoReset = active;
            PreferenceLoader loader = PreferenceLoader.load(context);
            loader.putObject(SigninResponse.class.getSimpleName(), signinResponse);
        }
    }


    /**
     * Overwrites the cached response with null, after which load returns null and the tile readers
     * find no response.
     */
    public static void clear(Context context) {
        PreferenceLoader loader = PreferenceLoader.load(context);
        loader.putObject(SigninResponse.class.getSimpleName(), null);
    }

    /**
     * Converts the SigninResponse object to RxUser
     * @param response - SigninResponse object
     * @return RxUser object
     */
    public static RxUser toRxUser(SigninResponse response) {
        // A NullPointerException or IndexOutOfBoundsException while reading nested fields, such as
        // a missing sessionid block or an empty data array, ends the conversion with null rather
        // than a partly filled user.
        try {
            RxUser rxUser = new RxUser();
            // Name and email come from the Base64 extra when it is present, otherwise from the
            // migrated block.
            if (response.extra != null) {

                String data = null;

                try {
                    // The extra is Base64-decoded into UTF-8 JSON and parsed into Extra with Gson.
                    // A JSON parse error is not caught in this method and leaves toRxUser, where
                    // load turns it into null.
                    data = new String(Base64.decode(response.extra, Base64.DEFAULT), "UTF-8");
                    Gson gson = new Gson();
                    Extra extraResponse = gson.fromJson(data, Extra.class);
                    /**Data from Extra Json*/
                    rxUser.email = extraResponse.email;
                    // The name parts are joined with single spaces and null parts are dropped.
                    // First "Ana", no middle name and last "Cruz" gives "Ana Cruz", while a null
                    // last name leaves "Ana " with a trailing space.
                    rxUser.name = extraResponse.data.firstname == null ? "" : (extraResponse.data.firstname + " ");
                    rxUser.name = rxUser.name + (extraResponse.data.middlename == null ? "" : (extraResponse.data.middlename + " "));
                    rxUser.name = rxUser.name + (extraResponse.data.lastname == null ? "" : extraResponse.data.lastname);

                } catch (UnsupportedEncodingException e) {
                    // Only an encoding failure is handled here; it is logged, and email and name
                    // stay null.
                    Log.e("Exception", e.getMessage());
                }

            } else {

                rxUser.email = response.migrated.data.email;
                rxUser.name = response.migrated.data.firstname == null ? "" : (response.migrated.data.firstname + " ");
                rxUser.name = rxUser.name + (response.migrated.data.middlename == null ? "" : (response.migrated.data.middlename + " "));
                rxUser.name = rxUser.name + (response.migrated.data.lastname == null ? "" : response.migrated.data.lastname);
            }
            /**Data from SigninResponse*/
            rxUser.nationality = response.Nationality != null ? response.Nationality : "";
            // id may still be null here; it is then filled from a session user below.
            rxUser.id = response.E1ID;
            rxUser.userName = response.E1ID;
            rxUser.webtoken = response.webtoken;


            // brand and ship stay null when the response lacks those blocks, and a missing code or
            // name becomes an empty string.
            if (response.Company != null) {

                rxUser.brand = new Brand();
                rxUser.brand.code = response.Company.Code != null ? response.Company.Code : "";
                rxUser.brand.name = response.Company.Name != null ? response.Company.Name : "";

            }

            if (response.Ship != null) {

                rxUser.ship = new Ship();
                rxUser.ship.code = response.Ship.Code != null ? response.Ship.Code : "";
                rxUser.ship.name = response.Ship.Name != null ? response.Ship.Name : "";

            }

            rxUser.correlationID = response.CorrelationID;

            /**Initialization*/
            rxUser.sessionId = new SessionId();
            rxUser.allowSsoReset = response.allowSsoReset;
            rxUser.sessionId.ctrac = new Session();

            // Only the first data element is read, and an empty array makes the whole conversion
            // return null.
            if (response.sessionid.ctrac != null) {

                rxUser.sessionId.ctrac.sid = response.sessionid.ctrac.data[0].sid != null ? response.sessionid.ctrac.data[0].sid : "";
                rxUser.sessionId.ctrac.user = response.sessionid.ctrac.data[0].user != null ? response.sessionid.ctrac.data[0].user : "";
            }
            rxUser.sessionId.ctrac_applicant = new Session();

            if (response.sessionid.ctrac_applicant != null) {

                rxUser.sessionId.ctrac_applicant.sid = response.sessionid.ctrac_applicant.data[0].sid != null ? response.sessionid.ctrac_applicant.data[0].sid : "";
                rxUser.sessionId.ctrac_applicant.user = response.sessionid.ctrac_applicant.data[0].user != null ? response.sessionid.ctrac_applicant.data[0].user : "";
            }
            rxUser.sessionId.pre_check = new Session();

            if (response.sessionid.pre_check != null) {

                rxUser.sessionId.pre_check.sid = response.sessionid.pre_check.data[0].sid != null ? response.sessionid.pre_check.data[0].sid : "";
                rxUser.sessionId.pre_check.user = response.sessionid.pre_check.data[0].user != null ? response.sessionid.pre_check.data[0].user : "";
            }
            rxUser.sessionId.rclcrew = new Session();

            if (response.sessionid.rclcrew != null) {

                rxUser.sessionId.rclcrew.sid = response.sessionid.rclcrew.data[0].sid != null ? response.sessionid.rclcrew.data[0].sid : "";
                rxUser.sessionId.rclcrew.user = response.sessionid.rclcrew.data[0].user != null ? response.sessionid.rclcrew.data[0].user : "";
                // If E1ID was null, id falls back to the rclcrew session user, and failing that to
                // the yokai user below.
                rxUser.id = rxUser.id != null ? rxUser.id : response.sessionid.rclcrew.data[0].user;

            }
            rxUser.sessionId.yokai = new Session();

            if (response.sessionid.yokai != null) {

                rxUser.sessionId.yokai.sid = response.sessionid.yokai.data[0].sid != null ? response.sessionid.yokai.data[0].sid : "";
                rxUser.sessionId.yokai.user = response.sessionid.yokai.data[0].user != null ? response.sessionid.yokai.data[0].user : "";
                rxUser.id = rxUser.id != null ? rxUser.id : response.sessionid.yokai.data[0].user;
            }

            rxUser.anchorsList = new ArrayList<>();
            // navigationAnchors must be non-null here, since isEmpty on null throws and the
            // conversion returns null; microSiteAnchors, by contrast, is checked for null.
            if (!response.navigationAnchors.isEmpty()) {

                for (java.util.Map.Entry<String, SigninResponse.Anchors> entry : response.navigationAnchors.entrySet()) {
                    Anchor anchor = new Anchor();
                    anchor.id = entry.getKey();
                    anchor.name = entry.getValue().Name;
                    anchor.label = entry.getValue().Label;
                    anchor.index = entry.getValue().Index;
                    anchor.metadata = new Metadata();
                    anchor.metadata.icon = entry.getValue().Metadata.Icon;
                    anchor.metadata.url = entry.getValue().Metadata.URL;
                    anchor.metadata.color = entry.getValue().Metadata.Color;
                    rxUser.anchorsList.add(anchor);

                }
            }
            if (response.microSiteAnchors != null) {
                // Microsite anchors are appended after the navigation anchors without merging, so
                // a key present in both appears twice.
                for (Map<String, SigninResponse.Anchors> anchorsMap : response.microSiteAnchors) {
                    for (java.util.Map.Entry<String, SigninResponse.Anchors> entry : anchorsMap.entrySet()) {
                        Anchor anchor = new Anchor();
                        anchor.id = entry.getKey();
                        anchor.name = entry.getValue().Name;
                        anchor.label = entry.getValue().Label;
                        anchor.index = entry.getValue().Index;
                        anchor.metadata = new Metadata();
                        anchor.metadata.icon = entry.getValue().Metadata.Icon;
                        anchor.metadata.url = entry.getValue().Metadata.URL;
                        anchor.metadata.color = entry.getValue().Metadata.Color;
                        rxUser.anchorsList.add(anchor);

                    }
                }
            }
            // A missing credentials block makes the conversion return null even when everything
            // else was read.
            rxUser.credentials = new Credentials();
            rxUser.credentials.expiry = response.credentials.Expiry;
            rxUser.credentials.notify = response.credentials.Notify;
            rxUser.credentials.count = response.credentials.Count;

            return rxUser;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (IndexOutOfBoundsException index) {
            index.printStackTrace();
        }

        return null;
    }

}
