/*
 * Holds a login result: email, name, role, id and module names, plus a session tree reached as
 * sessionid.rclcrew.data.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

public class PostLoginResponse {

    public String email;
    public String name;
    public String user_role;
    public String user_id;
    public String[] modules;
    public SessionId sessionid;

    /**
     * Static nested classes, so they can be created without an outer PostLoginResponse instance.
     */
    public static class SessionId {
        public Session rclcrew;
    }

    public static class Session {
        /**
         * An array of user and sid pairs; it may hold several entries.
         */
        public SessionData data[];
    }

    public static class SessionData {
        public String user;
        public String sid;
    }
}
