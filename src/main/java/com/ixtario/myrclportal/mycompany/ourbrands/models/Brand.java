package com.ixtario.myrclportal.mycompany.ourbrands.models;

/**
 * A company brand. The entry with id 1 is the header of the brands list.
 */
public class Brand {
    public int id;
    public String company;
    public String description;
    public String image;

    public Brand(int id, String company, String description, String image) {
        this.id = id;
        this.company = company;
        this.description = description;
        this.image = image;
    }
}
