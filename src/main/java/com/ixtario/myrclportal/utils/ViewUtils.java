package com.ixtario.myrclportal.utils;

import android.view.View;

public class ViewUtils {

    /**
     * True when the point (x, y), in the parent's coordinates, lies inside the view as it is
     * drawn, that is with its current translation applied.
     */
    public static boolean hitTest(View view, int x, int y) {
        int translationX = Math.round(view.getTranslationX());
        int translationY = Math.round(view.getTranslationY());
        int left = view.getLeft() + translationX;
        int right = view.getRight() + translationX;
        int top = view.getTop() + translationY;
        int bottom = view.getBottom() + translationY;
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
