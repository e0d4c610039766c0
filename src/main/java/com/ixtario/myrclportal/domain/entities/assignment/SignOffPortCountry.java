/*
 * Country of the sign-off port, shaped like Nationality and SignOnPortCountry but kept as its own
 * type so the two cannot be swapped.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class SignOffPortCountry {
    public final int id;
    public final String trigraph;
    public final String digraph;

    public SignOffPortCountry(int id,String trigraph, String digraph) {
        this.id = id;
        this.trigraph = trigraph;
        this.digraph = digraph;
    }
}
