/*
 * Pager adapter that serves pages from a fragment list assigned after construction. The page count
 * and each page come straight from that list, so it must be set before the pager asks for items.
 */
package com.naver.workson.content.conference.instant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentManager f,
                           Lifecycle lifecycle) {
        super(f, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored fragment for each position rather than creating a new one.
        return fragments.get(position);
    }
}
