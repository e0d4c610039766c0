/*
 * One brand entry as sent by the server; is_active is read as an integer, not a boolean.
 */
package com.ixtario.webservice.mycompany.ourbrands;

public class OurBrandsData {

    public int brand_id;
    public String brand_title;
    public String brand_desription;
    public int is_active;
    public String image_url;
}
