package com.viterbi.common.baseUi.baseAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Stand-in for the maker's common library: ViewPager2 pages of a fragment's child fragments, one
 * page per fragment added.
 */
public class ViewPager2Adapter extends MainPager2Adapter {
    private final ArrayList<Fragment> fragments;

    public ViewPager2Adapter(Fragment fragment) {
        this(fragment, new ArrayList<>());
    }

    private ViewPager2Adapter(Fragment fragment, ArrayList<Fragment> fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle(), fragments);
        this.fragments = fragments;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }
}
