/*
 * Adds a password change action, fed the three entered fields, to the navigation presenter
 * contract.
 */
package com.ixtario.myrclportal.settings.changepassword;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenter;

public interface ChangePasswordPresenter extends NavigationPresenter {
    void changePassword(String oldPword, String newPword, String confirmPword);
}
