/*
 * Serializable wrapper for one value of type T; item stays null with the no-argument constructor.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import java.io.Serializable;

public class DisplayableItem<T> implements Serializable {

    public T item;

    public DisplayableItem() {
    }

    public DisplayableItem(T item) {
        this.item = item;
    }
}
