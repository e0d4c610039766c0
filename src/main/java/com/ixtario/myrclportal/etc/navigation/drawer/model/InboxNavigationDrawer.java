/*
 * Menu entry for the inbox that adds an unread message count to the id, resource id and caption
 * the base entry holds.
 */
package com.ixtario.myrclportal.etc.navigation.drawer.model;

public class InboxNavigationDrawer extends NavigationDrawer {

    public int unreadMessages;

    public InboxNavigationDrawer(int id, int resId, String caption, int unreadMessages){
        super(id, resId, caption);

        this.unreadMessages = unreadMessages;
    }
}
