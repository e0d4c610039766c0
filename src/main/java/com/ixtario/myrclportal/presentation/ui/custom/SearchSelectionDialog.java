/*
 * Shows a searchable list of select-field choices in a dialog and hands the tapped choice to a
 * callback. newInstance sets the fields directly and also copies the title and choices into the
 * arguments. onCreateView reads them back from the arguments when the fields are empty, as after
 * recreation. shownList is the adapter's backing list: filtering empties and refills it in place,
 * then notifies the adapter.
 */
package com.ixtario.myrclportal.presentation.ui.custom;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Dialog listing the choices of a select field, narrowed by what is typed in its search box. A
 * tapped choice goes to the listener and closes the dialog.
 */
public class SearchSelectionDialog extends DialogFragment {

    public interface OnChoiceListener {
        void onChoice(Select.Choice choice);
    }

    private String title;
    private List<Select.Choice> choiceList;
    private OnChoiceListener onChoiceListener;
    /**
     * The adapter is built over this list, so it must be changed in place rather than replaced.
     */
    private final List<Select.Choice> shownList = new ArrayList<>();

    /**
     * choiceList is an ArrayList so it can go into the arguments as a Serializable.
     */
    public static SearchSelectionDialog newInstance(String title, ArrayList<Select.Choice> choiceList,
                                                    OnChoiceListener onChoiceListener) {
        SearchSelectionDialog dialog = new SearchSelectionDialog();
        dialog.title = title;
        dialog.choiceList = choiceList;
        dialog.onChoiceListener = onChoiceListener;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("choiceList", choiceList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener can't be kept in the arguments: a dialog the system recreates closes, and
        // a tap on the field opens it again.
        if (onChoiceListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_selection, container, false);
        TextView titleTextView = (TextView) view.findViewById(R.id.search_selection_textview_title);
        EditText searchEditText = (EditText) view.findViewById(R.id.search_selection_edittext_search);
        ListView listView = (ListView) view.findViewById(R.id.search_selection_listview);
        // The fields are null on a recreated fragment, so the title and choices come back from the
        // arguments.
        if (choiceList == null && getArguments() != null) {
            title = getArguments().getString("title");
            choiceList = (List<Select.Choice>) getArguments().getSerializable("choiceList");
        }

        titleTextView.setText(title);
        shownList.clear();
        shownList.addAll(choiceList);
        // ArrayAdapter shows each choice's toString() in a plain one-line row.
        final ArrayAdapter<Select.Choice> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, shownList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The choice is read before dismiss() and from the filtered list, so the position
            // matches the row that was shown.
            Select.Choice choice = shownList.get(position);
            dismiss();
            // The listener is checked again because a recreated dialog has none.
            if (onChoiceListener != null) {
                onChoiceListener.onChoice(choice);
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive match anywhere in the choice's name.
                String search = s.toString().trim().toLowerCase(Locale.ROOT);
                // A blank search keeps every choice that has a name, since any string contains the
                // empty string; choices with a null name never match. Typing " Cab " becomes "cab"
                // and keeps a choice named "Cabin".
                shownList.clear();
                // Each pass starts from the full choiceList, so deleting characters widens the
                // results again.
                for (Select.Choice choice : choiceList) {
                    if (choice.name != null && choice.name.toLowerCase(Locale.ROOT).contains(search)) {
                        shownList.add(choice);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }
}
