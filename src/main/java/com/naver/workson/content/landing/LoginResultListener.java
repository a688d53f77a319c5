/*
 * Receives the login activity's result for the landing fragment; whatever the result holds, it
 * makes the fragment apply its stored login action through applyLoginResult.
 */
package com.naver.workson.content.landing;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class LoginResultListener implements ActivityResultCallback {
    public final WhaleOnLandingNewFragment landingFragment;

    public LoginResultListener(WhaleOnLandingNewFragment landingFragment) {
        this.landingFragment = landingFragment;
    }

    @Override
    public final void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        landingFragment.applyLoginResult();
    }
}
