package com.ixtario.myrclportal.presentation.ui.databinding.image;

/**
 * Binding adapter group for images; no binding calls it yet.
 */
public interface ImageLoaderBindingInterface {
}
