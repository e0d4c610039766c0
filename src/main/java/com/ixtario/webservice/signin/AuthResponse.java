/*
 * Holds a module-authorization reply: a message, a numeric status, an array of roles each with a
 * cn and its allowed entries, and an extra block carrying an important notice and a volunteer
 * flag.
 */
package com.ixtario.webservice.signin;

public class AuthResponse {
    public String message;
    public int status;
    public Role[] result;
    public Extra extra;

    public AuthResponse(String message, int status, Role[] result, Extra extra) {
        this.message = message;
        this.status = status;
        this.result = result;
        this.extra = extra;
    }

    /**
     * Accepts extra as an array but stores nothing from it, so extra stays null with this
     * constructor.
     */
    public AuthResponse(String message, int status, Role[] result, Extra[] extra) {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public static class Role {
        public String cn;
        public String[] allowed;
    }

    public static class Extra {
        public Notice important_notice;
        public Volunteer volunteer;
    }

    public static class Notice {
        public String title;
        public String message;
        public boolean enabled;
    }

    public static class Volunteer {
        public boolean enabled;
    }
}
