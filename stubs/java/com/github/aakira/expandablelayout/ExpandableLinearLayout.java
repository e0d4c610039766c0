/*
 * Stand-in for the expandable-layout library (not served here: see README): a vertical
 * LinearLayout that shows its children when expanded and hides itself when collapsed.
 * app:ael_expanded in a layout sets the first state (collapsed by default).
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private boolean expanded;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        expanded = attrs != null
                && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "ael_expanded", false);
        setVisibility(expanded ? VISIBLE : GONE);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    @Override
    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
