/*
 * Feeds a FragmentStatePagerAdapter from a caller-supplied list of fragments, one page per entry
 * in list order; the adapter keeps the list itself, not a copy.
 */
package org.chromium.chrome.browser.ntp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewTabContentsPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public NewTabContentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }
}
