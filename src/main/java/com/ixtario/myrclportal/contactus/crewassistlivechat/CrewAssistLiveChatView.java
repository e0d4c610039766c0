/*
 * Actions the live chat presenter calls: show the chat page with a session id, an error, or login.
 */
package com.ixtario.myrclportal.contactus.crewassistlivechat;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;

public interface CrewAssistLiveChatView extends RefreshableNavigationView {

     void showWebView(String link, String sid);
     void showSomethingWentWrong();
     void showLoginScreen();
     void showErrorMessage(String message);
}
