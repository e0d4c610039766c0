/*
 * Lists the display operations the nationality presenter calls: the progress dialog, the rows, the
 * letter strip and scrolling.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality;

import com.ixtario.myrclportal.etc.navigation.NavigationView;
import com.ixtario.myrclportal.etc.view.refreshable.RefreshableView;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;

import java.util.List;

public interface NationalityView extends NavigationView, RefreshableView {

    void showLetterList(List<String> letterList);

    /**
     * The index refers to the list most recently passed to showNationalityList.
     */
    void scrollTo(int index);

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showNationalityList(List<Nationality> nationalityList);
}
