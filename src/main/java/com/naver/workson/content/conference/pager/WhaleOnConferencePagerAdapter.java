/*
 * ViewPager2 adapter over a mutable list of child fragments, with a parallel list of their hash
 * codes used as item ids. getItemId and containsItem both work from these hash codes, so
 * FragmentStateAdapter keeps fragments whose id is still listed. Each add, remove and replace
 * updates both lists, notifies the pager and pushes the new count to the page indicator.
 */
package com.naver.workson.content.conference.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.widget.WhaleOnPagerIndicator;

import java.util.ArrayList;


public final class WhaleOnConferencePagerAdapter extends FragmentStateAdapter {
    /**
     * The order matches pager positions. createFragment returns these same instances instead of
     * building new ones.
     */
    public final ArrayList fragments = new ArrayList();
    public final WhaleOnPagerIndicator indicator;
    /**
     * Hash codes of the listed fragments. containsItem consults this list, not fragments.
     */
    public final ArrayList itemIds = new ArrayList();
    public final ViewPager2 viewPager;

    public WhaleOnConferencePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ViewPager2 viewPager, WhaleOnPagerIndicator whaleOnPagerIndicator) {
        super(fragmentManager, lifecycle);
        this.viewPager = viewPager;
        this.indicator = whaleOnPagerIndicator;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final long getItemId(int i) {
        // The item id is the fragment's hash code, the same value stored in itemIds.
        return this.fragments.get(i).hashCode();
    }

    @Override
    public final boolean containsItem(long j) {
        return this.itemIds.contains(Long.valueOf(j));
    }

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public final void addFragment(WhaleOnConferencePagerChildFragment fragment) {
        this.fragments.add(fragment);
        this.itemIds.add(Long.valueOf(fragment.hashCode()));
        // notifyItemInserted gets the new last index, e.g. 2 after the third add.
        notifyItemInserted(this.fragments.size() - 1);
        this.indicator.updateViewPagerSize(this.fragments.size());
    }

    public final Fragment getFragmentAt(int i) {
        // An index past the end or a negative index yields null instead of throwing. For example,
        // index 3 with 3 fragments gives null.
        if (this.fragments.size() <= i || i < 0) {
            return null;
        }
        try {
            return (Fragment) this.fragments.get(i);
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
    }

    public final void removeFragment(Fragment fragment) {
        if (this.fragments.contains(fragment)) {
            // Index is taken before removal so notifyItemRemoved gets the old position.
            int indexOf = this.fragments.indexOf(fragment);
            this.fragments.remove(fragment);
            // Boxing to Long picks remove(Object), so the matching id is removed rather than the
            // element at an index.
            this.itemIds.remove(Long.valueOf(fragment.hashCode()));
            notifyItemRemoved(indexOf);
            this.indicator.updateViewPagerSize(this.fragments.size());
        }
    }

    /**
     * Does nothing when the old fragment is not listed.
     */
    public final void replaceFragment(Fragment fragment, WhaleOnConferencePagerChildFragment newFragment) {
        if (this.fragments.contains(fragment)) {
            // The new fragment takes the old one's position, so the page count stays the same.
            this.fragments.set(this.fragments.indexOf(fragment), newFragment);
            this.itemIds.add(Long.valueOf(newFragment.hashCode()));
            this.itemIds.remove(Long.valueOf(fragment.hashCode()));
            // A full refresh, since the id at that position changed.
            notifyDataSetChanged();
            // The PagerActionRunnable is posted to the view pager's message queue, so it runs
            // after this method returns.
            PagerActionRunnable pagerActionRunnable = new PagerActionRunnable(this, 3);
            this.viewPager.post(pagerActionRunnable);
            this.indicator.updateViewPagerSize(this.fragments.size());
        }
    }
}
