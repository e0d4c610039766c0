/*
 * View contract for the visa type screen. It holds the extra keys for the incoming selections and
 * for the returned visa, a progress dialog pair, and a method that replaces the shown list.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;

import java.util.List;

public interface VisaTypeView extends NavigationView, RefreshableView {
    String COUNTRY_INTENT = "country";
    String NATIONALITY_INTENT = "nationality";
    String VISA_INTENT = "visa";

    void showProgressDialog(String title, String content);
    void hideProgressDialog();

    void showVisaTypeList(List<Visa> list);
}
