/*
 * Holds an API key, email, token and a nested block of first, last and middle names.
 */
package com.ixtario.webservice.signin;

public class Extra {
    public String apiKey;
    public Data data;
    public String email;
    public String token;

    public class Data {
        public String firstname;
        public String lastname;
        public String middlename;
    }
}
