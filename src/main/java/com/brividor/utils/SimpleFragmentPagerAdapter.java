/*
 * Keeps fragments and optional titles in two separate lists. Every add calls notifyDataSetChanged
 * so the pager rereads the count. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
 * screen is resumed.
 */
package com.brividor.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over a fixed list of fragments, one page each, in the order they were added.
 */
public class SimpleFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();

    public SimpleFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adds no titles; getPageTitle matches titles to pages by index alone.
     */
    public void addAllFragment(List<T> fragments) {
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void addFragment(T fragment, CharSequence title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the title list give null, as happens for pages added through
        // addAllFragment.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
