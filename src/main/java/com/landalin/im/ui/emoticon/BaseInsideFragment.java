/*
 * Builds the panel's view in code, as a vertical LinearLayout holding a ViewPager2 of the grid
 * fragments from setupData and an optional indicator. Each page reads the input box set through
 * attachedEditText when an emoticon is tapped. That box must be set before taps can have any
 * effect, and with none set, taps do nothing.
 */
package com.landalin.im.ui.emoticon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator3;

/**
 * An emoticon panel: pages of emoticon grids (from setupData) in a pager, with dots under it when
 * isNeedCirclePageIndicator; a picked emoticon goes into the attached input box.
 */
public abstract class BaseInsideFragment extends Fragment {

    private String[][] pageData;
    private EditText attachedEditText;

    public void setPageData(String[][] pageData) {
        this.pageData = pageData;
    }

    public String[][] getPageData() {
        return pageData;
    }

    public void attachedEditText(EditText editText) {
        this.attachedEditText = editText;
    }

    public EditText getAttachedEditText() {
        return attachedEditText;
    }

    protected abstract ArrayList<ExpressionGridFragment> setupData();

    protected boolean isNeedCirclePageIndicator() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        // setupData runs each time the view is created, and the adapter hands out these exact
        // fragment instances by position.
        final ArrayList<ExpressionGridFragment> pages = setupData();
        // Passing this makes the pages child fragments of the panel, which is how each page's
        // getParentFragment reaches the attached input box.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // A height of 0 with weight 1 gives the pager all the height left over after the
        // indicator.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (isNeedCirclePageIndicator()) {
            CircleIndicator3 indicator = new CircleIndicator3(inflater.getContext());
            root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (24 * getResources().getDisplayMetrics().density)));
            indicator.setViewPager(pager);
        }
        return root;
    }
}
