/*
 * Chooses an inbox message sender icon through a data binding attribute. A static map links sender
 * ids to drawables, and unknown or null senders get ic_msg_default.
 */
package com.ixtario.myrclportal.presentation.ui.binder;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;

import java.util.HashMap;

public class InboxSenderIcon {
    public static HashMap<String, Integer> SENDER_ICONS = new HashMap<>();

    static {
        // Each numeric id is paired with an ADMIN name key that maps to the same drawable. For
        // example, "9220890" and "MYRCL-ADMIN" both give ic_msg_myrcl, so either sender form
        // resolves.
        SENDER_ICONS.put("9220890", R.drawable.ic_msg_myrcl);
        SENDER_ICONS.put("9257822", R.drawable.ic_msg_ctrac);
        SENDER_ICONS.put("9257821", R.drawable.ic_msg_rct);
        SENDER_ICONS.put("9503262", R.drawable.ic_msg_chmln);
        SENDER_ICONS.put("9257820", R.drawable.ic_msg_analytics);
        SENDER_ICONS.put("9257814", R.drawable.ic_msg_tm);
        SENDER_ICONS.put("MYRCL-ADMIN", R.drawable.ic_msg_myrcl);
        SENDER_ICONS.put("CTRAC-ADMIN", R.drawable.ic_msg_ctrac);
        SENDER_ICONS.put("RCT-ADMIN", R.drawable.ic_msg_rct);
        SENDER_ICONS.put("CHMLN-ADMIN", R.drawable.ic_msg_chmln);
        SENDER_ICONS.put("HRANLTYCS-ADMIN", R.drawable.ic_msg_analytics);
        SENDER_ICONS.put("TM-ADMIN", R.drawable.ic_msg_tm);
    }

    @BindingAdapter("bind:sender_icon")
    public static void setSenderIcon(ImageView view, String id) {
        // The code checks containsKey before get so that a missing id never unboxes null.
        boolean hasIcon = SENDER_ICONS.containsKey(id);
        view.setImageResource(hasIcon ? SENDER_ICONS.get(id) : R.drawable.ic_msg_default);
    }
}
