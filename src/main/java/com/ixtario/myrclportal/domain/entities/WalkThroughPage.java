package com.ixtario.myrclportal.domain.entities;

/**
 * One walkthrough slide; id is the drawable resource it shows.
 */
public class WalkThroughPage {
    public final int id;

    public WalkThroughPage(int id) {
        this.id = id;
    }
}
