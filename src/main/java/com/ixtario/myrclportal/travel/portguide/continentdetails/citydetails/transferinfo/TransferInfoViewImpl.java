/*
 * Activity that shows one port's transfer information. It reads a serialized TransferInformation
 * and the port name from its launching intent. The port name becomes the window title, and the
 * presenter pushes the record's title and description back through showTitle and showDescription.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.transferinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model.TransferInformation;
import com.ixtario.myrclportal.utils.HtmlUtils;

public class TransferInfoViewImpl extends SingleNavigationViewImpl implements TransferInfoView {

    private TransferInfoPresenter mTransferInfoPresenter;
    private TextView mTextViewTitle;
    private TextView mTextViewDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, or findViewById returns null.
        setContentView(R.layout.transfer_info_activity);

        mTextViewTitle = (TextView) findViewById(R.id.transfer_info_textview_title);
        mTextViewDescription = (TextView) findViewById(R.id.transfer_info_textview_description);

        Intent intent = getIntent();
        // Launchers must put the record under "transferinformation" and the port name under
        // "portname".
        TransferInformation transferInformation = (TransferInformation) intent.getSerializableExtra("transferinformation");
        String title = intent.getStringExtra("portname");
        setTitle(title);

        // Built after the text views are bound, because load calls straight back into showTitle
        // and showDescription.
        mTransferInfoPresenter = new TransferInfoPresenterImpl(this);
        mTransferInfoPresenter.load(transferInformation);
    }

    @Override
    public void showTitle(String title) {
        mTextViewTitle.setText(title);
    }

    @Override
    public void showDescription(String description) {

        // The description is first run through parseHTML, then rendered as styled HTML text.
        String htmlDescription = HtmlUtils.parseHTML(description);
        mTextViewDescription.setText(HtmlUtils.fromHtml(htmlDescription));
    }
}
