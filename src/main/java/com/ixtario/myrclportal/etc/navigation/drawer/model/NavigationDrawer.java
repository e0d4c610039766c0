/*
 * Menu entry holding an id, a resource id and a caption, with child entries kept in list and an
 * expansion flag that starts true.
 */
package com.ixtario.myrclportal.etc.navigation.drawer.model;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawer {

    public int id;
    public int resId;
    public String caption;
    public boolean isExpanded = true;
    public List<NavigationDrawer> list = new ArrayList<>();

    public NavigationDrawer(){

    }

    public NavigationDrawer(int id, int resId, String caption){
        this.id = id;
        this.resId = resId;
        this.caption = caption;
    }

}
