package com.ixtario.myrclportal;

import android.app.Application;
import android.databinding.DataBindingUtil;

import com.ixtario.myrclportal.presentation.ui.databinding.AppDataBindingComponent;

import io.github.inflationx.viewpump.ViewPump;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: reachable anywhere through get(). It sets up the data binding component the
 * bound layouts use and the default font the screens' wrapped contexts apply.
 */
public class MyRCLPortalApplication extends Application {

    private static MyRCLPortalApplication instance;

    /**
     * True when the current screen was reached from a landing tile.
     */
    private boolean fromTiles;

    public static MyRCLPortalApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        DataBindingUtil.setDefaultComponent(new AppDataBindingComponent());

        // Activities wrap their context with ViewPump above API 28 and with Calligraphy below.
        ViewPump.init(ViewPump.builder().build());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    public boolean isFromTiles() {
        return fromTiles;
    }
}
