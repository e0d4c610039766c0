/*
 * Immutable country reference holding a numeric id plus a three-letter trigraph and a two-letter
 * digraph code.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class Nationality {
    public final int id;
    public final String trigraph;
    public final String digraph;

    public Nationality(int id,String trigraph, String digraph) {
        this.id = id;
        this.trigraph = trigraph;
        this.digraph = digraph;
    }
}
