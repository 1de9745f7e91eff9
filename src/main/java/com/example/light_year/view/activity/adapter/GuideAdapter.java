package com.example.light_year.view.activity.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the first-run guide, one fragment per page in the order given.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public GuideAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // BaseFragment reports page visibility through setUserVisibleHint, which this behaviour calls.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
