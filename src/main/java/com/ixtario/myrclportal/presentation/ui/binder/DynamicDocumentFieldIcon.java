/*
 * Attaches a leading icon to a TextView for a dynamic document form field, picked by an icon name
 * from a static map. Unlike the other icon binders, it has no fallback. A null or unknown name
 * leaves the TextView's compound drawables exactly as they were.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

import java.util.HashMap;

public class DynamicDocumentFieldIcon {

    private static HashMap<String, Integer> ICONS = new HashMap<>();

    static {
        ICONS.put("file", R.drawable.ic_form_file_24dp);
        ICONS.put("anti_piracy_number", R.drawable.ic_form_anti_piracy_number_24dp);
        ICONS.put("calendar", R.drawable.ic_form_calendar_24dp);
        ICONS.put("field_facility", R.drawable.ic_form_field_facility_24dp);
        ICONS.put("flight", R.drawable.ic_form_flight_24dp);
        ICONS.put("globe", R.drawable.ic_form_globe_24dp);
        ICONS.put("location", R.drawable.ic_form_location_24dp);
        ICONS.put("passport", R.drawable.ic_form_passport_24dp);
        ICONS.put("pdos_number", R.drawable.ic_form_pdos_number_24dp);
        ICONS.put("person", R.drawable.ic_form_person_24dp);
        ICONS.put("seawave", R.drawable.ic_form_seawave_24dp);
        ICONS.put("training_code", R.drawable.ic_form_training_code_24dp);
        ICONS.put("training_type", R.drawable.ic_form_training_type_24dp);
        // Departure and arrival times share one drawable.
        ICONS.put("departure_time", R.drawable.ic_form_arival_time_24dp);
        ICONS.put("arrival_time", R.drawable.ic_form_arival_time_24dp);
        ICONS.put("check_disable", R.drawable.ic_form_check_disable_24dp);
        ICONS.put("check_enable", R.drawable.ic_form_check_enable_24dp);
        ICONS.put("visa", R.drawable.ic_form_visa_24dp);
        ICONS.put("cross_disable", R.drawable.ic_form_x_disable_24dp);
        ICONS.put("cross_enable", R.drawable.ic_form_x_enable_24dp);

        // training_facility reuses the field_facility drawable.
        ICONS.put("training_facility", R.drawable.ic_form_field_facility_24dp);
        ICONS.put("transportation", R.drawable.ic_transportation_24dp);
    }

    @BindingAdapter("bind:imageIcon")
    public static void loadImageIcon(TextView textView, String imageIcon) {
        if (imageIcon == null) {
            // A null name returns early without clearing a drawable set earlier. A recycled view
            // can therefore keep a previous row's icon.
            return;
        }

        if (ICONS.containsKey(imageIcon)) {
            int imageId = ICONS.get(imageIcon);
            // The icon goes in the left slot at its intrinsic size. The zeros remove any top,
            // right or bottom drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(imageId, 0, 0, 0);
        }
    }
}
