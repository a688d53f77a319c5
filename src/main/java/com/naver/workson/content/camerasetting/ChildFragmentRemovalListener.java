/*
 * Animation listener that, when its animation ends, removes the conference effect fragment from
 * the camera-setting fragment's child fragment manager and marks the effect panel as hidden.
 */
package com.naver.workson.content.camerasetting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.FragmentManager;

import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;

public final class ChildFragmentRemovalListener extends AnimatorListenerAdapter {
    public final WhaleOnConferenceInstantFragment conferenceInstantFragment;
    public final WhaleOnCameraSettingFragment fragment;

    public ChildFragmentRemovalListener(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment, WhaleOnConferenceInstantFragment whaleOnConferenceInstantFragment) {
        this.conferenceInstantFragment = whaleOnConferenceInstantFragment;
        this.fragment = whaleOnCameraSettingFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = this.fragment;
        WhaleOnConferenceInstantFragment fragment = this.conferenceInstantFragment;
        if (fragment != null) {
            // commit() throws IllegalStateException once the host fragment's state has been saved;
            // in that case the removal is dropped silently.
            try {
                FragmentManager childFragmentManager = whaleOnCameraSettingFragment.getChildFragmentManager();
                childFragmentManager.beginTransaction().remove(fragment).commit();
            } catch (IllegalStateException unused) {
            }
        }
        // Runs even when there was no fragment to remove or the commit failed, so effectPanelShown
        // is always cleared.
        whaleOnCameraSettingFragment.effectPanelShown = false;
    }
}
