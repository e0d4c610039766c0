/*
 * Country of the sign-on port, shaped like Nationality and SignOffPortCountry but kept as its own
 * type so the two cannot be swapped.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class SignOnPortCountry {
    public final int id;
    public final String trigraph;
    public final String digraph;

    public SignOnPortCountry(int id,String trigraph, String digraph) {
        this.id = id;
        this.trigraph = trigraph;
        this.digraph = digraph;
    }
}
