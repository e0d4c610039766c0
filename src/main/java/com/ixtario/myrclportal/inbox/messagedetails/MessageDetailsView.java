/*
 * Display operations the presenter calls to show one message, plus close, which ends the screen
 * with a result intent.
 */
package com.ixtario.myrclportal.inbox.messagedetails;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.NavigationView;

public interface MessageDetailsView extends NavigationView {

    void setSenderIcon(String senderID);

    void showSubject(String subject);

    void showSender(String sender);

    void showTo(String to);

    void showDate(String date);

    void showMessageBody(String messageBody);

    void close(Intent resultIntent);
}
