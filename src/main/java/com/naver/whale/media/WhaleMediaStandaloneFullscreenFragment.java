/*
 * Hosts a standalone fullscreen media view in a Fragment. onCreateView builds the view with
 * showPlayer from the "activity_name" argument set by newInstance, hides the system bars, reloads
 * the player and registers a receiver that pauses playback. Lifecycle callbacks forward pause,
 * resume and configuration changes to the view, and when the view reports fullscreen closed the
 * host activity is finished. mediaView and receiver are the shared state. hideView, onBackPressed
 * and onConfigurationChanged use mediaView without a check, so they need onCreateView to have run
 * with arguments.
 */
package com.naver.whale.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class WhaleMediaStandaloneFullscreenFragment extends Fragment implements WhaleMediaFullscreenViewStandalone.MediaFullscreenViewClient {

    public static final String TAG = "WhaleMediaStandaloneFullscreenFragment";

    /**
     * Alpha is 1 out of 255 on black, so the navigation bar colour set in onCreateView is almost
     * fully transparent.
     */
    public static final int navigationBarColor = Color.argb(1, 0, 0, 0);
    /**
     * Non-null only between registerScreenReceiver and onDetach; onDetach resets it so a later
     * registration builds a fresh receiver.
     */
    public BroadcastReceiver receiver;

    /**
     * Static accessor the anonymous receiver uses to reach the current view through the outer
     * instance.
     */
    public static WhaleMediaFullscreenViewStandalone getMediaView(WhaleMediaStandaloneFullscreenFragment fragment) {
        return fragment.mediaView;
    }
    public WhaleMediaFullscreenViewStandalone mediaView;

    public boolean initialized = false;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The only place the "activity_name" argument is set; a fragment built otherwise returns null
     * from onCreateView.
     */
    public static WhaleMediaStandaloneFullscreenFragment newInstance(String activity_name) {
        WhaleMediaStandaloneFullscreenFragment fragment = new WhaleMediaStandaloneFullscreenFragment();
        Bundle args = new Bundle();
        args.putString("activity_name", activity_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    public void hideView() {
        mediaView.setVisibility(View.GONE);
    }

    /**
     * Calling this again while a receiver is held returns early, so the same fragment never
     * registers twice.
     */
    public final void registerScreenReceiver() {
        if (receiver != null) {
            return;
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen off pauses playback only when a view exists. Audio becoming noisy also
                // pauses, and brings the controller up.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    if (getMediaView(WhaleMediaStandaloneFullscreenFragment.this) != null) {
                        getMediaView(WhaleMediaStandaloneFullscreenFragment.this).pausePlayback();
                    }
                }
                else if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                    getMediaView(WhaleMediaStandaloneFullscreenFragment.this).pauseAndShowController();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Registered on the host activity, so it must be unregistered on that same activity, which
        // onDetach does.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onFullscreenClosed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void onBackPressed() {
        mediaView.collapseControls();
        mediaView.closePlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view recomputes its video size for the new configuration, e.g. after rotation.
        mediaView.updateVideoSize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            String activity_name = getArguments().getString("activity_name");
            mediaView = WhaleMediaFullscreenViewStandalone.showPlayer(getContext(), this, activity_name);
            // Clearing translucent navigation and letting the window draw bar backgrounds is what
            // lets the colour below take effect.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setNavigationBarColor(navigationBarColor);
            // Immersive sticky mode keeps the bars hidden and brings them back only briefly on a
            // swipe.
            mediaView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            mediaView.reloadPlayer();

            // Runs after mediaView is assigned, so the receiver's noisy branch has a view to call.
            registerScreenReceiver();
        }
        // Null when no arguments were supplied.
        return mediaView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because onCreateView without arguments never registers a receiver.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null checks here cover a fragment whose view was never created.
        if (mediaView != null) {
            mediaView.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaView != null) {
            mediaView.startPlayback();
        }
    }

}
