/*
 * Reacts to the camera effect tab selector by moving the pager to the matching page. It also bolds
 * the chosen tab's label and sets the other label back to the default typeface. Together with the
 * page change listener, it keeps tabs and pages in step in both directions.
 */
package com.naver.workson.content.conference.instant;

import android.graphics.Typeface;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.ViewIds;

public final class EffectTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final WhaleOnConferenceCameraEffectFragment fragment;

    public EffectTabCheckedListener(WhaleOnConferenceCameraEffectFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ViewIds.works_on_virtual_background) {
            ViewPager2 pager = fragment.pager;
            // The pager moves only when it is on another page, so a tab checked in response to a
            // swipe does not set the page again.
            if (pager.getCurrentItem() != 0) {
                pager.setCurrentItem(0, true);
            }
            fragment.virtualBackgroundButton.setTypeface(Typeface.DEFAULT_BOLD);
            fragment.cameraFilterButton.setTypeface(Typeface.DEFAULT);
        } else if (checkedId == ViewIds.works_on_camera_filter) {
            ViewPager2 pager = fragment.pager;
            if (pager.getCurrentItem() != 1) {
                pager.setCurrentItem(1, true);
            }
            fragment.virtualBackgroundButton.setTypeface(Typeface.DEFAULT);
            fragment.cameraFilterButton.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Any other id leaves the pager and both labels unchanged.
            fragment.getClass();
        }
    }

}
