/*
 * Supplies data binding with the objects behind the document field icon and the image loader
 * bindings, one getter for each.
 */
package android.databinding;

import com.ixtario.myrclportal.presentation.ui.databinding.DocumentFieldIconBindingInterface;
import com.ixtario.myrclportal.presentation.ui.databinding.image.ImageLoaderBindingInterface;

public interface DataBindingComponent {
    DocumentFieldIconBindingInterface getDocumentFieldIconBindingInterface();
    ImageLoaderBindingInterface getImageLoaderBindingInterface();
}
