/*
 * The resumed activity registers itself with TimezOut as the listener and starts its timer,
 * restarts it on every user interaction, and stops and unregisters on pause. When onTimeOut fires,
 * a dialog and a CountDownTimer run together. The countDownTimer field is shared by onTimeOut,
 * showLoginScreen and onDestroy, which cancel it before leaving.
 */
package com.ixtario.myrclportal.etc.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.myrclportal.utils.TimeOut.TimezOut;
import com.ixtario.myrclportal.utils.TimeOut.TimezOutListener;

/**
 * Base activity with the inactivity timeout of the signed-in screens: while a user is stored, the
 * screen in front is timed, and a timeout warns for one minute before returning to login.
 */
public class TimeOutActivity extends AppCompatActivity implements TimezOutListener {

    /**
     * Null until the first timeout; cancelled on destroy and before opening login.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception here is only logged, so resuming the screen never fails because of the
        // timer.
        try {
            // With no stored user the screen is not timed.
            if (RxUser.load(this) != null) {
                TimezOut.register(this);
                TimezOut.startTimer();
            }
        } catch (Exception e) {
            Log.e("Exception", String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping and unregistering here means only the resumed activity receives onTimeOut; the
        // next screen registers itself in its own onResume.
        TimezOut.stopTimer();
        TimezOut.unregister();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each touch or key event starts the inactivity period again.
        TimezOut.restartTimer();
    }

    private void showLoginScreen() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(this, LoginViewImpl.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, so back cannot return to a
        // signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Warns that the session ends in one minute. Continue Session starts the inactivity period
     * again; Logout, or no answer, returns to login.
     */
    @Override
    public void onTimeOut() {
        // A one-element array because a lambda cannot assign a captured local boolean; onFinish
        // reads the flag the positive button sets.
        final boolean[] isCancelled = {false};
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content("Your session will end in 01:00")
                .title("Session")
                .cancelable(false)
                .positiveText("Continue Session")
                .onPositive((dialog1, which) -> {
                    dialog1.cancel();
                    // Makes the countdown's onFinish do nothing when it ends.
                    isCancelled[0] = true;
                    TimezOut.restartTimer();
                })
                .negativeText("Logout")
                .onNegative((dialog12, which) -> showLoginScreen())
                .show();
        // 60000 ms in all with a tick each 1000 ms; each tick rewrites the dialog text.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 9500 ms left gives 9 seconds, shown as 00:09; 42000 ms gives 00:42.
                long seconds = millisUntilFinished / 1000;
                dialog.setMessage("Your session will end in 00:" + (seconds >= 10 ? "" : "0") + seconds);
            }

            public void onFinish() {
                // Only when Continue Session was not chosen; Logout has already gone to login.
                if (!isCancelled[0]) {
                    dialog.dismiss();
                    showLoginScreen();
                }
            }
        }.start();
    }
}
