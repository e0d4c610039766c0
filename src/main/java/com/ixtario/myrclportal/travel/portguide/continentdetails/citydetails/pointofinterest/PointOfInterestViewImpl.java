/*
 * Activity showing one point of interest. onCreate inflates the layout, looks up both text views,
 * and reads the information and port name from the launching Intent. It then builds the presenter
 * and calls load, which calls back into showTitle and setDescription. The view lookups must come
 * before load, because those callbacks write into the fields.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.pointofinterest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PointOfInterestInformation;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class PointOfInterestViewImpl extends SingleNavigationViewImpl implements PointOfInterestView {

    private PointOfInterestPresenter mPointOfInterestPresenter;

    private TextView mTextViewTitle;
    private TextView mTextViewDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_of_interest_activity);

        mTextViewTitle = (TextView) findViewById(R.id.point_of_interest_textview_title);
        mTextViewDescription = (TextView) findViewById(R.id.point_of_interest_textview_description);

        Intent intent = getIntent();
        // The key must match the sender's. A missing extra yields null, and load then throws.
        PointOfInterestInformation pointOfInterestInformation = (PointOfInterestInformation) intent.getSerializableExtra("pointofinterestinformation");
        String title = intent.getStringExtra("portname");
        // The screen title is the port name, while the point-of-interest title goes into the text
        // view.
        setTitle(title);

        mPointOfInterestPresenter = new PointOfInterestPresenterImpl(this);
        mPointOfInterestPresenter.load(pointOfInterestInformation);
    }

    @Override
    public void showTitle(String title) {
        mTextViewTitle.setText(title);
    }

    @Override
    public void setDescription(String description) {
        // The description is treated as HTML: it goes through HtmlUtils.parseHTML, and the result
        // through HtmlUtils.fromHtml, before display.
        mTextViewDescription.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(description)));
    }

    @Override
    public void showCityDetailsView() {
        // Finishing the activity returns to the screen beneath it on the back stack.
        finish();
    }
}
