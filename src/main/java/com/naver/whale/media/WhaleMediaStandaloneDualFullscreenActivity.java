/*
 * Hosts the standalone fullscreen fragment in a fullscreen activity whose behaviour depends on an
 * integer intent extra. NEW_FRAGMENT adds a fragment, or reuses one found by tag, at creation, and
 * replaces it when a new intent arrives; RESTART and FINISH close the activity. On resume it marks
 * the shared player manager's owner as 2. On stop, if still owner 2, it forwards a back press to
 * the fragment, and on destroy it resets ownership to 0.
 */
package com.naver.whale.media;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class WhaleMediaStandaloneDualFullscreenActivity extends FragmentActivity {

    /**
     * RESTART is the default, so an intent without the extra finishes the activity at once.
     */
    public static final int DEFAULT_INTENT_TYPE = INTENT_TYPE.RESTART;
    public static final String INTENT_TYPE_KEY = "intent_type";
    public static String FRAGMENT_TAG = "WhaleMediaStandaloneFullscreenFragment";

    public WhaleMediaStandaloneFullscreenFragment fragment;

    @Override
    public void finish() {

        super.finish();
        // Hides the fragment's view and removes the fragment; commitAllowingStateLoss lets the
        // removal run even after state has been saved.
        if (fragment != null) {
            fragment.hideView();
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        overridePendingTransition(0, android.R.anim.fade_out);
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
        // Set before super.onCreate so the window is created with the fullscreen theme.
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
        int intentType =
                getIntent().getIntExtra(INTENT_TYPE_KEY, DEFAULT_INTENT_TYPE);

        String activityName =
                getIntent().getStringExtra("activity_name");

        switch (intentType) {
            case INTENT_TYPE.NEW_FRAGMENT:
                // After recreation the system may already have restored the fragment under this
                // tag, so that instance is reused instead of adding a second one.
                fragment = (WhaleMediaStandaloneFullscreenFragment) getSupportFragmentManager()
                        .findFragmentByTag(FRAGMENT_TAG);
                if (fragment != null) {
                    break;
                }
                fragment = WhaleMediaStandaloneFullscreenFragment.newInstance(activityName);
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment, FRAGMENT_TAG).disallowAddToBackStack().commit();
                break;
            case INTENT_TYPE.RESTART:
            case INTENT_TYPE.FINISH:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Claims ownership of the shared player each time the activity returns to the foreground.
        MediaPlayerManager.getInstance().setOwner(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Acts only if no other screen has claimed the player since this activity resumed.
        if (MediaPlayerManager.getInstance().getOwner() == 2 && fragment != null) {
            fragment.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MediaPlayerManager.getInstance().getOwner() == 2) {
            MediaPlayerManager.getInstance().setOwner(0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int intentType =
                intent.getIntExtra(INTENT_TYPE_KEY, DEFAULT_INTENT_TYPE);
        String activityName =
                intent.getStringExtra("activity_name");

        switch (intentType) {
            case INTENT_TYPE.NEW_FRAGMENT:
                // replace removes any fragment already in the content container, so each new
                // intent starts with a fresh player fragment.
                fragment = WhaleMediaStandaloneFullscreenFragment.newInstance(activityName);
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, fragment, FRAGMENT_TAG).disallowAddToBackStack().commit();
                break;
            case INTENT_TYPE.RESTART:
            case INTENT_TYPE.FINISH:
                if (fragment != null) {
                    fragment.onBackPressed();
                }
                finish();
        }
    }

    public @interface INTENT_TYPE {
        int NEW_FRAGMENT = 0;
        int FINISH = 1;
        int RESTART = 2;
    }
}
