/*
 * Stand-in for the expandable-layout library (not served here: see README): what a layout that
 * can be expanded and collapsed offers its callers.
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayout {

    boolean isExpanded();

    void expand();

    void collapse();
}
