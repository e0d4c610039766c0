/*
 * Serializable base holder for a decline reason's id, code and description, which the subclasses
 * extend with code constants.
 */
package com.ixtario.myrclportal.domain.entities.contract;

import java.io.Serializable;

public class DeclineReason implements Serializable {
    public String id;
    public String code;
    public String description;
}
