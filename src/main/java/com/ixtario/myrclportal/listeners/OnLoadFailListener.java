package com.ixtario.myrclportal.listeners;

/**
 * Callers report a failed load with a reason text and a status code.
 */
public interface OnLoadFailListener {

    /**
     * Method to determine what occurs when loading a data fails.
     *
     * @param reason - The reason why the load failed.
     */
    void onLoadFail(String reason, int statusCode);
}
