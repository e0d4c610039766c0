/*
 * Wraps the brand list that the server returns under the JSON key result.
 */
package com.ixtario.webservice.mycompany.ourbrands;

import java.util.List;

public class OurBrandsResponse {

    public List<OurBrandsData> result;
}
