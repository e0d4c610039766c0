package com.ixtario.myrclportal.utils.TimeOut;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;

/**
 * Inactivity timer of the screen in front. An alarm fires TimezOutBroadcast after
 * TIMEOUT_MILLIS without a restart; its result receiver then calls the registered listener's
 * onTimeOut on the main thread.
 */
public class TimezOut {

    static final String ACTION_TIMEZOUT = "com.ixtario.myrclportal.utils.TimeOut.TIMEZOUT";

    /**
     * Inactivity allowed before the listener is told.
     */
    public static final long TIMEOUT_MILLIS = 10 * 60 * 1000;

    private static Context appContext;
    private static TimezOutListener listener;
    private static TimezOutBroadcast broadcast;

    /**
     * Makes the activity the one told of a timeout, in place of any earlier one.
     */
    public static <T extends Context & TimezOutListener> void register(T activity) {
        unregister();
        appContext = activity.getApplicationContext();
        listener = activity;
        broadcast = new TimezOutBroadcast();
        appContext.registerReceiver(broadcast, new IntentFilter(ACTION_TIMEZOUT));
    }

    public static void unregister() {
        stopTimer();
        if (broadcast != null) {
            appContext.unregisterReceiver(broadcast);
            broadcast = null;
        }
        listener = null;
    }

    /**
     * Does nothing while no screen is registered.
     */
    public static void startTimer() {
        if (listener == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TIMEOUT_MILLIS,
                pendingIntent());
    }

    public static void stopTimer() {
        if (appContext == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent());
    }

    /**
     * Starts the period again; does nothing while no screen is registered.
     */
    public static void restartTimer() {
        if (listener != null) {
            stopTimer();
            startTimer();
        }
    }

    private static PendingIntent pendingIntent() {
        ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        };
        Bundle bundle = new Bundle();
        bundle.putParcelable("result_receiver", resultReceiver);
        Intent intent = new Intent(ACTION_TIMEZOUT);
        intent.setPackage(appContext.getPackageName());
        intent.putExtra("bundle", bundle);
        return PendingIntent.getBroadcast(appContext, TimezOutBroadcast.TIMEZOUT_BROADCAST_REQUEST_CODE,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
