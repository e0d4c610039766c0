package com.ixtario.myrclportal.utils;

import java.util.Collections;
import java.util.List;

public class IteratorUtil {

    /**
     * Gives an empty list in place of null, so the result can be iterated directly.
     */
    public static <T> List<T> safe(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }
}
