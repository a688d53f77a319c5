package com.naver.whale.belli;

import unnamed.AccountController;
import unnamed.ContextMenuMetrics;
import unnamed.PushSettings;
import unnamed.SignInResultHandler;

/**
 * Starts sign-in for ScrapbookLoginActivity, whose onActivityResult handles request code 1.
 */
public class ScrapbookLoginActivity$1 extends ScrapbookManager$LoginDelegate {
    public final ScrapbookLoginActivity activity;

    public ScrapbookLoginActivity$1(ScrapbookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignInRequested() {
        AccountController controller = PushSettings.controller;
        // The tap metric is recorded only when not signed in. Sign-in is requested in both cases.
        if (!controller.isSignedIn()) {
            ContextMenuMetrics.record("scrapbook", "signIn", "tap");
        }
        AccountController.requestSignIn(activity, new SignInResultHandler(controller, activity, 1));
    }
}
