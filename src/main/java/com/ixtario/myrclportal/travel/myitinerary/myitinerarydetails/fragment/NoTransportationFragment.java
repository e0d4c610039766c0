/*
 * Shows a fixed layout with no data, fields or listeners; create is a plain factory that sets no
 * arguments, so nothing is saved or restored when the fragment is rebuilt.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class NoTransportationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.no_transpo_fragment, container, false);
    }

    public static Fragment create() {
        return new NoTransportationFragment();
    }
}
