/*
 * Plain profile fields shared by user types, with no logic. RxUser.toRxUser fills most of them
 * from the sign-in response, but it never sets newsLetter, volunteer or ship.id.
 */
package com.ixtario.myrclportal.user;

public class User {
    public String email;
    public String name;
    public String nationality;
    public String id;
    public String webtoken;
    public Brand brand;
    public Ship ship;
    public NewsLetter newsLetter;
    public String correlationID;
    public Volunteer volunteer;
    public Boolean allowSsoReset;

    public static class Ship {
        public String code;
        public String name;
        public String id;
    }

    public static class Brand {
        public String code;
        public String name;
    }

    public static class NewsLetter {
        public String edge;
    }

    public static class Volunteer {
        public boolean hasVolunteered;
    }
}
