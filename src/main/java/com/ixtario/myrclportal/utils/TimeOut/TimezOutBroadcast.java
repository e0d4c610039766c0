/*
 * Handles a timeout broadcast by sending result code 0 with no data to the ResultReceiver stored
 * under "result_receiver" in the intent's "bundle" extra. Nothing is sent when that receiver is
 * absent.
 */
package com.ixtario.myrclportal.utils.TimeOut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class TimezOutBroadcast extends BroadcastReceiver {

    static final int TIMEZOUT_BROADCAST_REQUEST_CODE = 6544;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        ResultReceiver receiver = bundle.getParcelable("result_receiver");
        if (receiver != null) receiver.send(0, null);
    }
}
