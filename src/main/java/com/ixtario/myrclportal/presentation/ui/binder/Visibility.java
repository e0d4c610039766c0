/*
 * Binds a boolean to a view's visibility.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import android.databinding.BindingAdapter;
import android.view.View;

public class Visibility {

    @BindingAdapter("bind:visible")
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
