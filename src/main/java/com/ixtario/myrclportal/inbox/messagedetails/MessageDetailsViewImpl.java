/*
 * Activity that shows one message and lets its presenter drive it. onCreate binds the layout,
 * finds the text views and hands the launching intent to the presenter. Every way out (toolbar up,
 * back and the delete icon) goes through updateMessage. The screen therefore closes only through
 * close, returning the message as RESULT_OK with a read status, or a deleted status for the delete
 * icon.
 */
package com.ixtario.myrclportal.inbox.messagedetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.databinding.MessageDetailsActivityBinding;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.inbox.model.Message;

public class MessageDetailsViewImpl extends SingleNavigationViewImpl implements MessageDetailsView, View.OnClickListener{

    private TextView mTextViewSubject;

    private TextView mTextViewSender;

    private TextView mTextViewDate;

    private TextView mTextViewTo;

    private MessageDetailsActivityBinding binding;

    private TextView mTextViewBody;

    private MessageDetailsPresenter messageDetailsPresenter;

    private ImageView mImageViewDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_details_activity);

        // The data-binding call sets the content again and replaces the view set just above, so
        // the findViewById lookups below must come after it to reach the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.message_details_activity);

        mTextViewSubject    = (TextView)    findViewById(R.id.message_details_textview_subject);
        mTextViewSender     = (TextView)    findViewById(R.id.message_details_textview_sender);
        mTextViewDate       = (TextView)    findViewById(R.id.message_details_textview_date);
        mTextViewTo         = (TextView)    findViewById(R.id.message_details_textview_to);
        mTextViewBody       = (TextView)    findViewById(R.id.message_details_textview_body);
        mImageViewDelete    = (ImageView)   findViewById(R.id.message_details_toolbar_imageview_delete);
        mImageViewDelete.setOnClickListener(this);

        // The presenter is created after the views are found, since load writes to them at once.
        messageDetailsPresenter = new MessageDetailsPresenterImpl(this);
        messageDetailsPresenter.load(getIntent());
    }

    @Override
    public void showSubject(String subject) {
        mTextViewSubject.setText(subject);
    }

    @Override
    public void showSender(String sender) {
        mTextViewSender.setText(sender);
    }

    @Override
    public void showDate(String date) {
        mTextViewDate.setText(date);
    }

    @Override
    public void showMessageBody(String messageBody) {
        mTextViewBody.setText(messageBody);
    }

    @Override
    public void showTo(String to) {
        mTextViewTo.setText(to);
    }

    @Override
    public void close(Intent result) {
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void setSenderIcon(String senderID) {
        // The sender id is passed to the included content binding rather than set on a view here.
        binding.content.setSenderId(senderID);
    }

    @Override
    protected void setupNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The listener reads messageDetailsPresenter when clicked, not when set, so it works even
        // if this hook runs before onCreate assigns the presenter.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDetailsPresenter.updateMessage(Message.STATUS_READ); // read
            }
        });
    }

    @Override
    public void onClick(View v) {
        messageDetailsPresenter.updateMessage(Message.STATUS_DELETED); // deleted
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never finishes the activity directly; the presenter
        // marks the message read and close finishes with the result.
        messageDetailsPresenter.updateMessage(Message.STATUS_READ); // read
    }
}
