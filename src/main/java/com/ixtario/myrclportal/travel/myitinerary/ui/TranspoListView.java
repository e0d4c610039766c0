/*
 * Shows a list of transport entries as inflated rows, each with a formatted date and a name.
 * Unlike the flight and hotel lists, it adds no separator lines between rows. Changes made through
 * add, addAll and clear stay off screen until notifyDataSetChanged removes every child and
 * inflates one row for each entry in order.
 */
package com.ixtario.myrclportal.travel.myitinerary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TranspoListView extends LinearLayout {

    /**
     * Static, so every instance shares one formatter. Dates come out like "Mon, 3 Jun".
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM");
    private List<Transpo> mTranspoList;

    public TranspoListView(Context context) {
        super(context);
        init();
    }

    public TranspoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranspoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mTranspoList = new ArrayList<>();
    }

    public void add(Transpo transpo) {
        mTranspoList.add(transpo);
    }

    /**
     * Drops the old children before building, so calling it twice shows each entry once. An empty
     * list shows nothing.
     */
    public void notifyDataSetChanged() {
        removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (Transpo transpo : mTranspoList) {
            // Inflated without a parent, so the row is attached only by the addView below.
            View view = layoutInflater.inflate(R.layout.my_itinerary_transpo_adapter, null);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mTextViewDate.setText(dateFormat.format(transpo.date));
            viewHolder.mTextViewName.setText(transpo.name);
            addView(view);
        }
    }

    public boolean isEmpty() {
        return mTranspoList.isEmpty();
    }

    public void clear() {
        mTranspoList.clear();
    }

    public void addAll(List<Transpo> transpoList) {
        mTranspoList.addAll(transpoList);
    }

    /**
     * The constructor calls this holder's findViewById, which searches the row passed in and not
     * the outer layout.
     */
    public class ViewHolder {

        private View mView;
        private TextView mTextViewDate;
        private TextView mTextViewName;

        public ViewHolder(View view) {
            mView = view;
            mTextViewDate = (TextView) findViewById(R.id.my_itinerary_transpo_adapter_textview_date);
            mTextViewName = (TextView) findViewById(R.id.my_itinerary_transpo_adapter_textview_name);
        }

        public View findViewById(int id) {
            return mView.findViewById(id);
        }
    }
}
