/*
 * Wraps an Android GestureDetector for one tab so that a single tap is held back while a double
 * tap is still possible. Each down event is copied and kept. When the detector confirms a single
 * tap, the copy is replayed as an up to the object from tab.d() and any queued runnable runs; a
 * second down before that cancels the copy instead. Events the detector does not consume go to the
 * attached gesture recognizer, but only for a floating tab on a phone or a media fullscreen view.
 * z decides whether this holding back is active at all.
 */
package com.naver.whale.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.media.WhaleMediaFullscreenView;
import com.naver.whale.webview.FloatingTab;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.WhaleContentGestureDetector;
import org.chromium.content.browser.WhaleGestureRecognizer;
import org.chromium.ui.base.DeviceFormFactor;

public class ContentGestureDetector extends GestureDetector.SimpleOnGestureListener implements WhaleContentGestureDetector {

    public Tab tab;
    public GestureDetector gestureDetector;
    public WhaleGestureRecognizer gestureRecognizer;
    /**
     * True while an unconfirmed single tap waits; set in onSingleTapUp and cleared when the held
     * event is finished or cancelled.
     */
    public boolean tapInProgress = false;
    public boolean doubleTapDetected = false;
    /**
     * Once set, the next single tap up is not held back. Set by double-tap events, flings and a
     * confirmed tap; reset by a fresh down.
     */
    public boolean suppressTap = false;
    public boolean doubleTapNeeded = false;
    public boolean pinchZoomNeeded = false;
    /**
     * Copy made in onDown, replayed as an up or a cancel and then dropped.
     */
    public MotionEvent pendingEvent;
    /**
     * Runs only after the held event is replayed as an up; setPendingRunnable ignores calls while
     * no tap is waiting.
     */
    @Nullable public Runnable pendingRunnable;

    public ContentGestureDetector(@NonNull Context context, @NonNull Tab tab) {
        this.tab = tab;
        gestureDetector = new GestureDetector(context, this);
    }

    private boolean isDualScreenActive() {
        return DualScreenMediator.getInstance().isDualScreenActive();
    }

    @Override
    public boolean a(MotionEvent event) {
        // The gesture detector sees every event first. The recognizer gets the event only when the
        // detector did not consume it and the tab is a floating tab on a phone or the recognizer
        // is a media fullscreen view.
        boolean onTouchReturn = gestureDetector.onTouchEvent(event);
        boolean onTouchReturn2 = false;
        if (!onTouchReturn && gestureRecognizer != null
                && (isFloatingTabOnPhone() || gestureRecognizer instanceof WhaleMediaFullscreenView)) {
            onTouchReturn2 = gestureRecognizer.processTouchEvent(event);
        }
        return onTouchReturn || onTouchReturn2;
    }

    /**
     * Does nothing unless a held event exists and tab.d() is not null; in that case tapInProgress
     * keeps its value.
     */
    public final void cancelPendingEvent() {
        if (tab != null && tab.d() != null && pendingEvent != null) {
            pendingEvent.setAction(MotionEvent.ACTION_CANCEL);
            tab.d().onTouchEvent(pendingEvent);
            pendingEvent = null;
            tapInProgress = false;
        }
    }

    /**
     * Replays the held down as an up, so the target gets the tap only once it is known not to
     * start a double tap, and then runs the queued runnable once.
     */
    public final void finishPendingEvent() {
        if (tab != null && tab.d() != null && pendingEvent != null) {
            pendingEvent.setAction(MotionEvent.ACTION_UP);
            tab.d().onTouchEvent(pendingEvent);
            pendingEvent = null;
            tapInProgress = false;

            if (pendingRunnable != null) {
                pendingRunnable.run();
                pendingRunnable = null;
            }
        }
    }

    @Override
    public boolean d() {
        // Reported true only when requested through k and the pinch view gesture preference is on.
        return pinchZoomNeeded && WhalePreferenceManager.getInstance().isPinchViewOpenGestureEnabled();
    }

    public boolean isTapInProgress() {
        return tapInProgress;
    }

    public void setPendingRunnable(@Nullable Runnable runnable) {
        if (tapInProgress == false) {
            return;
        }

        pendingRunnable = runnable;
    }

    @Nullable
    @Override
    public Context getContext() {
        if(tab == null) return null;
        return tab.getContext();
    }

    public final boolean isFloatingTabOnPhone() {
        // True only for a FloatingTab when DeviceFormFactor.isNonMultiDisplayContextOnTablet(...) returns false.
        return  DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext()) == false
                && tab instanceof FloatingTab;
    }

    @Override
    public void i(boolean needed) {
        this.doubleTapNeeded = needed;
    }

    @Override
    public void k(boolean needed) {
        this.pinchZoomNeeded = needed;
    }

    @Override
    public boolean m() {
        return gestureRecognizer == null ? false : gestureRecognizer.isGestureInProgress();
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // A double tap stops the held single tap from being replayed and is reported through w.
        if (z()) {
            suppressTap = true;
            doubleTapDetected = true;
        }
        return super.onDoubleTapEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A second down while a tap is held means a double tap: the held event is cancelled and
        // this down is not stored. Otherwise the down is copied and both flags are reset.
        if (z()) {
            if (tapInProgress) {
                cancelPendingEvent();
            } else {
                pendingEvent = MotionEvent.obtain(event);
                suppressTap = false;
                doubleTapDetected = false;
            }
        }
        return super.onDown(event);
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        if (z()) {
            suppressTap = true;
        }
        return super.onFling(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // The superclass result is returned unchanged; the extra steps run only when holding back
        // is active.
        boolean retValue = super.onSingleTapConfirmed(event);
        if (!z()) {
            return retValue;
        }

        suppressTap = true;
        doubleTapDetected = false;
        if (tapInProgress) {
            finishPendingEvent();
        }

        return retValue;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // While dual tabs are linking, taps are never held.
        if (DualScreenMediator.getInstance().isDualScreenActive()
                && DualScreenMediator.getInstance().isDualTabLinking()) {
            tapInProgress = false;
            return false;
        }

        // Returning true lets the detector report the up as handled, so a() returns true and the
        // recognizer never gets that event.
        if (z() && !suppressTap) {
            tapInProgress = true;
            return true;
        }
        tapInProgress = false;
        return false;
    }

    @Override
    public void s(WhaleGestureRecognizer gestureRecognizer) {
        this.gestureRecognizer = gestureRecognizer;
    }

    @Override
    public boolean w() {
        return doubleTapDetected;
    }

    /**
     * Holding back is active when a double tap was requested through i; outside dual screen, the
     * double-tap action preference must also be non-zero. Example: with doubleTapNeeded true and
     * action type 0, the result is false without dual screen and true with it.
     */
    @Override
    public boolean z() {
        if (DualScreenMediator.getInstance().isDualScreenActive()) {
            return doubleTapNeeded;
        }

        int floatingActionType = WhalePreferenceManager.getInstance().getDoubleTapActionType();
        return doubleTapNeeded && (floatingActionType != 0);
    }
}
