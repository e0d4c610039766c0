/*
 * Presenter for a single message's details screen. load takes the serialized message from the
 * caller intent's message extra, hands its fields to the view and formats its date. updateMessage
 * stores the given status on that message and returns it to the view in a result intent to close
 * with. load must run first, since it is the only place mMessage is set.
 */
package com.ixtario.myrclportal.inbox.messagedetails;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.inbox.model.Message;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class MessageDetailsPresenterImpl extends SingleNavigationPresenterImpl implements MessageDetailsPresenter {

    private MessageDetailsView mMessageDetailsView;

    private Message mMessage;

    public MessageDetailsPresenterImpl(MessageDetailsView messageDetailsView) {
        super(messageDetailsView);
        this.mMessageDetailsView = messageDetailsView;
    }

    @Override
    public void load(Intent callerIntent) {
        mMessage = (Message) callerIntent.getSerializableExtra("message");
        mMessageDetailsView.showSubject(mMessage.title);
        mMessageDetailsView.setSenderIcon(mMessage.senderID);
        mMessageDetailsView.showSender(mMessage.sender);
        mMessageDetailsView.showMessageBody(mMessage.body);
        mMessageDetailsView.showTo("Me");

        // Date
        Calendar messageCalendar = mMessage.date;
        int year = messageCalendar.get(Calendar.YEAR);
        int monthIndex = messageCalendar.get(Calendar.MONTH);
        int day = messageCalendar.get(Calendar.DAY_OF_MONTH);
        // HOUR is the 12-hour field, so for a message at 00:07 it is 0, shown as 12, and the text
        // begins 12:07am.
        int hour = messageCalendar.get(Calendar.HOUR);
        if (hour == 0) { // 12-hour clock shows hour 0 as 12
            hour = 12;
        }
        int minute = messageCalendar.get(Calendar.MINUTE);
        int period = messageCalendar.get(Calendar.AM_PM);
        String periodAbv = period == Calendar.AM ? "am" : "pm";
        // Hour and minute are zero-padded to two digits; the month name comes from getMonthForInt,
        // in the default locale's language.
        mMessageDetailsView.showDate(String.format("%02d", hour) + ":" + String.format("%02d", minute) + periodAbv + " " + "on" + " " + getMonthForInt(monthIndex) + " " + day + "," + " " + year);
    }

    @Override
    public void updateMessage(int status) {
        mMessage.setStatus(status);
        Intent intent = new Intent();
        intent.putExtra("message", mMessage);
        mMessageDetailsView.close(intent);
    }

    static String getMonthForInt(int num) {
        String month = "";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        // Calendar.MONTH is zero-based, so 0 gives the first month's name; any index outside 0..11
        // yields an empty string.
        if (num >= 0 && num <= 11 ) {
            month = months[num];
        }
        return month;
    }
}
