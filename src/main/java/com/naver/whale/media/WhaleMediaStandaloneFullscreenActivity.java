/*
 * Hosts the standalone fullscreen fragment in a single fullscreen-themed activity. It creates its
 * own SnackbarManager and takes snackbar styling from the theme manager. The fragment is added
 * once, or reused by tag after recreation. Each time the activity resumes, it marks the shared
 * player manager's owner as 3.
 */
package com.naver.whale.media;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateSupplier;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

/**
 * Provides its own SnackbarManager through getSnackbarManager(), so callers that check for
 * SnackbarManageable find one.
 */
public class WhaleMediaStandaloneFullscreenActivity extends FragmentActivity implements
        SnackbarManager.SnackbarManageable, SnackbarDelegateSupplier {

    /**
     * Uses the same tag string as the dual-screen activity, so the fragment lookup in onCreate
     * finds one restored under that name.
     */
    public static String FRAGMENT_TAG = "WhaleMediaStandaloneFullscreenFragment";
    public WhaleMediaStandaloneFullscreenFragment fragment;
    public SnackbarManager snackbarManager;

    @Override
    public SnackbarManager getSnackbarManager() {
        return snackbarManager;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public SnackbarDelegateWhale getSnackbarDelegate() {
        // Builds a new delegate from the theme manager on every call.
        return WhaleThemeManager.createSnackbarDelegate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the window uses the fullscreen theme.
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
        ViewGroup contentView = findViewById(android.R.id.content);
        // Created before the fragment is added, so getSnackbarManager() already returns a manager
        // when the fragment runs.
        snackbarManager = new SnackbarManager(this, contentView, null);
        String activityName =
                getIntent().getStringExtra("activity_name");
        // Reuses a fragment restored after recreation, so a second player fragment is not added on
        // top of it.
        fragment = (WhaleMediaStandaloneFullscreenFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = WhaleMediaStandaloneFullscreenFragment.newInstance(activityName);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).disallowAddToBackStack().commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Claims ownership of the shared player each time the activity resumes.
        MediaPlayerManager.getInstance().setOwner(3);
    }
}
