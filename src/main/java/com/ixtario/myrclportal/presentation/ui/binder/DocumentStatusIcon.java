/*
 * Styles document status indicators from a short status code through two data binding attributes.
 * One static map gives an icon for an ImageView. The other gives a background drawable for a group
 * count view. Both maps hold the same six codes. An unknown or null code falls back to the UPF
 * variant in each case, so the two attributes stay visually consistent for the same status.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;

import java.util.HashMap;

public class DocumentStatusIcon {

    private static HashMap<String, Integer> DOCUMENT_STATUS_ICONS = new HashMap<>();
    /**
     * These keys must be kept in step with DOCUMENT_STATUS_ICONS. A code present in only one map
     * would get its own icon but the UPF background, or the other way round.
     */
    private static HashMap<String, Integer> DOCUMENT_GROUP_STATUS_BACKGROUND = new HashMap<>();

    static {
        // Document statuses
        DOCUMENT_STATUS_ICONS.put("PEN", R.drawable.ic_document_status_pen_15dp);
        DOCUMENT_STATUS_ICONS.put("UPF", R.drawable.ic_document_status_upf_15dp);
        DOCUMENT_STATUS_ICONS.put("APP", R.drawable.ic_document_status_app_15dp);
        DOCUMENT_STATUS_ICONS.put("DIS", R.drawable.ic_document_status_dis_15dp);
        DOCUMENT_STATUS_ICONS.put("APS", R.drawable.ic_document_status_aps_15dp);
        DOCUMENT_STATUS_ICONS.put("AR", R.drawable.ic_document_status_ar_15dp);
    }

    static {
        // Document group count background per status
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("PEN", R.drawable.document_group_count_pen_background);
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("UPF", R.drawable.document_group_count_upf_background);
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("APP", R.drawable.document_group_count_app_background);
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("DIS", R.drawable.document_group_count_dis_background);
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("APS", R.drawable.document_group_count_aps_background);
        DOCUMENT_GROUP_STATUS_BACKGROUND.put("AR",  R.drawable.document_group_count_ar_background);
    }

    @BindingAdapter("bind:document_status_icon")
    public static void setDocumentStatusIcon(ImageView view, String id) {
        boolean hasIcon = DOCUMENT_STATUS_ICONS.containsKey(id);
        // A missing code shows the UPF icon rather than a neutral placeholder.
        view.setImageResource(hasIcon ? DOCUMENT_STATUS_ICONS.get(id) : R.drawable.ic_document_status_upf_15dp);
    }

    @BindingAdapter("bind:document_group_status_background")
    public static void setDocumentGroupStausBackgroundIcon(View view, String id) {
        boolean hasIcon = DOCUMENT_GROUP_STATUS_BACKGROUND.containsKey(id);
        // The fallback background is the UPF one, matching the icon fallback above.
        int drawable = hasIcon ? DOCUMENT_GROUP_STATUS_BACKGROUND.get(id) : R.drawable.document_group_count_upf_background;
        Context context = view.getContext();
        // The resource id is resolved to a Drawable with the view's own context, because
        // setBackground takes a Drawable rather than an id.
        Drawable document_group_background = ContextCompat.getDrawable(context, drawable);
        view.setBackground(document_group_background);
    }
}
