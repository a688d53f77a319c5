/*
 * Web instant callbacks for the schedule settings page: close pops the page from the landing
 * fragment, and leaving the schedule page reloads the scheduled room list so it reflects that
 * page.
 */
package com.naver.workson.content.landing;

import com.naver.workson.content.landing.instant.WhaleOnWebInstantFragment;

public final class ScheduleSettingDelegate implements WhaleOnWebInstantFragment.Delegate {
    public final WhaleOnLandingNewFragment landingFragment;

    public ScheduleSettingDelegate(WhaleOnLandingNewFragment landingFragment) {
        this.landingFragment = landingFragment;
    }

    @Override
    public final void close() {
        landingFragment.closeWebInstant();
    }

    @Override
    public final void onCloseSchedulePage() {
        landingFragment.getScheduledRooms();
    }
}
