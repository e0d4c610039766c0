package com.ixtario.myrclportal.presentation.ui.databinding;

import android.widget.TextView;

/**
 * Binding adapter for the icon of a personal information field.
 */
public interface DocumentFieldIconBindingInterface {

    void loadIcon(TextView textView, String icon);
}
