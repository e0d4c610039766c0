package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.HashMap;
import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of "postContact" service.
 */
public class PostContactResponse {

    /**
     * Boxed types stay null when absent, unlike primitives, which default.
     */
    public List<HashMap<String, String>> errors;
    public Integer status;
    public String message;
    public Boolean success;
}
