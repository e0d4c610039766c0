/*
 * Presenter contract for a web screen, which takes its input from the launching Intent.
 */
package com.ixtario.myrclportal.login.web;

import android.content.Intent;

public interface WebPresenter {
    void load(Intent intent);
}
