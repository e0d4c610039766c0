/*
 * Supplies data binding with one shared instance of each binding adapter group through its
 * getters.
 */
package com.ixtario.myrclportal.presentation.ui.databinding;

import android.databinding.DataBindingComponent;

import com.ixtario.myrclportal.presentation.ui.databinding.image.ImageLoaderBindingInterface;

/**
 * The app's data binding component, to be set with DataBindingUtil.setDefaultComponent.
 */
public class AppDataBindingComponent implements DataBindingComponent {

    private final DocumentFieldIconBindingInterface documentFieldIconBindingInterface =
            new DocumentFieldIconBindingAdapter();
    /**
     * The image group declares no methods, so an empty anonymous implementation fills it.
     */
    private final ImageLoaderBindingInterface imageLoaderBindingInterface =
            new ImageLoaderBindingInterface() {
            };

    /**
     * Each getter returns the same instance for every binding that uses this component.
     */
    @Override
    public DocumentFieldIconBindingInterface getDocumentFieldIconBindingInterface() {
        return documentFieldIconBindingInterface;
    }

    @Override
    public ImageLoaderBindingInterface getImageLoaderBindingInterface() {
        return imageLoaderBindingInterface;
    }
}
