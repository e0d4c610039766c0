/*
 * Field holder for a field type with no input of its own. It inflates the default layout, and its
 * bind, setEnabled and setError leave the view as it is.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.landing.viewholders.dynamicform;

import android.view.ViewGroup;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.AdapterDynamicRegistrationFieldDefaultBinding;

public class DynamicRegistrationFieldDefaultHolder extends DynamicRegistrationFieldHolder<AdapterDynamicRegistrationFieldDefaultBinding> {

    public DynamicRegistrationFieldDefaultHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_dynamic_registration_field_default);
    }

    @Override
    public void bind() {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setError() {

    }
}
