/*
 * Callback that receives the clicked item of type T.
 */
package com.ixtario.myrclportal.ui.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
