package com.ixtario.myrclportal.presentation.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;

import java.util.ArrayList;
import java.util.List;

/** Helpers for screens reached through the drawer. */
public abstract class DrawerScreenTest extends AppTest {

    /** Opens a drawer leaf as a person would: searches the drawer for it and taps it. */
    protected static Intent drawer(Activity from, String caption) {
        search(from, caption);
        await(caption + " in the drawer", () -> shows(from, caption));
        click(from, caption);
        return nextStarted(from);
    }

    /** Opens the drawer and types in its search box (in lower case, so the box never shows a caption). */
    protected static void search(Activity from, String caption) {
        ((DrawerLayout) from.findViewById(R.id.drawerlayout)).openDrawer(Gravity.START, false);
        ((EditText) from.findViewById(R.id.navigation_drawer_edittext_search)).setText(caption.toLowerCase());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
