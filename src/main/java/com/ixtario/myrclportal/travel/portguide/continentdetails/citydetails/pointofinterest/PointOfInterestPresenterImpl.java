/*
 * Pushes a PointOfInterestInformation into its view: load hands over the title, then the
 * description. The view is given to the base class and also kept in a typed field.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.pointofinterest;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;

public class PointOfInterestPresenterImpl extends SingleNavigationPresenterImpl implements PointOfInterestPresenter {

    private PointOfInterestView mPointOfInterestView;

    public PointOfInterestPresenterImpl(PointOfInterestView pointOfInterestView) {
        super(pointOfInterestView);
        // Kept as PointOfInterestView so load can call this screen's own methods.
        mPointOfInterestView = pointOfInterestView;
    }

    /**
     * A null argument throws NullPointerException when the title field is read.
     */
    @Override
    public void load(PointOfInterestInformation pointOfInterestInformation) {
        mPointOfInterestView.showTitle(pointOfInterestInformation.title);
        mPointOfInterestView.setDescription(pointOfInterestInformation.description);
    }
}
