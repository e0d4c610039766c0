/*
 * Lets a list entry report which view type should render it.
 */
package com.ixtario.myrclportal.presentation.ui.adapters.entries;

public interface Entry {
    int getItemViewType();
}
