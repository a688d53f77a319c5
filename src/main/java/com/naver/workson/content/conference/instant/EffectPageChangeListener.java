/*
 * Keeps the camera effect tab selector in step with the pager. Page 0 checks the virtual
 * background tab, and any other page checks the camera filter tab.
 */
package com.naver.workson.content.conference.instant;

import androidx.viewpager2.widget.ViewPager2;
import unnamed.ViewIds;

public final class EffectPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final WhaleOnConferenceCameraEffectFragment fragment;

    public EffectPageChangeListener(WhaleOnConferenceCameraEffectFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            fragment.cameraEffectSelector.check(ViewIds.works_on_virtual_background);
        } else {
            fragment.cameraEffectSelector.check(ViewIds.works_on_camera_filter);
        }
    }
}
