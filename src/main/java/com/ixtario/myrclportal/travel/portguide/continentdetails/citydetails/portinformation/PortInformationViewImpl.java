/*
 * Activity showing one port's details: flag, name, address, contact number, and three collapsible
 * sections for airport, hotel and help text. onCreate binds every view and registers this activity
 * as click listener on the three section headers. It then reads the PortInformation and port name
 * from the launching Intent and creates the presenter, whose load calls back into the setters
 * below. onClick toggles the tapped section and keeps its sign text in step, "+" when collapsed
 * and "-" when expanded.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.portinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.PortInformation;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class PortInformationViewImpl extends SingleNavigationViewImpl implements PortInformationView, View.OnClickListener {

    private PortInformationPresenter mPortInformationPresenter;

    /**
     * Flag image and the plain text lines shown above the collapsible sections.
     */
    private ImageView mImageViewFlag;
    private TextView mTextViewCity;
    private TextView mTextViewAddress;
    private TextView mTextViewContactNumber;

    /**
     * Bodies of the three sections. Their text is rendered from HTML.
     */
    private TextView mTextViewAirportInformationDescription;
    private TextView mTextViewHotelInformationDescription;
    private TextView mTextViewNeedHelpDescription;

    /**
     * Each section has three parts: the header that receives clicks, the sign text showing its
     * state, and the ExpandableLayout holding the body. The sign's starting text comes from the
     * layout, and onClick only rewrites it after a tap.
     */
    private View mViewCollapseAirportInformation;
    private TextView mTextViewCollapseAirportInformationSign;
    private ExpandableLayout mExpandableLayoutAirportInformationCollapse;

    private View mViewCollapseHotelInformation;
    private TextView mTextViewCollapseHotelInformationSign;
    private ExpandableLayout mExpandableLayoutHotelInformationCollapse;

    private View mViewCollapseNeedHelp;
    private TextView mTextViewCollapseNeedHelpSign;
    private ExpandableLayout mExpandableLayoutNeedHelpCollapse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout name as it stands; all the ids below must exist in it, or the casts or later
        // calls fail.
        setContentView(R.layout.port_infromation_activity);

        mImageViewFlag = (ImageView) findViewById(R.id.port_information_location_imageview_flag);
        mTextViewCity = (TextView) findViewById(R.id.port_information_location_textview_city);
        mTextViewAddress = (TextView) findViewById(R.id.port_information_location_textview_address);
        mTextViewContactNumber = (TextView) findViewById(R.id.port_information_location_textview_contact_number);

        mTextViewAirportInformationDescription = (TextView) findViewById(R.id.port_information_airport_information_textview_description);
        mTextViewHotelInformationDescription = (TextView) findViewById(R.id.port_information_hotel_information_textview_description);
        mTextViewNeedHelpDescription = (TextView) findViewById(R.id.port_information_container_need_help_textview_description);

        mViewCollapseAirportInformation = findViewById(R.id.port_information_airport_information_header_collapse);
        mTextViewCollapseAirportInformationSign = (TextView) findViewById(R.id.port_information_airport_information_header_sign);
        mExpandableLayoutAirportInformationCollapse = (ExpandableLayout) findViewById(R.id.port_information_airport_information_expandableLayout);

        mViewCollapseHotelInformation = findViewById(R.id.port_information_hotel_information_header_collapse);
        mTextViewCollapseHotelInformationSign = (TextView) findViewById(R.id.port_information_hotel_information_header_sign);
        mExpandableLayoutHotelInformationCollapse = (ExpandableLayout) findViewById(R.id.port_information_hotel_information_expandableLayout);

        mViewCollapseNeedHelp = findViewById(R.id.port_information_container_need_help_header_collapse);
        mTextViewCollapseNeedHelpSign = (TextView) findViewById(R.id.port_information_container_need_help_header_sign);
        mExpandableLayoutNeedHelpCollapse = (ExpandableLayout) findViewById(R.id.port_information_container_need_help_expandableLayout);

        // onClick tells the headers apart by reference, so these exact fields must be the ones
        // registered here.
        mViewCollapseAirportInformation.setOnClickListener(this);
        mViewCollapseHotelInformation.setOnClickListener(this);
        mViewCollapseNeedHelp.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra yields null, and load then throws NullPointerException when it reads the
        // name.
        PortInformation portInformation = (PortInformation) intent.getSerializableExtra("portinformation");
        String title = intent.getStringExtra("portname");
        setTitle(title);

        // Created only after every view lookup, since load immediately writes into those views.
        mPortInformationPresenter = new PortInformationPresenterImpl(this);
        mPortInformationPresenter.load(portInformation);
    }

    /**
     * All three branches follow one pattern: read isExpanded, move to the opposite state, then set
     * the sign to match. For example, tapping an expanded airport header collapses it and shows
     * "+"; tapping again expands it and shows "-".
     */
    @Override
    public void onClick(View v) {

        // Compared with ==, so only the three registered header views match. Any other view falls
        // through with no effect.
        if (v == mViewCollapseAirportInformation) {
            if (mExpandableLayoutAirportInformationCollapse.isExpanded()) {
                mExpandableLayoutAirportInformationCollapse.collapse();
                mTextViewCollapseAirportInformationSign.setText("+");
            } else {
                mExpandableLayoutAirportInformationCollapse.expand();
                mTextViewCollapseAirportInformationSign.setText("-");
            }
        }else if (v == mViewCollapseHotelInformation) {
            if (mExpandableLayoutHotelInformationCollapse.isExpanded()) {
                mExpandableLayoutHotelInformationCollapse.collapse();
                mTextViewCollapseHotelInformationSign.setText("+");
            } else {
                mExpandableLayoutHotelInformationCollapse.expand();
                mTextViewCollapseHotelInformationSign.setText("-");
            }
        }else if (v == mViewCollapseNeedHelp) {
            if (mExpandableLayoutNeedHelpCollapse.isExpanded()) {
                mExpandableLayoutNeedHelpCollapse.collapse();
                mTextViewCollapseNeedHelpSign.setText("+");
            } else {
                mExpandableLayoutNeedHelpCollapse.expand();
                mTextViewCollapseNeedHelpSign.setText("-");
            }
        }
    }

    @Override
    public void setPortLocation(String location) {
        // The port name fills the city text view.
        mTextViewCity.setText(location);
    }

    @Override
    public void setPortAddress(String address) {
        mTextViewAddress.setText(address);
    }

    @Override
    public void setPortContactNumber(String contactNumber) {
        mTextViewContactNumber.setText(contactNumber);
    }

    @Override
    public void setPortFlag(String imageUrl) {
        // Glide loads the URL asynchronously, tied to this activity's lifecycle, and shows
        // img_placeholder until the image arrives.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .into(mImageViewFlag);
    }

    @Override
    public void setAirportInformationDescription(String description) {
        // The airport text goes through HtmlUtils.parseHTML and then HtmlUtils.fromHtml, the same
        // path as the other two sections.
        mTextViewAirportInformationDescription.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(description)));
    }

    @Override
    public void setHotelInformationDescription(String description) {
        // Same HTML rendering path as the airport section.
        mTextViewHotelInformationDescription.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(description)));
    }

    @Override
    public void setNeedHelpDescription(String description) {
        // Same HTML rendering path as the airport section.
        mTextViewNeedHelpDescription.setText(HtmlUtils.fromHtml(HtmlUtils.parseHTML(description)));
    }
}
