package com.ixtario.myrclportal.logger;

import android.util.Log;

/**
 * Define all the log needed to be run in the application.
 */
public class Logger {

    private Class clazz;

    /**
     * Tags every entry with the simple name of the given class, for example "RetrofitCallback".
     */
    public static Logger get(Class clazz) {
        Logger logger = new Logger();
        logger.clazz = clazz;
        return logger;
    }

    public void e(String message) {
        Log.e(clazz.getSimpleName(), message);
    }

    public void v(String message) {
        Log.v(clazz.getSimpleName(), message);
    }

}
