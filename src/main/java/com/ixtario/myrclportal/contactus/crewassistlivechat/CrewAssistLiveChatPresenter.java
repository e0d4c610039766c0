/*
 * Live chat presenter contract: load starts fetching with a context; refresh repeats it.
 */
package com.ixtario.myrclportal.contactus.crewassistlivechat;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;

public interface CrewAssistLiveChatPresenter extends RefreshablePresenter {

    void load(Context context);

    void refresh();
}
