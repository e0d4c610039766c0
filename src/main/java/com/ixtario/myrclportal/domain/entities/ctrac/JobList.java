/*
 * Groups one department's job requests into titled subcategories, each holding a list of job
 * requests with an id and a title.
 */
package com.ixtario.myrclportal.domain.entities.ctrac;

import java.io.Serializable;
import java.util.List;

public class JobList {

    public String department;
    public List<SubCategory> subCategory;

    /**
     * The nested classes are Serializable, but JobList itself is not.
     */
    public static class SubCategory implements Serializable {
        public String title;
        public List<JobRequest> jobRequests;
    }

    public static class JobRequest implements Serializable {
        public int id;
        public String title;
    }
}
