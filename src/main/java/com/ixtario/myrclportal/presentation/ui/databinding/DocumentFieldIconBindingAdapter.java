package com.ixtario.myrclportal.presentation.ui.databinding;

import android.widget.TextView;

import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

/**
 * Field icons use the same names and drawables as the dynamic document form fields.
 */
public class DocumentFieldIconBindingAdapter implements DocumentFieldIconBindingInterface {

    @Override
    public void loadIcon(TextView textView, String icon) {
        DynamicDocumentFieldIcon.loadImageIcon(textView, icon);
    }
}
