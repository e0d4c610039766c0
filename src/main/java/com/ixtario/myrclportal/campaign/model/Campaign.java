/*
 * Serializable holder for the file path of a retrieved campaign.
 */
package com.ixtario.myrclportal.campaign.model;

import java.io.Serializable;

public class Campaign implements Serializable {

    public String filePath;

    public Campaign(String filePath) {
        this.filePath = filePath;
    }

}
