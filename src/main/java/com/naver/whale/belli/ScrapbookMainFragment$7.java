package com.naver.whale.belli;

import unnamed.ContextMenuMetrics;
import unnamed.PushSettings;
import unnamed.SignInCallback;
import unnamed.SignInManager;

/**
 * Login delegate handed to the login fragment through its arguments.
 */
public class ScrapbookMainFragment$7 extends ScrapbookManager$LoginDelegate {

    @Override
    public final void onSignInRequested() {
        SignInManager pushManager = PushSettings.instance;
        // Does nothing when the user is already signed in, or when activity is still null because
        // onViewCreated has not run. After sign-in starts, the panel is dismissed.
        if (!pushManager.isSignedIn()
                && fragment.activity != null) {
            ContextMenuMetrics.recordEvent("scrapbook", "signIn", "tap");
            SignInManager.signIn(fragment.activity, new SignInCallback(pushManager, fragment.activity));
            if (fragment.panelDelegate != null) {
                fragment.panelDelegate.onPanelDismissRequested(true);
            }
        }
    }

    public final ScrapbookMainFragment fragment;

    public ScrapbookMainFragment$7(ScrapbookMainFragment fragment) {
        this.fragment = fragment;
    }
}
