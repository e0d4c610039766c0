/*
 * Mutable lists of key-value options for contact concerns and for travel issue types;
 * TravelIssueType reuses the key and value of Concerns unchanged.
 */
package com.ixtario.myrclportal.domain.entities.contactus;

import java.util.List;

public class ContactUs {
    public List<Concerns> concernList;

    /**
     * As an inner, non-static class, it can only be created through an enclosing ContactUs
     * instance.
     */
    public class Concerns {
        public String key;
        public String value;
    }

    public List<TravelIssueType> travelIssueTypes;

    public class TravelIssueType extends ContactUs.Concerns {

    }
}
