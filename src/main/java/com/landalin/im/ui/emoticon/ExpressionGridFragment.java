/*
 * Shows one page of emoticon names as a seven-column grid of pictures and handles taps on them.
 * The names travel in the fragment arguments, so a recreated page gets them back, and newInstance
 * is the way to supply them. A tap reaches the input box through the parent BaseInsideFragment.
 */
package com.landalin.im.ui.emoticon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landalin.im.ui.emoticon.core.ExpressionEditText;
import com.landalin.im.ui.emoticon.core.ExpressionEngine;

/**
 * One page of emoticons, seven to a row; a tap puts the emoticon into the panel's input box (blank
 * slots do nothing).
 */
public class ExpressionGridFragment extends Fragment {

    private static final String NAMES = "names";

    public static ExpressionGridFragment newInstance(String[] names) {
        ExpressionGridFragment fragment = new ExpressionGridFragment();
        Bundle args = new Bundle();
        args.putStringArray(NAMES, names);
        fragment.setArguments(args);
        return fragment;
    }

    private String[] names() {
        String[] names = getArguments() == null ? null : getArguments().getStringArray(NAMES);
        // Missing arguments give an empty array, so the grid comes up empty rather than failing.
        return names == null ? new String[0] : names;
    }

    /** Puts emoticon [name] into the input box of the panel this page is in. */
    public void onExpressionClick(String name) {
        // Taps are also dropped when this page is not a child of a BaseInsideFragment; later, a
        // null attached box means nothing is inserted.
        if (name == null || name.isEmpty() || !(getParentFragment() instanceof BaseInsideFragment)) return;
        EditText editText = ((BaseInsideFragment) getParentFragment()).getAttachedEditText();
        if (editText instanceof ExpressionEditText) {
            ((ExpressionEditText) editText).insertExpression(name);
        } else if (editText != null) {
            // A plain EditText gets the name inserted at the selection start without replacing any
            // selection; with no cursor the start is -1 and is clamped to 0.
            editText.getText().insert(Math.max(editText.getSelectionStart(), 0), name);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final String[] names = names();
        // This is 32 dp in pixels, used as both the cell's minimum height and the picture size, so
        // density 2 gives 64.
        final int size = (int) (32 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.length;
            }

            @Override
            public Object getItem(int position) {
                return names[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused. A name that is not an emoticon gets a null
                // drawable and shows blank.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setMinimumHeight(size);
                view.setImageDrawable(ExpressionEngine.getDrawable(parent.getContext(), names[position], size));
                view.setContentDescription(names[position]);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> onExpressionClick(names[position]));
        return grid;
    }
}
