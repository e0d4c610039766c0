package com.ixtario.myrclportal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.utils.TimeOut.TimezOut;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.server.StandInServer;

/**
 * Base of the app's tests: the stand-in server runs once per test JVM; helpers drive the screens
 * as a person would and wait for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String MARIA = "maria.santos@crew.example";
    protected static final String JOHN = "john.doe@crew.example";
    protected static final String PASSWORD = "Crew2024!";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        // Each test has a new application: drop the session timer's hold on an earlier test's
        // screen, as a new process would.
        for (String field : new String[]{"appContext", "listener", "broadcast"}) {
            Field held = TimezOut.class.getDeclaredField(field);
            held.setAccessible(true);
            held.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, failing after 15 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Starts the screen again with its intent and, once it is ready, re-creates it from its saved
     * state, as the system does on rotation or after process death.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T rotated(T shown, String what, Predicate<T> ready) {
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) shown.getClass(), shown.getIntent()).setup();
        await(what, () -> ready.test(controller.get()));
        return controller.recreate().get();
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        await("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the login screen; returns the intent of the screen it leads to. */
    protected static Intent signIn(String user, String password) {
        LoginViewImpl login = start(LoginViewImpl.class);
        ((EditText) login.findViewById(R.id.login_edittext_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText(password);
        login.findViewById(R.id.login_cardview_signin).performClick();
        return nextStarted(login);
    }

    /** True when a shown view under the root has this text. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with this text (or its clickable parent). */
    protected static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
