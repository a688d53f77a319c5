/*
 * Web instant callbacks for the study page: close pops the page, and a login request opens the
 * login activity with the STUDY action, so after a successful login the study page is opened
 * again.
 */
package com.naver.workson.content.landing;

import com.naver.workson.content.landing.instant.WhaleOnWebInstantFragment;

public final class StudyDelegate implements WhaleOnWebInstantFragment.Delegate {
    public final WhaleOnLandingNewFragment landingFragment;

    public StudyDelegate(WhaleOnLandingNewFragment landingFragment) {
        this.landingFragment = landingFragment;
    }

    @Override
    public final void close() {
        landingFragment.closeWebInstant();
    }

    @Override
    public final void onRequestLogin() {
        landingFragment.openLoginPage(WhaleOnLandingContract$PendingLoginAction.STUDY);
    }
}
