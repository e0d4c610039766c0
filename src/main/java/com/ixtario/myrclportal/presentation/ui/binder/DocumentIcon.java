/*
 * Picks a document-type icon for an ImageView through a data binding attribute. A static map,
 * filled once when the class loads, links document ids to drawables. The ids may be short text
 * codes, longer text names or numeric strings. Any id missing from the map, including null, gets a
 * placeholder drawable, so a layout never shows an empty image for an unrecognised type.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;

import java.util.HashMap;

public class DocumentIcon {

    /**
     * Keys are compared exactly and case-sensitively by HashMap, so "pspt" or " PSPT" would miss
     * and fall back to the placeholder. Putting the same key twice keeps only the later drawable.
     */
    private static HashMap<String, Integer> DOCUMENT_ICONS = new HashMap<>();

    static {
        DOCUMENT_ICONS.put("ANPT", R.drawable.ic_document_anpt_50dp);
        DOCUMENT_ICONS.put("LLTI", R.drawable.ic_document_llti_50dp);
        // Several codes share one drawable. CTI reuses the LLTI icon and SRC reuses the ANPT icon,
        // so changing one of those drawables changes every code pointing at it.
        DOCUMENT_ICONS.put("CTI", R.drawable.ic_document_llti_50dp);
        DOCUMENT_ICONS.put("MEDC", R.drawable.ic_document_medc_50dp);
        DOCUMENT_ICONS.put("PDOS", R.drawable.ic_document_pdos_50dp);
        DOCUMENT_ICONS.put("POLC", R.drawable.ic_document_polc_50dp);
        DOCUMENT_ICONS.put("PSPT", R.drawable.ic_document_pspt_50dp);
        DOCUMENT_ICONS.put("SBOK", R.drawable.ic_document_sbok_50dp);
        DOCUMENT_ICONS.put("STCW", R.drawable.ic_document_stcw_50dp);
        DOCUMENT_ICONS.put("VISA", R.drawable.ic_document_visa_50dp);
        DOCUMENT_ICONS.put("SRC", R.drawable.ic_document_anpt_50dp);
        DOCUMENT_ICONS.put("PH_WIS", R.drawable.ic_document_wis_50dp);
        DOCUMENT_ICONS.put("INDOS",R.drawable.ic_document_indos_50dp);
        DOCUMENT_ICONS.put("CDC",R.drawable.ic_document_cdc_50dp);
        DOCUMENT_ICONS.put("SMO",R.drawable.ic_document_smo_50dp);
        DOCUMENT_ICONS.put("PH_SSS",R.drawable.ic_document_sss_50dp);
        DOCUMENT_ICONS.put("PH_PagIBIG",R.drawable.ic_document_pagibig_50dp);
        DOCUMENT_ICONS.put("PH_PhilHealth",R.drawable.ic_document_philhealth_50dp);
        DOCUMENT_ICONS.put("PH_TIN",R.drawable.ic_document_tin_50dp);
        DOCUMENT_ICONS.put("NHVF", R.drawable.ic_document_new_hire_50dp);
        DOCUMENT_ICONS.put("EGOV", R.drawable.ic_document_egov_50dp);
        DOCUMENT_ICONS.put("SRN", R.drawable.ic_document_srn_50dp);
        DOCUMENT_ICONS.put("ACLS", R.drawable.ic_document_acls_50dp);
        DOCUMENT_ICONS.put("BLS", R.drawable.ic_document_bls_50dp);
        DOCUMENT_ICONS.put("PALS", R.drawable.ic_document_pals_50dp);
        DOCUMENT_ICONS.put("ATLS", R.drawable.ic_document_atls_50dp);
        DOCUMENT_ICONS.put("DEA", R.drawable.ic_document_dea_50dp);
        DOCUMENT_ICONS.put("MEDDIP", R.drawable.ic_document_meddip_50dp);
        DOCUMENT_ICONS.put("MEDREG", R.drawable.ic_document_medreg_50dp);
        DOCUMENT_ICONS.put("SACERT", R.drawable.ic_document_sacert_50dp);
        // Full-text names can be keys too; both of these entries reuse the passport drawable.
        DOCUMENT_ICONS.put("COVID-19 Vaccine", R.drawable.ic_document_pspt_50dp);
        DOCUMENT_ICONS.put("COVID-19 Acknowledgement of Crew Vaccine Intent", R.drawable.ic_document_pspt_50dp);

        // Numeric document type ids
        DOCUMENT_ICONS.put("32", R.drawable.ic_document_polc_50dp);
        // Many numeric keys map to the same drawable as a text code above. For example, "37" and
        // "PSPT" both give ic_document_pspt_50dp, so an id in either form resolves to an icon. A
        // new type needs an entry for each form it can arrive in.
        DOCUMENT_ICONS.put("33", R.drawable.ic_document_medc_50dp);
        DOCUMENT_ICONS.put("34", R.drawable.ic_document_visa_50dp);
        DOCUMENT_ICONS.put("36", R.drawable.ic_document_sbok_50dp);
        DOCUMENT_ICONS.put("37", R.drawable.ic_document_pspt_50dp);
        DOCUMENT_ICONS.put("117", R.drawable.ic_document_new_hire_50dp);
        DOCUMENT_ICONS.put("119", R.drawable.ic_document_stcw_50dp);
        DOCUMENT_ICONS.put("120", R.drawable.ic_document_llti_50dp);
        DOCUMENT_ICONS.put("127", R.drawable.ic_document_anpt_50dp);
        DOCUMENT_ICONS.put("128", R.drawable.ic_document_pdos_50dp);
        DOCUMENT_ICONS.put("133", R.drawable.ic_document_anpt_50dp);
        DOCUMENT_ICONS.put("134", R.drawable.ic_document_llti_50dp);

        DOCUMENT_ICONS.put("167", R.drawable.ic_document_wis_50dp);
        DOCUMENT_ICONS.put("168", R.drawable.ic_document_indos_50dp);
        DOCUMENT_ICONS.put("169", R.drawable.ic_document_cdc_50dp);
        DOCUMENT_ICONS.put("170", R.drawable.ic_document_smo_50dp);
        DOCUMENT_ICONS.put("171", R.drawable.ic_document_egov_50dp);

        DOCUMENT_ICONS.put("178", R.drawable.ic_document_sss_50dp);
        DOCUMENT_ICONS.put("179", R.drawable.ic_document_philhealth_50dp);
        DOCUMENT_ICONS.put("180", R.drawable.ic_document_pagibig_50dp);
        DOCUMENT_ICONS.put("181", R.drawable.ic_document_tin_50dp);

        // The key order here has no effect, because HashMap lookups do not depend on insertion
        // order.
        DOCUMENT_ICONS.put("200", R.drawable.ic_document_srn_50dp);
        DOCUMENT_ICONS.put("189", R.drawable.ic_document_acls_50dp);
        DOCUMENT_ICONS.put("190", R.drawable.ic_document_bls_50dp);
        DOCUMENT_ICONS.put("191", R.drawable.ic_document_pals_50dp);
        DOCUMENT_ICONS.put("192", R.drawable.ic_document_atls_50dp);
        DOCUMENT_ICONS.put("193", R.drawable.ic_document_dea_50dp);
        DOCUMENT_ICONS.put("175", R.drawable.ic_document_meddip_50dp);
        DOCUMENT_ICONS.put("174", R.drawable.ic_document_medreg_50dp);
        DOCUMENT_ICONS.put("176", R.drawable.ic_document_sacert_50dp);

        DOCUMENT_ICONS.put("205", R.drawable.ic_document_pspt_50dp);
        // "205" and "206" both use the passport drawable, matching the two COVID-19 text keys.
        DOCUMENT_ICONS.put("206", R.drawable.ic_document_pspt_50dp);

    }

    /**
     * The attribute is read as a String, so numeric ids must be bound as strings. For example, the
     * integer 37 would not match the key "37".
     */
    @BindingAdapter("bind:document_icon")
    public static void setDocumentIcon(ImageView view, String id) {
        // The code checks containsKey before get because get would return null for a missing id,
        // and unboxing that null into the int argument would throw. No null values are ever
        // stored, so a key that is present always unboxes safely.
        boolean hasIcon = DOCUMENT_ICONS.containsKey(id);
        view.setImageResource(hasIcon ? DOCUMENT_ICONS.get(id) : R.drawable.ic_document_placeholder_50dp);
    }
}
