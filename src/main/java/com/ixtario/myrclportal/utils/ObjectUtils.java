package com.ixtario.myrclportal.utils;

public class ObjectUtils {

    /**
     * Gives the value itself, or a new instance made with the class's no-argument constructor
     * when the value is null.
     */
    public static <T> T safe(T value, Class<T> clazz) {
        if (value != null) {
            return value;
        }
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }
}
